/*
 * Base dialog that places the subclass's data-binding layout inside a shared frame layout and
 * stretches the window over the screen. onCreate makes the window focusable with the keyboard
 * shown, draws it under a transparent status bar, inflates the frame and the subclass layout, adds
 * the second into the frame's container and pads it by the status-bar height. onStart then runs
 * initWindowParams on every showing to apply the background, bottom gravity, full size, animation
 * and cancelability.
 */
package com.lansarix.uilibrary.dailog.bese;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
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
import com.lansarix.uilibrary.databinding.DialogBaseCenterBinding;

import helper.ActivityHelper;

public abstract class CenterBaseVBDialog<VB extends ViewDataBinding> extends AppCompatDialog {
    public VB binding;
    public Context context;
    public int animationRes;
    /**
     * Defaults to false. Unless it is set, the back key and outside taps do not cancel the dialog
     * once initWindowParams applies this value.
     */
    public boolean cancelable;
    public int backgroundColor;

    protected CenterBaseVBDialog(Context context) {
        super(context, R.style.BaseDialogStyle);
        this.context = context;
    }

    public abstract int getLayoutId();

    /**
     * binding here is the subclass layout, not the frame. That is the root that gets padded top
     * and bottom, which keeps it clear of the status bar the window now draws under.
     */
    public void applyStatusBarPadding() {
        int commonPadding = ActivityHelper.getStatusBarHeight(context);
        binding.getRoot().setPadding(0, commonPadding, 0, commonPadding);
    }

    public boolean gravityBottom;

    @Override
    @Deprecated
    public void dismiss() {
        super.dismiss();
    }

    public CenterBaseVBDialog setWidth(int width) {

        return this;
    }

    public CenterBaseVBDialog setHeight(int height) {

        return this;
    }

    /**
     * Runs on every onStart. The flags are OR-ed in, so those set in onCreate stay, and width and
     * height are forced to MATCH_PARENT whatever the fields hold.
     */
    public final void initWindowParams() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
            WindowManager.LayoutParams lp = window.getAttributes();
            Log.e("BaseVBDialogxxxx", "initParams  ");
            lp.flags |=
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN;
            if (gravityBottom) {
                lp.gravity = Gravity.BOTTOM;
            }

            lp.copyFrom(window.getAttributes());
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

            if (animationRes != 0) {
                window.setWindowAnimations(animationRes);
            }

            window.setAttributes(lp);
        }
        setCancelable(cancelable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            // The system-bar flag is needed for setStatusBarColor to take effect. LAYOUT_STABLE
            // with LAYOUT_FULLSCREEN lays the content out beneath the transparent bar, and
            // applyStatusBarPadding offsets it again.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            );
        }
        // Must precede the setContentView call below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogBaseCenterBinding baseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_base_center, null, false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);

        setWidth(BaseVBDialog.getScreenWidthDp(context));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The subclass root is added into the frame's container before setContentView, so the
        // window receives the finished hierarchy.
        baseBinding.container.addView(binding.getRoot());
        setContentView(baseBinding.getRoot());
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


    @Deprecated
    @Override
    public void show() {
        super.show();
    }
}
