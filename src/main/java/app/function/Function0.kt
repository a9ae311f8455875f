/*
 * A function type that takes no arguments; the operator modifier lets callers write f() instead of
 * f.invoke().
 */
package app.function

interface Function0<out R>: kotlin.Function<R> {
    operator fun invoke(): R
}
