/*
 * Shows short toasts through one reused Toast built from the context passed to init, which must be
 * called before any show method. A later message updates the existing toast's text instead of
 * creating a new one.
 */
package app.util3;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static  Context context;

    public static Toast toast;
    public static long lastShowTime;
    public static long currentTime;
    //记录吐司内容
    public static String lastMessage;

    public static void init(Context context){
        ToastUtils.context = context;
    }


    /**
     * 显示资源Id类型文字
     */
    public static void showResource(int resId) {

        showToast(context.getString(resId));
    }

    /**
     * 显示字符类型文字
     */
    public static void showToast(String message) {
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.show();
            lastShowTime = System.currentTimeMillis();
        } else {
            currentTime = System.currentTimeMillis();
            // lastMessage is set only in this branch, so the first message is never stored, and a
            // second call with the same text still counts as a new message.
            if (!message.equals(lastMessage)) {
                lastMessage = message;
                toast.setText(message);
                toast.show();
            } else if ((currentTime - lastShowTime > 0)) {
                toast.show();
            }
        }
        lastShowTime = currentTime;
    }
}
