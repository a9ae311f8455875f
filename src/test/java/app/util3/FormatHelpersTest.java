/*
 * Pins down the exact output of several small helpers in one Robolectric test: an MD5 hex digest,
 * two file-size formatters with different styles, the time left until tomorrow and the
 * current-time string.
 */
package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.net.SizeFormatter;
import app.tags.TimeFormatter;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormatHelpersTest {
    @Test
    public void helpersHashAndFormatAsNamed() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5("abc"));
        // Empty input is expected to come back as an empty string rather than as a digest.
        assertEquals("", Md5Utils.md5(""));
        assertEquals("0 B", FileSizeUtils.formatFileSize(0));
        assertEquals("1023 B", FileSizeUtils.formatFileSize(1023));
        // 1536 is 1.5 × 1024, so FileSizeUtils is expected to divide by 1024 and show one decimal,
        // while 3 × 1024 × 1024 shows a whole "3 MB" with no ".0".
        assertEquals("1.5 kB", FileSizeUtils.formatFileSize(1536));
        assertEquals("3 MB", FileSizeUtils.formatFileSize(3L * 1024 * 1024));
        // SizeFormatter shows two decimals, no space before an uppercase unit and three trailing
        // spaces; 512 stays in bytes with the same padding.
        assertEquals("1.50KB   ", SizeFormatter.INSTANCE.formatSize(1536));
        assertEquals("2.00GB   ", SizeFormatter.INSTANCE.formatSize(2L * 1024 * 1024 * 1024));
        assertEquals("512B   ", SizeFormatter.INSTANCE.formatSize(512));
        long now = System.currentTimeMillis();
        long left = DurationFormatter.millisUntilTomorrow(now);
        // The remainder only has to be positive and at most one day, so the check holds at any
        // time of day without fixing the clock.
        assertEquals(true, left > 0 && left <= 24L * 3600 * 1000);
        String time = TimeFormatter.currentTime();
        // The actual string is passed as the failure message, so a mismatch shows what the
        // formatter returned.
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }
}
