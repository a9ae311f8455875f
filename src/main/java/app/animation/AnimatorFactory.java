package app.animation;

import android.view.animation.Interpolator;

import o5.a;
import o5.b_2;
import o5.l_2;

public class AnimatorFactory {

    public a createAnimator(int delay, int duration, Interpolator interpolator, final AnimationCallback callback, float... values) {
        l_2 animator = l_2.z(values);
        animator.F(delay);
        animator.D(interpolator);
        animator.B(duration);
        animator.p(new l_2.g_2() {
            @Override
            public void a(l_2 animation) {
                // The value is cast to Float and unboxed, so a null value throws
                // NullPointerException and a non-Float value throws ClassCastException.
                callback.onUpdate((Float) animation.v());
            }
        });
        animator.a(new b_2() {
            @Override
            public void b(a animation) {
                // The base behaviour runs first, then the callback is notified.
                super.b(animation);
                callback.onStart();
            }

            @Override
            public void d(a animation) {
                super.d(animation);
                callback.onEnd();
            }
        });
        return animator;
    }
}
