/*
 * A title bar with a back icon, a title and an optional right-hand text. It inflates its layout
 * and wires both clicks first, then applies the XML title, right text and color. Clicks go to the
 * OnActionListener when one is set. Without a listener, back finishes the application's top
 * activity and the right text does nothing.
 */
package com.qj.zddjq.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mc.ldq.R;
import com.qj.zddjq.MyApplication;

public class TitleTopView extends RelativeLayout {

    public TextView titleView;
    public ImageView backView;
    public TextView rightView;
    public OnActionListener actionListener;

    public TitleTopView(Context context) {
        this(context, null);
    }

    public TitleTopView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TitleTopView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, -1);
    }

    public TitleTopView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initViews(context);
        applyAttributes(context, attrs, defStyle);
    }

    public final void applyAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, com.qj.zddjq.R.styleable.TitleTopView, defStyle, 0);
        String title = a.getString(R.styleable.TitleTopView_ttvTitle);
        String tv_right = a.getString(R.styleable.TitleTopView_ttvRight);
        // -1 marks an unset color. As an int, -1 is also opaque white (0xFFFFFFFF), so a white
        // attribute leaves the colors as the layout has them.
        int titleColor=a.getColor(R.styleable.TitleTopView_ttvColor,-1);
        titleView.setText(title);
        // A missing or empty right text hides that view; setTvRight later changes the text but
        // does not make it visible again.
        if (tv_right==null|| tv_right.equals("")) rightView.setVisibility(GONE);
        rightView.setText(tv_right);
        if (titleColor!=-1){
            titleView.setTextColor(titleColor);
            // The back icon is tinted with the same color as the title.
            backView.setColorFilter(titleColor);
        }
        a.recycle();
    }

    public final void initViews(Context context) {
        View.inflate(context, R.layout.view_title_top, this);
        titleView = findViewById(R.id.tv_title);
        backView = findViewById(R.id.img_back);
        rightView=findViewById(R.id.tv_right);
        rightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener!=null)actionListener.onRightClick();
            }
        });
        // 判断如果ONactionListener 为空,
        findViewById(R.id.img_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener!=null){
                    actionListener.onBackClick();
                }else {
                    // Falls back to the activity returned by the application's getTopActivity, if
                    // there is one.
                    Activity topActivity = MyApplication.instance.getTopActivity();
                    if (topActivity!=null)topActivity.finish();
                }
            }
        });
    }

    public void hideBackButton() {
        backView.setVisibility(GONE);
    }

    public void setTitleStr(String str) {
        titleView.setText(str);
    }

    public interface OnActionListener {
        void onBackClick();

        void onRightClick();
    }

    public void setTitleTopAction(OnActionListener actionListener) {
        // The listener is read at click time, so it can be set or replaced at any point after
        // inflation.
        this.actionListener = actionListener;
    }

    public void  setTvRight(String str){
        rightView.setText(str);
    }

}
