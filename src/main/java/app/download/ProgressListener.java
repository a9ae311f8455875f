package app.download;

public interface ProgressListener{

     /**
      * done becomes true once the source reaches end of stream.
      */
     void onProgress(long read,long contentLength,String url,boolean done);
}
