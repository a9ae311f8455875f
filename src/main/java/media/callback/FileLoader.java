package media.callback;

/**
 * The picker engine's file loader, handed out by EngineProvider.getFileLoader(). No caller uses
 * a member of it.
 */
public interface FileLoader {
}
