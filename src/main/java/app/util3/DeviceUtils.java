/*
 * Produces an identifier for the device, preferring the Android ID, then the telephony device ID,
 * then a random UUID. The chosen value is cached in the static uniqueId field, so it is computed
 * once per process. Nothing persists it, so a generated UUID differs between runs.
 */
package app.util3;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.qj.zddjq.MyApplication;

import java.util.UUID;

public class DeviceUtils {
    public static String uniqueId;

    /**
     * 获取设备ID，取不到时（无权限或出错）使用 Build.SERIAL
     */
    public static String getDeviceId() {
        // Any exception is logged, and the serial is used instead.
        String deviceId = null;
        try {
            TelephonyManager tm = (TelephonyManager) MyApplication.instance.getSystemService(Context.TELEPHONY_SERVICE);
            // The device ID is read only when READ_PHONE_STATE is granted; otherwise deviceId
            // stays null and the serial fallback below applies.
            if ((ContextCompat.checkSelfPermission(MyApplication.instance, Manifest.permission.READ_PHONE_STATE)) == PackageManager.PERMISSION_GRANTED) {
                deviceId = tm.getDeviceId();
            }

        } catch (Exception e) {
            Log.d("UUID", "调用UUID.getDeviceId()发生异常：" + e.getMessage());
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Build.SERIAL;
        }
        return deviceId;
    }

    /**
     * 获取设备的Android ID
     */
    public static String getAndroidId() {
        String andriodId = null;
        try {
            andriodId = Settings.Secure.getString(MyApplication.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            Log.d("UUID", "调用UUID.getAndroidId()发生异常：" + e.getMessage());
        }
        // Null when the lookup threw, which getUniqueId treats as empty and moves on to the next
        // source.
        return andriodId;
    }

    /**
     * 生成UUID
     */
    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * 获取设备唯一标识符：依次尝试 Android ID、设备ID，最后生成随机UUID
     */
    public static String getUniqueId() {
        // Each stage runs only when the previous one left uniqueId empty; a non-empty Android ID,
        // for example, returns at once and skips the device ID and UUID steps.
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = getAndroidId();
        } else return uniqueId;

        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = getDeviceId();
        } else return uniqueId;

        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = generateUuid();
        }
        return uniqueId;
    }
}
