/*
 * Download callbacks; onSuccess and onFailed take nullable values, so a listener must cope with a
 * null file or message.
 */
package com.qj.zddjq.data.download

import java.io.File

/** What a bound DownLoadService reports of a download started with startDownload. */
interface DownloadFileListener {
    fun onStart()
    fun onProgress(progress: Int)
    fun onSuccess(file: File?)
    fun onFailed(message: String?)
}
