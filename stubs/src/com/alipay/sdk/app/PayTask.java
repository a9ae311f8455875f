/*
 * Answers every payV2 call at once, whereas the SDK's payV2 blocks its thread until the payment
 * ends.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (payment cannot be had here). Only the members the app
 * calls. Every payment answers unpaid: resultStatus "6001", as when the user leaves the payment.
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
