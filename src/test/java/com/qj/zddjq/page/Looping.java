/*
 * Static helpers for Robolectric tests. until pumps the main looper so that callbacks posted from
 * worker threads run, and forgetFileProviderRoots empties FileProvider's static cache by
 * reflection.
 */
package com.qj.zddjq.page;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Test helper of the settings jobs: waiting on the main looper; FileProvider's cached roots. */
public final class Looping {
    private Looping() {
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it). */
    public static void until(BooleanSupplier condition) {
        // Wall-clock deadline of 20 seconds; the condition is checked first, so one that already
        // holds returns without any idling.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep lets worker threads make progress between idles instead of
                // spinning.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Forgets the roots FileProvider keeps in a static cache: each test's app has new folders, so
     * roots cached by an earlier test would not hold this test's files.
     */
    public static void forgetFileProviderRoots() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
