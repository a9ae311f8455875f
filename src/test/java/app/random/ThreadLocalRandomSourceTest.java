/*
 * Draws 200 rounds of each kind of value from ThreadLocalRandomSource and checks that each lies
 * within its half-open bounds. The upper bound is excluded, nextDouble(2.0) starts at 0, and
 * nextBits(4) gives 0 to 15. The int draws in [3, 7) must also hit all four values, 3 to 6.
 */
package app.random;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThreadLocalRandomSourceTest {
    @Test
    public void valuesStayInTheirBoundsAndVary() {
        ThreadLocalRandomSource random = new ThreadLocalRandomSource();
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            int value = random.nextInt(3, 7);
            assertTrue(value >= 3 && value < 7);
            seen.add(value);
            long big = random.nextLong(-5L, 5L);
            assertTrue(big >= -5 && big < 5);
            double fraction = random.nextDouble(2.0);
            assertTrue(fraction >= 0 && fraction < 2.0);
            int bits = random.nextBits(4);
            assertTrue(bits >= 0 && bits < 16);
        }
        // Missing one of four values in 200 draws has a chance of about 4 × 0.75^200, which is
        // negligible.
        assertTrue(seen.size() == 4);
    }
}
