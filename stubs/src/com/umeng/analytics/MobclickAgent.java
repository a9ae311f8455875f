// Stand-in for the Umeng analytics SDK (an outside analytics service, not rebuilt): events are
// accepted and sent nowhere.
package com.umeng.analytics;

import android.content.Context;
import java.util.Map;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> params) {
    }
}
