/*
 * Lets each request proceed, then rebuilds the reply with its body wrapped in
 * ProgressResponseBody, so progress reaches the listener as the caller reads the body rather than
 * when the reply arrives.
 */
package app.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Wraps each response body so that reading it reports progress to the listener, keyed by the
 * request URL.
 */
public class ProgressInterceptor implements Interceptor {

    private final ProgressListener listener;

    public ProgressInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // The progress key is the URL of the request this interceptor was handed.
        return response.newBuilder()
                .body(new ProgressResponseBody(response.body(), listener, chain.request().url().toString()))
                .build();
    }
}
