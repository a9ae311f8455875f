package startup

import com.blankj.utilcode.util.LogUtils

/**
 * 全局异常处理：把未捕获的异常写入日志（LogUtils 的日志文件），再交给原来的处理器。
 */
class CrashHandler : Thread.UncaughtExceptionHandler {

    private val defaultHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        LogUtils.e("crash in ${thread.name}", throwable)
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
