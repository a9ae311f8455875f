/*
 * Lets code refer to TypeBuilder by the name TypeUtils; the alias adds no behavior.
 */
package types

typealias TypeUtils = TypeBuilder
