/*
 * Receives the broadcast that closes system dialogs, reads its "reason" extra and passes it to a
 * static listener, then logs the reasons it recognises; other actions are only logged.
 */
package com.lansarix.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class HomeWatcherReceiver extends BroadcastReceiver {
    private static final String TAG = " TAG HomeReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        Log.i(TAG, "onReceive: action: " + action);
        if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            // android.intent.action.CLOSE_SYSTEM_DIALOGS
            String reason = intent.getStringExtra("reason");
            Log.i(TAG, "reason: " + reason);

            // The listener is static, so one listener serves every receiver instance; when it is
            // null, the reason is only logged.
            if (listener != null) {
                listener.onReasonReceived(reason);
            }
            // Only these four reason values are told apart, and only for logging; every reason
            // reaches the listener unchanged.
            if ("homekey".equals(reason)) {
                // 短按Home键
                Log.i(TAG, "homekey");
            } else if ("recentapps".equals(reason)) {
                // 长按HOME键
                Log.i(TAG, "long press home key or activity switch");
            } else if ("lock".equals(reason)) {
                // 锁屏
                Log.i(TAG, "lock");
            } else if ("assist".equals(reason)) {
                // 助手
                Log.i(TAG, "assist");
            }
        }
    }

    public static HomeKeyListener listener;

    public interface HomeKeyListener {

        void onReasonReceived(String reason);

    }
}
