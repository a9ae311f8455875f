/*
 * Receives start, per-frame value and end events of one animation.
 */
package app.animation;

public interface AnimationCallback {
    void onStart();

    void onUpdate(float progress);

    void onEnd();
}
