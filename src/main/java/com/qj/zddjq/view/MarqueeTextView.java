/*
 * Single-line text view that scrolls its text sideways without end. Because a marquee only runs
 * while the view is focused or selected, it reports itself as always focused.
 */
package com.qj.zddjq.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends androidx.appcompat.widget.AppCompatTextView {

    public MarqueeTextView(Context context) {
        super(context);
        initMarquee(context);
    }

    /**
     * Called from every constructor after the superclass has applied the XML attributes, so these
     * settings override the layout's ellipsize and line settings.
     */
    public final void initMarquee(Context context) {
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setSingleLine(true);
        // A repeat limit of -1 keeps the marquee looping forever.
        setMarqueeRepeatLimit(-1);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMarquee(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMarquee(context);
    }

    // override isFocused方法，强制让程序认为自己一直获得焦点
    @Override
    public boolean isFocused() {
        return true;
    }

}
