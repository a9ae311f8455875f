/*
 * Checks LogFileUtils end to end: queued writes append timestamped lines under logDir, a write
 * past LogFileConfig's size limit restarts the file, and the last flag sends a write to
 * externalLogDir.
 */
package logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogFileUtilsTest {
    /**
     * LogFileConfig.getInstance() is shared by every test, and this test shrinks maxSize to 10, so
     * the limit is set back to 8000000 after each test.
     */
    @After
    public void resetSize() {
        LogFileConfig.getInstance().maxSize = 8000000L;
    }

    @Test
    public void entriesAreAppendedWithTimeUntilTheFileOutgrowsItsLimit() throws Exception {
        LogFileUtils.initLogSavePath(RuntimeEnvironment.getApplication());
        LogFileUtils.writeLogAsync("first", "app", false);
        LogFileUtils.writeLogAsync("second", "app", false);
        // Waiting on an empty task queued after the two writes proves both are done only if the
        // executor runs tasks one at a time, in order.
        LogFileUtils.executor.submit(() -> { }).get();

        File file = new File(LogFileUtils.logDir, "app.txt");
        String text = read(file);
        assertTrue(text, text.matches("\\[\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d+] first\r\n\\[.+] second\r\n"));

        // Both earlier lines already pass a limit of 10, so this write must leave "third" as the
        // file's only line.
        LogFileConfig.getInstance().maxSize = 10;
        LogFileUtils.writeLog("third", "app.txt", false);
        assertTrue(read(file).endsWith("] third\r\n"));
        assertEquals(1, read(file).split("\r\n").length);

        LogFileUtils.writeLog("outside", "ext.txt", true);
        assertTrue(read(new File(LogFileUtils.externalLogDir, "ext.txt")).contains("] outside"));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
