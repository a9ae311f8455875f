package app.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody{

	private ResponseBody responseBody;

	private ProgressListener listener;

	private BufferedSource bufferedSource;

	private String url;


	public ProgressResponseBody(ResponseBody responseBody,ProgressListener listener,String url) {
		this.responseBody = responseBody;
		this.listener = listener;
		this.url = url;
	}

	@Override
	public long contentLength() {
		return responseBody.contentLength();
	}

	@Override
	public MediaType contentType() {
		return responseBody.contentType();
	}

	private Source wrapSource(Source source){
		return new ForwardingSource(source) {
			private long totalBytesRead = 0L;
			@Override
			public long read(Buffer sink, long byteCount) throws IOException {
				long bytesRead = super.read(sink, byteCount);
				// -1 marks end of stream and is not added, so the final callback repeats the last
				// total with done set.
				totalBytesRead += bytesRead != -1 ? bytesRead : 0;
				if (listener!= null){
					// This is the length of this response body only, so for a ranged request it
					// covers just the remaining bytes.
					listener.onProgress(totalBytesRead,responseBody.contentLength(),url,bytesRead == -1);
				}
				return bytesRead;
			}
		};
	}

	@Override
	public BufferedSource source() {
		// Wrapped once and cached, so repeated source() calls share one stream and one running
		// total.
		if (bufferedSource == null){
			bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
		}
			return bufferedSource;
	}
}
