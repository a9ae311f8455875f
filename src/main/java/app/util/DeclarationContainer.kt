package app.util

import kotlin.reflect.KDeclarationContainer

/**
 * Represents a Kotlin declaration container. See [KDeclarationContainer].
 */
interface DeclarationContainer : KDeclarationContainer {
    /**
     * Get Java class wrapper
     *
     * @return The Java class that this `KDeclarationContainer` wraps.
     */
    val jClass: Class<*>
}
