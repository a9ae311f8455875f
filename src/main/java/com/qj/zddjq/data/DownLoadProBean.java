/*
 * Carries the state of one download as an event: the remote URL, an int progress, a done flag and
 * the save path. It implements LiveEventBus's LiveEvent type so it can be sent through that bus.
 * The no-argument constructor leaves both strings null, progress zero and done false.
 */
package com.qj.zddjq.data;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class DownLoadProBean implements LiveEvent {

    public DownLoadProBean() {
    }

    public DownLoadProBean(String netUrl, int progress, boolean done, String savePath) {
        this.netUrl = netUrl;
        // Progress is stored as given; no range such as 0 to 100 is enforced.
        this.progress = progress;
        this.done = done;
        this.savePath = savePath;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    private String netUrl;
    private int progress;
    private boolean done;
    private String savePath;

    @Override
    public String toString() {
        return "DownLoadProBean{" +
                "netUrl='" + netUrl + '\'' +
                ", progress=" + progress +
                ", done=" + done +
                ", savePath='" + savePath + '\'' +
                '}';
    }
}
