/*
 * Streams a Retrofit download reply into a file at the right offset, so a download can continue
 * where the task's read length left off.
 */
package app.download.io;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import app.download.entity.DownloadTask;
import okhttp3.ResponseBody;
import retrofit2.Response;

public class ResponseWriter {

    /**
     * Writes the body into the file from the task's read length when the reply is partial (206),
     * else from the start. The file is sized to the whole length first, so a later start reads
     * that length from disk.
     */
    public static void writeToFile(Response<ResponseBody> response, File file, DownloadTask task) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("HTTP " + response.code());
        }
        // With readLength 1000 and a 206 body of 4000 bytes, the file is sized to 5000 and written
        // from byte 1000; a 200 reply is written from 0 whatever the task had read.
        long offset = response.code() == 206 ? task.getReadLength() : 0L;
        long length = body.contentLength();
        try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // contentLength is -1 when the length is unknown, and then the file keeps its current
            // size.
            if (length >= 0) {
                out.setLength(offset + length);
            }
            out.seek(offset);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
