/*
 * Formats a byte count with a binary unit. For 1536, log base 1024 is about 1.06, truncated to
 * group 1, and 1536/1024 prints as "1.5 kB". Counts of zero or less give "0 B".
 */
package app.util3;

import java.text.DecimalFormat;

public class FileSizeUtils {

    //获取合适的单位。
    public static String formatFileSize(long bytes) {
        if (bytes <= 0)
            return "0 B";
        //计算单位的，原理是利用lg取对数。
        final String[] units = {"B", "kB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(bytes) / Math.log10(1024));
        DecimalFormat mDecimalFormat = new DecimalFormat("###0.#");
        //单位转换
        return mDecimalFormat.format(bytes / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }


}
