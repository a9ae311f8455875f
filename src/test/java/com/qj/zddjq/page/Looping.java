package com.qj.zddjq.page;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.net.ReplacementServer;
import app.util3.ConfigCache;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.qj.zddjq.data.ConfigBean;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Test helpers of the settings screens: waiting on the main looper, the server's config. */
public final class Looping {
    private Looping() {
    }

    /** Runs the main looper until the condition holds (work on other threads posts back to it). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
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

    /** Loads the replacement server's config, as the start screen does. */
    public static ConfigBean loadConfig() throws IOException {
        String body = ReplacementServer.call("GET", "api/user/getConfiguration");
        ConfigBean config = new Gson().fromJson(JsonParser.parseString(body).getAsJsonObject().get("data"), ConfigBean.class);
        ConfigCache.INSTANCE.updateConfig(config);
        return config;
    }
}
