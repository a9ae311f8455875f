/*
 * Boolean and string accessors over SharedPreferences. Every method resolves the file name through
 * getDataFileName; for example, package "com.example.app" maps to "com.example.app.datafile".
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every value goes in one private file, "<package>.datafile".
 */
public class PreferenceUtils {

    /**
     * A missing key reads as false.
     */
    public static boolean getBoolean2(Context context, String key) {
        return  getBooleanOr(context, key, false);
    }
    /**
     * If the key holds a value of another type, SharedPreferences.getBoolean throws
     * ClassCastException.
     */
    public static boolean getBooleanOr(Context context, String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getDataFileName(context), Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defaultValue);
    }
    public static String getDataFileName(Context context) {
        return context.getPackageName() + ".datafile";
    }
    /**
     * A missing key reads as null, so callers must handle null.
     */
    public static String getString2(Context context, String key) {
        return getStringOr(context, key, null);
    }
    public static String getStringOr(Context context, String key, String defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getDataFileName(context), Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defaultValue);
    }
    /**
     * commit writes synchronously and blocks the calling thread until the write ends; it returns
     * false when the write failed.
     */
    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(getDataFileName(context), Context.MODE_PRIVATE).edit();
        edit.putBoolean(key, value);
        return edit.commit();
    }
    public static boolean putString(Context context, String key, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(getDataFileName(context), Context.MODE_PRIVATE).edit();
        edit.putString(key, value);
        //此处使用了commit()方法，没有使用apply()方法
        // apply没有返回值而commit返回boolean表明修改是否提交成功
        return edit.commit();
    }
}
