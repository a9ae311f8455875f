/*
 * Reads and writes looping and random-offset settings in the private "acsetting" preferences file
 * through one lazily created shared instance. Each getter returns a built-in default when its key
 * is absent. Only the loop interval and the loop count have setters here.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

import com.qj.zddjq.MyApplication;

public class AcSettings {

    public static AcSettings instance;
    public final SharedPreferences prefs;

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops a thread that waited on the lock from building a second one.
     */
    public static AcSettings getInstance() {
        if (null == instance) {
            synchronized (AcSettings.class) {
                if (null == instance) {
                    instance = new AcSettings();
                }
            }
        }
        return instance;
    }

    public AcSettings() {
        // Reads MyApplication.instance, so the application object must exist before the first
        // getInstance call.
        prefs = MyApplication.instance.getSharedPreferences("acsetting", Context.MODE_PRIVATE);
    }

    /**
     * 是否忽略第一次循环的间隔
     */
    public boolean isIgnoreFirstInterval() {
        return prefs.getBoolean("ac.global.ignore.first.interval", true);
    }

    /**
     * 循环检测间隔时间
     */
    public long getLoopInterval() {
        return prefs.getLong("ac.global.loop.interval", 5);
    }

    /**
     * 循环次数
     */
    public int getLoopTimes() {
        return prefs.getInt("ac.global.loop.times", 0);
    }

    /**
     * 随机误差范围起始值
     */
    public int getRandomLeft() {
        return prefs.getInt("ac.global.random.left", -20);
    }

    /**
     * 随机误差范围结束值
     */
    public int getRandomRight() {
        return prefs.getInt("ac.global.random.right", 20);
    }

    /**
     * 随机误差时长
     */
    public int getRandomDuration() {
        return prefs.getInt("ac.global.random.duration", 20);
    }


    /**
     * 循环检测间隔时间
     */
    public void setLoopInterval(long interval) {
        prefs.edit().putLong("ac.global.loop.interval", interval).apply();
    }

    /**
     * 循环次数
     */
    public void setLoopTimes(int times) {
        prefs.edit().putInt("ac.global.loop.times", times).apply();
    }

}
