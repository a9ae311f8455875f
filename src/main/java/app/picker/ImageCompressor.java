package app.picker;

/**
 * The picker's ImageCompressor part, as EngineProvider hands it out. The app's picker (selector.MediaSelector)
 * uses the system gallery, so nothing calls a member of it.
 */
public interface ImageCompressor {
}
