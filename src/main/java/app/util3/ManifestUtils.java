/*
 * Reads application meta-data from the manifest through the package manager, used here for the
 * channel and the app name. getMetaDataString calls getMetaData, which calls getApplicationInfo. A
 * null at either step, or an empty name, yields an empty string.
 */
package app.util3;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.qj.zddjq.MyApplication;

public class ManifestUtils {

    public static String defaultChannel = "huawei";

    public static String getChannel() {
        return getMetaDataString("APP_CHANNEL");
    }

    public static ApplicationInfo getApplicationInfo() {
        PackageManager packageManager = MyApplication.instance.getPackageManager();
        if (packageManager != null) {
            try {
                // GET_META_DATA is needed; without it ApplicationInfo.metaData is left null.
                return packageManager.getApplicationInfo(MyApplication.instance.getPackageName(),
                        PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static Bundle getMetaData() {
        ApplicationInfo appInfo = getApplicationInfo();
        if (appInfo != null) {
            return appInfo.metaData;
        }
        return null;
    }

    //获取应用名字
    public static String getAppName() {
        return getMetaDataString("APP_NAME");
    }

    //获取元数据中的字符串
    public static String getMetaDataString(String name) {
        String value = "";
        if (!TextUtils.isEmpty(name)) {
            Bundle metaData = getMetaData();
            if (metaData != null) {
                // Bundle.getString returns null for a missing key, so a bundle without the key
                // gives null here, not "".
                value = metaData.getString(name);
            }
        }
        return value;
    }
}
