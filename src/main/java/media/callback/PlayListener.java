package media.callback;

/**
 * A listener on a VideoPlayer, added and removed by instance. No caller uses a member of it.
 */
public interface PlayListener {
}
