/*
 * Lets callers show, hide, start and stop any floating window through one type.
 */
package app.autoclick

/**
 * A floating window of the auto-clicker.
 */
interface FloatingController {
    fun show()
    fun remove()
    fun dismiss()
    fun start()
    fun stop()
}
