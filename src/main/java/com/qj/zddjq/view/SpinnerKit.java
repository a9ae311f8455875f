/*
 * A text view that behaves like a drop-down: a click shows a modal list popup anchored under it.
 * Picking an entry stores its index and text, shows the text, closes the popup and tells the
 * listener. Entries are loaded from the skEntries attribute and shared by reference with the
 * popup's adapter. An arrow drawable on the right is animated by its level: up while the popup
 * opens and back when it dismisses, whether by a pick or otherwise.
 */
package com.qj.zddjq.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.mc.ldq.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpinnerKit extends AppCompatTextView {
    public int selectedIndex = 0;
    public CharSequence selectedText;
    public ListPopupWindow popupWindow;
    public List<CharSequence> items = new ArrayList<>();
    public Drawable arrowDrawable;
    public ObjectAnimator arrowAnimator;
    public OnSelectListener selectListener;

    public interface OnSelectListener {
        void onSelect(int position);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public CharSequence getSelectedItem() {
        return selectedText;
    }

    public SpinnerKit(@NonNull Context context) {
        this(context, null);
    }

    public SpinnerKit(@NonNull Context context, @Nullable AttributeSet attrs) {
        // AppCompatTextView takes no default style resource, so the style comes in as the theme.
        this(new ContextThemeWrapper(context, R.style.edittext), attrs, android.R.attr.textViewStyle);
    }

    public SpinnerKit(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes the list stays empty and no initial text is set.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, com.qj.zddjq.R.styleable.SpinnerKit);
            CharSequence[] entries = ta.getTextArray(R.styleable.SpinnerKit_skEntries);
            if (entries != null) {
                items = new ArrayList<>(Arrays.asList(entries));
            }
            ta.recycle();
        }

        popupWindow = new ListPopupWindow(context);
        popupWindow.setModal(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismiss, including the one after a pick, and turns the arrow back.
                animateArrow(false);
            }
        });
        // The adapter holds this very list, so it is built only after items may have been replaced
        // above.
        popupWindow.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, android.R.id.text1, items));
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedIndex = position;
                // items is the adapter's own list, so the clicked position indexes it directly.
                selectedText = items.get(position);
                setText(selectedText);
                popupWindow.dismiss();
                if (selectListener != null) {
                    selectListener.onSelect(position);
                }
            }
        });
        // 设置箭头动画
        arrowDrawable = loadArrowDrawable(context, R.drawable.rotate_arrow_down);
        // Fixed at 100 by 100 pixels, whatever the screen density.
        arrowDrawable.setBounds(0, 0, 100, 100); // 设置大小
        setCompoundDrawables(null, null, arrowDrawable, null);

        // Shows the first entry, though selectedText stays null and selectedIndex stays 0 until a
        // pick is made.
        if (!items.isEmpty()) {
            setText(items.get(0));
        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });
    }

    public final void animateArrow(boolean up) {
        // Drawable levels run from 0 to 10000, so opening sweeps the full range upward and closing
        // sweeps it back down.
        int from = up ? 0 : 10000;
        int to = up ? 10000 : 0;
        arrowAnimator = ObjectAnimator.ofInt(arrowDrawable, "level", from, to);
        arrowAnimator.setInterpolator(new LinearInterpolator());
        arrowAnimator.start();
    }

    public final Drawable loadArrowDrawable(Context context, @DrawableRes int res) {
        Drawable drawable = ContextCompat.getDrawable(context, res);
        if (drawable != null) {
            // Wrapping and mutating gives this view its own drawable state, so changing its level
            // does not touch other users of the same resource.
            drawable = DrawableCompat.wrap(drawable).mutate();
        }
        return drawable;
    }

    public final void showPopup() {
        animateArrow(true);
        // Anchored to this view on every show, so the list drops down below it.
        popupWindow.setAnchorView(this);
        popupWindow.setDropDownGravity(Gravity.BOTTOM);
        popupWindow.show();
    }

    public void setOnCallback(OnSelectListener listener) {
        this.selectListener = listener;
    }
}
