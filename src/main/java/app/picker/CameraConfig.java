package app.picker;

/**
 * The picker's CameraConfig, as EngineProvider hands it out. The app's picker (selector.MediaSelector)
 * uses the system gallery, so nothing reads it.
 */
public class CameraConfig {
}
