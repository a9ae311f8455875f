/*
 * Extends the stored download record with a state code and a file name kept alongside it.
 */
package app.download.entity;

/**
 * A download in memory: its record plus the state (1 downloading, 2 paused) and the file name.
 */
public class DownloadTask extends DownloadInfo {

    private long state;
    private String fileName;

    public long getState() {
        return state;
    }

    /**
     * Takes an int but stores it widened to long, so getState returns the same number.
     */
    public void setState(int state) {
        this.state = state;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
