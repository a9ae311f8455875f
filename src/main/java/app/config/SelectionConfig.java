package app.config;

/**
 * The picker's selection settings, as EngineProvider hands them out. The app's picker
 * (selector.MediaSelector) keeps its own settings, so nothing reads them.
 */
public class SelectionConfig {
}
