/*
 * Most messages are prefixed with the class and method of the first stack frame outside Logger and
 * the java and dalvik packages, which caller() finds anew on every call. Every entry goes to
 * Logcat under one tag, and f also hands the message to LogFileUtils.
 */
package logging

import android.util.Log

/**
 * The app's log: one tag, default arguments, and a file log through LogFileUtils.
 */
object Logger {
    private const val TAG = "Logger"

    private fun caller(): String {
        // The frames of the stack-walk itself sit in java and dalvik packages and are skipped;
        // com.example.Foo.bar becomes Foo.bar.
        val frame = Thread.currentThread().stackTrace.firstOrNull {
            it.className != Logger::class.java.name && !it.className.startsWith("java.") &&
                !it.className.startsWith("dalvik.")
        }
        return if (frame == null) "" else "${frame.className.substringAfterLast('.')}.${frame.methodName}"
    }

    fun log(msg: String = "") {
        Log.i(TAG, "${caller()} $msg")
    }

    fun d(msg: String = "") {
        // d prints the caller only when the message is empty, while the other methods always add
        // it as a prefix.
        Log.d(TAG, msg.ifEmpty { caller() })
    }

    fun e(msg: String = "") {
        Log.e(TAG, "${caller()} $msg")
    }

    fun debug(msg: String = "", showThread: Boolean = true) {
        Log.d(TAG, if (showThread) "[${Thread.currentThread().name}] ${caller()} $msg" else "${caller()} $msg")
    }

    fun trace() {
        // A Throwable whose message is the caller turns the current stack into loggable text
        // without being thrown.
        Log.d(TAG, Log.getStackTraceString(Throwable(caller())))
    }

    fun json(msg: String) {
        Log.d(TAG, msg)
    }

    /** Writes msg to the log file named name (see LogFileUtils). */
    fun f(name: String, msg: String) {
        Log.d(TAG, "$name $msg")
        LogFileUtils.writeLogAsync(msg, name, false)
    }
}
