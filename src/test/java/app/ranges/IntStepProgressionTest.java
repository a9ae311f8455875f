/*
 * Checks from Java how app.ranges builds ranges and progressions. until excludes its end, downTo
 * counts down, and step keeps the first value and ends at the last value that its steps reach.
 * Reversed bounds give empty results, and a zero step is rejected. list() collects values through
 * the progression's iterator, so each assertion also tests iteration.
 */
package app.ranges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntStepProgressionTest {
    @Test
    public void rangesAndProgressionsGiveTheirValues() {
        assertEquals(Arrays.asList(1, 2, 3, 4), list(RangesKt.until(1, 5)));
        // downTo(10, 0) step 3 gives 10, 7, 4, 1; the next value, -2, is below 0.
        assertEquals(Arrays.asList(10, 7, 4, 1), list(RangesKt.step(RangesKt.downTo(10, 0), 3)));
        IntStepProgression odd = RangesKt.step(new IntRange(1, 10), 2);
        // For 1..10 step 2 the last value is 9, because 11 would pass 10.
        assertEquals(9, odd.getLast());
        assertEquals(Arrays.asList(1, 3, 5, 7, 9), list(odd));
        assertTrue(RangesKt.until(3, 3).isEmpty());
        assertEquals(new ArrayList<Integer>(), list(RangesKt.downTo(1, 2)));
        assertEquals(IntRange.Companion.getEMPTY(), RangesKt.until(5, 1));
        assertTrue(ClosedRange.ClosedRangeHelper.contains(new IntRange(2, 4), 4));
        assertEquals(4, RangesKt.coerceIn(9, 1, 4));
        try {
            // A step of 0 must throw IllegalArgumentException; reaching fail() means it did not.
            RangesKt.step(new IntRange(1, 3), 0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    private static List<Integer> list(IntStepProgression progression) {
        List<Integer> values = new ArrayList<>();
        for (int value : progression) {
            values.add(value);
        }
        return values;
    }
}
