/*
 * Checks through Robolectric that an animator from AnimatorFactory reports start and end once
 * each, in that order. It also checks that every progress value lies between the start and end
 * values passed, 10 and 20, and that the last value is the end value. The callback records events
 * and values in lists. The paused main looper is then advanced by one simulated second, so the
 * animation can run to its end before the assertions.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.app.Application;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnimatorFactoryTest {
    @Test
    public void animatorReportsStartValuesAndEnd() {
        List<String> events = new ArrayList<>();
        List<Float> values = new ArrayList<>();
        Animator animator = new AnimatorFactory().createAnimator(50, 200, new LinearInterpolator(), new AnimationCallback() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onUpdate(float progress) {
                values.add(progress);
            }

            @Override
            public void onEnd() {
                events.add("end");
            }
        }, 10f, 20f);

        animator.start();
        // Robolectric keeps the main looper paused, so animation frames run only when time is
        // advanced here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(List.of("start", "end"), events);
        // The last value must equal 20 exactly, with zero tolerance.
        assertEquals(20f, values.get(values.size() - 1), 0f);
        for (float value : values) {
            assertEquals(true, value >= 10f && value <= 20f);
        }
    }
}
