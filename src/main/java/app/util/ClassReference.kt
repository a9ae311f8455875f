/*
 * Wraps a Java class as a declaration container whose identity is that class. Two references are
 * equal, and hash alike, exactly when their jClass values are equal, and reading members always
 * throws.
 */
package app.util

import kotlin.reflect.KCallable

class ClassReference(override val jClass: Class<*>, moduleName: String) : DeclarationContainer {
    override val members: Collection<KCallable<*>>
        get() = throw UnsupportedOperationException("Kotlin reflection is not available")

    override fun equals(other: Any?): Boolean {
        return other is ClassReference && jClass == other.jClass
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return "$jClass (Kotlin reflection is not available)"
    }
}
