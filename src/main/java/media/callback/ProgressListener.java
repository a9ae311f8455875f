/*
 * Receives progress updates as a maximum, or as a maximum together with an updated value.
 */
package media.callback;

public interface ProgressListener {

    void onProgress(int max);

    void onRangeChanged(int max, int update);
}
