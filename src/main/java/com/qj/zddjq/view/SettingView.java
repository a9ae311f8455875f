/*
 * One settings row: it inflates its layout into itself, then fills the title, value text, tips
 * text, value color and icon from XML attributes. Every constructor funnels into the four-argument
 * one. There, initViews must run before applyAttributes, because applyAttributes writes to the
 * views that initViews looks up. Afterwards the title and icon can be changed in code.
 */
package com.qj.zddjq.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.ldq.R;

public class SettingView extends RelativeLayout {

    public TextView titleView,codeView,middleView;
    public String title;
    public ImageView iconView;

    public SettingView(Context context) {
        this(context, null);
    }

    public SettingView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SettingView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, -1);
    }

    public SettingView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initViews(context);
        applyAttributes(context, attrs, defStyle);
    }

    // 更新标题字体样式
    public void updateTitleStyle() {
        if (titleView != null) {
            // A null typeface resets the title to the default typeface.
            titleView.setTypeface(null);
            titleView.invalidate();
        }
    }

    public final void applyAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, com.qj.zddjq.R.styleable.SettingView, defStyle, 0);
        title = a.getString(R.styleable.SettingView_svTitle);
        String code = a.getString(R.styleable.SettingView_svInfo);
        String tips = a.getString(R.styleable.SettingView_svTips);
        // 获取图片尺寸
        float img_w = a.getDimension(R.styleable.SettingView_svImgW, -1);
        float img_h = a.getDimension(R.styleable.SettingView_svImgH, -1);
        Log.e("SettingView 图片尺寸","img_w = "+img_w+"img_h = "+img_h);
        // The icon is resized only when both sizes are given, with -1 marking an unset one. The
        // cast needs the icon's parent in the layout to be a ConstraintLayout.
        if (img_h != -1 && img_w != -1) { // 重新定义图片大小
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iconView.getLayoutParams();
            layoutParams.width = (int) img_w;
            layoutParams.height = (int) img_h;
            iconView.setLayoutParams(layoutParams);
        }
        int valueColor = a.getColor(R.styleable.SettingView_svInfoColor, Color.parseColor("#a9aaa9"));
        int img = a.getResourceId(R.styleable.SettingView_svInfoIcon, 0);
        titleView.setText(title);
        codeView.setText(code);
        iconView.setImageResource(img);
        // Resource 0 means no icon attribute was given, so the icon is hidden; setIconUpdate shows
        // it again.
        if (img == 0) iconView.setVisibility(GONE);
        // Without a tips attribute, the middle text keeps whatever the layout gives it.
        if (tips != null) middleView.setText(tips);
        codeView.setTextColor(valueColor);
        a.recycle();
    }

    public final void initViews(Context context) {
        View.inflate(context, R.layout.view_setting_layout, this);
        titleView = findViewById(R.id.tv_setting);
        codeView = findViewById(R.id.tv_code);
        iconView = findViewById(R.id.img_icon);
        middleView=findViewById(R.id.tv_middle);
    }

    /** Shows the divider line under the row. */
    public void showDivider() {
        findViewById(R.id.setting_divider).setVisibility(VISIBLE);
    }

    public String getTitle() {
        return title;
    }

    // 这个 动态设置图片
    public void setIconUpdate(int iconRes) {
        iconView.setVisibility(VISIBLE);
        iconView.setImageResource(iconRes);
    }

    public void setTitle(String title) {
        // Changes only the stored title; the text on screen stays until setTitleUpdate is called.
        this.title = title;
    }

    public void setTitleUpdate(String title) {
        this.title = title;
        titleView.setText(title);
    }

}
