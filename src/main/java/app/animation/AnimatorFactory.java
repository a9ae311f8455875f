/*
 * Builds a float ValueAnimator and forwards its start, each frame's animated value and its end to
 * one AnimationCallback. The caller must start the returned Animator itself; nothing here starts
 * it.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

public class AnimatorFactory {

    /**
     * The values are keyframes, so onUpdate gets the animated value, not a 0-to-1 fraction: values
     * 100f, 0f report 100 falling to 0, shaped by the interpolator. Delay and duration are
     * milliseconds.
     */
    public Animator createAnimator(int delay, int duration, Interpolator interpolator, final AnimationCallback callback, float... values) {
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setStartDelay(delay);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                callback.onUpdate((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                callback.onStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                callback.onEnd();
            }
        });
        return animator;
    }
}
