package app.download;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {


    /**
     * Streaming keeps large bodies out of memory. RANGE takes a value such as "bytes=1024-" to
     * resume from that offset.
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadRange(@Header("RANGE") String range,
                                     @Url String url);

}
