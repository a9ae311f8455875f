/*
 * Reads the text behind a content Uri into one string, and writes gesture content to a .bin file
 * under the app cache directory.
 */
package app.util3;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import util.ui.PathConfig;

public class FileUtils {

    public static String readUriText(Context context, Uri uri) {
        StringBuilder stringBuilder = new StringBuilder();
        try (InputStream inputImportFile = context.getContentResolver().openInputStream(uri);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputImportFile))) {
            String line;
            // readLine strips line terminators and nothing re-adds them, so "a\nb" comes back as
            // "ab".
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            return stringBuilder.toString();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null means the Uri was missing or could not be read, so callers must check for it.
        return null;
    }

    /**
     * 写到 gesture 文件夹
     *
     * @param fileName 文件名，保存为 fileName.bin
     * @param content  内容
     * @return 写好的文件，写入失败时为 null
     */
    public static File writeGestureFile(String fileName, String content) {
        // Files land in PathConfig.cacheDir/gesture as fileName plus ".bin"; for example, "swipe"
        // becomes gesture/swipe.bin.
        File directory = new File(PathConfig.cacheDir, "gesture");
        //不存在就创建
        if (!directory.exists()) {
            directory.mkdirs();
        }

        File file = new File(directory, fileName + ".bin");

        if (file.exists()) {
            // An existing file of that name is removed first, so each call replaces the content
            // rather than adding to it.
            file.delete();
        }

        // 写入内容
        try {
            // FileWriter encodes the text with the platform default charset.
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.write(content);
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        Log.e("保存地址", directory.getAbsolutePath());

        return file;
    }
}
