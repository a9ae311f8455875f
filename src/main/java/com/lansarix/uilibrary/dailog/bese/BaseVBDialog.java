/*
 * Base dialog that inflates a data-binding layout chosen by the subclass and sizes its window from
 * public fields. onCreate makes the window focusable, sets keyboard and dim options, inflates
 * getLayoutId() into binding and pads the root by the status-bar height. onStart then calls
 * initWindowParams on every showing to apply background, gravity, size, animation and
 * cancelability. Set the fields before show: onCreate reads dimAmount only once, while the others
 * are read again on each start. showFullscreen can stretch the window over an Activity after it is
 * shown, and the static helpers convert between dp and px for the size rules.
 */
package com.lansarix.uilibrary.dailog.bese;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.R;

import helper.ActivityHelper;

public abstract class BaseVBDialog<VB extends ViewDataBinding> extends AppCompatDialog {
    public VB binding;
    public SparseArray<View> viewCache = new SparseArray<>();//view缓存
    public Context context;
    public int width;//宽度(dp)，0为屏宽减去两侧边距
    public int height;//高度(dp)，0为自适应，-1为屏高
    public int horizontalMarginDp = 0;
    public boolean gravityBottom;
    public boolean fullScreenInActivity = false;
    public float dimAmount = 0.5f;// 背景透明度
    public int animationRes = 0;
    /**
     * Applied through setCancelable at each onStart, so the value held here at the next show wins
     * over any earlier setCancelable call.
     */
    public boolean cancelable = true;
    /**
     * ARGB color for the window background drawable; the default 0 is fully transparent, so only
     * the layout's own views show.
     */
    public int backgroundColor = 0;

    public BaseVBDialog(Context context) {
        super(context, R.style.BaseDialogStyle);
        this.context = context;
    }

    public abstract int getLayoutId();

    /**
     * Clears the context reference and the view cache, then dismisses. applyStatusBarPadding and
     * the height -1 branch of initWindowParams read context, so it must be set again before either
     * of them runs.
     */
    public void release() {
        context = null;
        viewCache.clear();
        super.dismiss();

    }

    /**
     * Sets the side padding to zero and pads top and bottom by the status-bar height. binding
     * stays null until onCreate inflates it, so this only works after that point.
     */
    public void applyStatusBarPadding() {
        int commonPadding = ActivityHelper.getStatusBarHeight(context);
        binding.getRoot().setPadding(0, commonPadding, 0, commonPadding);
    }

    public VB getBinding() {
        return binding;
    }

    @Override
    @Deprecated
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Takes effect at the next onStart, not on a window already showing; returns this so calls can
     * be chained.
     */
    public BaseVBDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseVBDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * Runs on every onStart, so field changes made before a later show take effect then. The flags
     * are OR-ed in, so the focus and dim flags set earlier stay.
     */
    public final void initWindowParams() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
            WindowManager.LayoutParams lp = window.getAttributes();
            Log.e("BaseVBDialogxxxx", "initParams  ");
            lp.flags |=
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN;
            // Only ever sets BOTTOM; when false, the gravity already on the window is kept.
            if (gravityBottom) {
                lp.gravity = Gravity.BOTTOM;
            }
            // 宽度
            if (width == 0) {
                // Example: a 1080px screen at density 3 with horizontalMarginDp 16 gives 1080 - 48
                // * 2 = 984px.
                lp.width = getScreenWidth(getContext()) - (dpToPx(getContext(), horizontalMarginDp)) * 2;
            } else {
                lp.width = dpToPx(getContext(), width);
            }
            // 0 wraps content and -1 takes the full screen height in px. Any other value is read
            // as dp, so 200 at density 2.75 becomes 550px.
            if (height == 0) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else if (height == -1) {
                lp.height = getScreenHeight(context);
            } else {
                lp.height = dpToPx(getContext(), height);
            }
            // 0 keeps the animation from the dialog style.
            if (animationRes != 0) {
                window.setWindowAnimations(animationRes);
            }

            // lp is edited in place, but the window only lays out again once the params are passed
            // back through setAttributes.
            window.setAttributes(lp);
        }
        setCancelable(cancelable);
    }

    /**
     * 显示弹窗；在Activity中且开启全屏时铺满窗口
     */
    public BaseVBDialog showFullscreen() {
        // show runs first, so onStart's initWindowParams has already written its sizes;
        // MATCH_PARENT set before this point would be overwritten.
        super.show();
        // Only an Activity context with fullScreenInActivity set gets the full-window size;
        // otherwise this behaves like show.
        if (context instanceof Activity) {
            if (fullScreenInActivity) {
                Log.e("BaseDialog", "mContext instanceof Activity");
                WindowManager.LayoutParams p = getWindow().getAttributes();
                p.width = ViewGroup.LayoutParams.MATCH_PARENT;
                p.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Zeroing the decor view's padding lets the content reach the window edges instead
                // of stopping at that padding.
                getWindow().getDecorView().setPadding(0, 0, 0, 0);
                getWindow().setAttributes(p);
            }
        }
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Clearing these flags lets the dialog take focus and reach the input method, so
            // fields in the layout can raise the keyboard. The soft-input mode then shows the
            // keyboard on focus and resizes the window around it.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowManager.LayoutParams ll = window.getAttributes();
            // dimAmount is read only here, once per dialog, so a change after the first show has
            // no effect.
            ll.dimAmount = dimAmount;
            window.setAttributes(ll);
        }
        // Must come before setContentView, because the platform rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // With no parent, the root's own layout size attributes are not applied; the window size
        // comes from initWindowParams instead.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        applyStatusBarPadding();

    }

    @Override
    public void onStart() {
        super.onStart();
        initWindowParams();
    }

    public void setOnCancelListenerOut(DialogInterface.OnCancelListener listenerOut) {
        setOnCancelListener(listenerOut);
    }


    /**
     * Plain platform show; showFullscreen wraps the same call with the optional full-window step.
     */
    @Deprecated
    @Override
    public void show() {
        super.show();
    }

    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.625 is 26.25 + 0.5, which casts to 26.
        int pxValue = (int) (dpValue * scale + 0.5f);
        Log.e("转换高度===>", "" + pxValue);
        return pxValue;
    }

    /**
     * 屏幕高度(dp)
     */
    public static int getScreenHeightDp(Context context) {
        DisplayMetrics dm1 = context.getResources().getDisplayMetrics();
        int screenHeightPX = dm1.heightPixels;
        Log.e("屏幕高度===>", "" + dm1.heightPixels);

        // Converts to dp, then truncates: 2340px at density 3 gives 780dp, and 2000px at density
        // 2.75 gives 727.
        return (int) pxToDp(context, screenHeightPX);

    }

    /**
     * 屏幕高度(px)
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm1 = context.getResources().getDisplayMetrics();
        int screenHeightPX = dm1.heightPixels;
        Log.e("屏幕高度===>", "" + dm1.heightPixels);

        return screenHeightPX;

    }

    /**
     * 屏幕宽度(dp)
     */
    public static int getScreenWidthDp(Context context) {

        // CenterBaseVBDialog calls this in its onCreate.
        DisplayMetrics dm1 = context.getResources().getDisplayMetrics();
        int screenWidthPX = dm1.widthPixels;
        Log.e("屏幕高度===>", "" + dm1.widthPixels);
        return (int) pxToDp(context, screenWidthPX);

    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {

        DisplayMetrics dm1 = context.getResources().getDisplayMetrics();
        int screenWidthPX = dm1.widthPixels;

        return screenWidthPX;

    }

    /**
     * Plain division with no rounding; callers that need an int cast the float down.
     */
    public static float pxToDp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return px / scale;
    }
}
