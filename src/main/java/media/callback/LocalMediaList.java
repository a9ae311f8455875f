package media.callback;

import java.util.ArrayList;

/**
 * Receives the media picked in the gallery, or the cancel.
 */
public interface LocalMediaList<T> {

    void onResult(ArrayList<T> result);

    void onCancel();
}
