package types

/** Second name of the type builder, TypeBuilder. */
typealias TypeUtils = TypeBuilder
