/*
 * A plain record of one download: its address, where it is saved, how many bytes have been read
 * and the total length, with a finished check derived from the two lengths.
 */
package app.download.entity;

/**
 * One download's record in table DOWNLOAD_INFO (greenDAO entity, its DAO is DownloadInfoDaoDao).
 */
public class DownloadInfo {

    private Long id;
    private String url;
    private String savePath;
    /**
     * Bytes already on disk; ResponseWriter resumes a partial (206) reply at this offset.
     */
    private long readLength;
    private long contentLength;

    public DownloadInfo() {
    }

    public DownloadInfo(Long id, String url, String savePath, long readLength, long contentLength) {
        this.id = id;
        this.url = url;
        this.savePath = savePath;
        this.readLength = readLength;
        this.contentLength = contentLength;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public long getReadLength() {
        return readLength;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    /**
     * Finished once every byte of the recorded length has been read.
     */
    public boolean isFinished() {
        // An unknown or zero length never counts as finished: with contentLength 0 or -1 this is
        // false however much was read, while readLength 500 of contentLength 500 gives true.
        return contentLength > 0 && readLength >= contentLength;
    }

    @Override
    public String toString() {
        return "DownloadInfo{url='" + url + "', savePath='" + savePath + "', readLength=" + readLength
                + ", contentLength=" + contentLength + '}';
    }
}
