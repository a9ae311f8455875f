/*
 * Appends timestamped lines to named log files in app-private or external storage folders, and
 * initLogSavePath must set those folders first. writeToFile does all the file work, writeLogAsync
 * hands it to a background thread, and LogFileConfig supplies the size past which a file is
 * started over.
 */
package logging;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogFileUtils {
    public static String logDir = "";
    public static String externalLogDir = "";
    /**
     * Held across each whole open-write-close, so lines from different threads never interleave,
     * whether they come through the sync or the async path.
     */
    public static final Object lock = new Object();
    /**
     * A single worker runs async writes one at a time, in the order they were posted.
     */
    public static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Sets the log folders: logDir in the app's files, externalLogDir in its external files (or
     * logDir when there is no external storage). Nothing is written before this is called.
     */
    public static void initLogSavePath(Context context) {
        File dir = new File(context.getFilesDir(), "log");
        File external = context.getExternalFilesDir("log");
        dir.mkdirs();
        logDir = dir.getPath();
        externalLogDir = external != null ? external.getPath() : logDir;
    }

    /**
     * 写入内存卡日志
     *
     * @param log      日志内容
     * @param fileName 文件名 包含后缀
     */
    public static void writeLog(String log, String fileName, boolean external) {
        writeToFile(log, fileName, external);
    }

    public static void writeToFile(String log, String fileName, boolean external) {
        // An empty logDir means initLogSavePath has not run, so the line is dropped with only a
        // logcat error.
        if (TextUtils.isEmpty(logDir)) {
            Log.e("LogFileUtils", "日志路径未初始化 请调用 initLogSavePath 初始化");
            return;
        }
        synchronized (lock) {
            FileWriter writer = null;
            try {
                File f;
                if (external) {
                    f = new File(externalLogDir + "/" + fileName);
                } else {
                    f = new File(logDir + "/" + fileName);
                }

                // Files over the size limit are overwritten instead of appended to
                if (f.exists()) {
                    // The test is strictly greater: with the 8000000 limit, a file of 8000000
                    // bytes is still appended to, while one of 8000001 bytes is truncated and
                    // keeps only this line.
                    if (f.length() > LogFileConfig.getInstance().getMaxSize()) {
                        writer = new FileWriter(f, false);
                    } else {
                        writer = new FileWriter(f, true);
                    }
                } else {
                    writer = new FileWriter(f, false);
                }
                Date d = new Date();
                // SS prints at least two millisecond digits, so 5 ms shows as 05 and 123 ms as
                // 123.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SS", Locale.getDefault());
                writer.write(String.format("[%s] %s", format.format(d), log));
                // Entries containing this marker character get an extra line break, which leaves a
                // blank line after them.
                if (log.contains("\u2539")) {
                    writer.write("\r\n");
                }
                writer.write('\r'); // CR
                writer.write('\n'); // LF
                writer.flush();
            } catch (Throwable e) {
                // Failures are only printed, so callers never learn that a write was lost.
                e.printStackTrace();
            } finally {
                try {
                    if (writer != null) writer.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void writeLogAsync(String log, String fileName, boolean external) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The .txt suffix is added here, so async callers pass a bare name, while writeLog
                // expects the full name.
                LogFileUtils.writeLog(log, fileName + ".txt", external);
            }
        });
    }
}
