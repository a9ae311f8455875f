/*
 * Runs an Alipay payment off the main thread and reports the outcome on the main thread. pay
 * stores the caller's callback in a static field, then starts a thread that calls PayTask.payV2
 * with the order string. That thread posts the result map as message 1 to a main-looper Handler.
 * The handler wraps the map in PayResult and maps status "9000" to code 200 and every other status
 * to 201.
 */
package app.util3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.qj.zddjq.data.PayResult;

import java.util.Map;

public class AlipayUtils {
    public static final String tag = "b";

    public static Thread payThread;

    public static Runnable payRunnable;
    /**
     * Bound to the main looper so the callback, toasts and user-info refresh run on the UI thread,
     * even though payV2 returns on the worker thread.
     */
    public static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 判断resultStatus 为“9000”则代表支付成功
                        Log.e("AlipayUtils", getTag() + ", " + "-----------------pay success");
                        // When no callback is set, the success branch also skips the user-info
                        // refresh and the toast, not just the callback.
                        if (null != getCallback()) {
                            getCallback().onResult(200, "支付成功");
                            AppUtils.INSTANCE.updateUserInfo(false);
                            AppUtils.INSTANCE.showToast("支付成功");
                        }
                    } else {
                        Log.e("AlipayUtils", getTag() + ", " + "---------------------pay fail");
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        if (null != getCallback()) {
                            getCallback().onResult(201, "支付失败");
                            AppUtils.INSTANCE.showToast("支付失败");
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    };

    public static Handler getHandler() {
        return handler;
    }

    public static String getTag() {
        return tag;
    }

    public static PayCallback getCallback() {
        return callback;
    }

    public interface PayCallback {
        void onResult(int result, String msg);
    }

    public static PayCallback callback;

    public static void pay(Activity activity, final String orderInfo, PayCallback callback) {
        // Overwrites any earlier callback, so if two payments overlap, both results reach the
        // newer callback.
        AlipayUtils.callback = callback;

        // 创建线程 异步任务
        payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                Log.e("阿里支付返回结果===>", "orderInfo  " + orderInfo);
                // payV2 blocks until the payment flow ends, which is why it runs on its own thread
                // rather than the caller's.
                Map<String, String> result = payTask.payV2(orderInfo, true);
                Log.e("阿里支付返回结果===>", "结果  " + result);

                Message message = new Message();
                message.what = 1;
                message.obj = result;
                getHandler().sendMessage(message);
            }
        };

        payThread = new Thread(payRunnable);
        payThread.start();

    }
}
