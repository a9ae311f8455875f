/*
 * Toolbar that shows its title in a centred TextView of its own instead of the one the base
 * Toolbar lays out. The constructor reads the title, text appearance and title colour from the
 * standard Toolbar attributes. Appearance and colour are kept in fields, so setTitle can apply
 * them to a view it creates later, and their setters also apply them at once to a view that
 * already exists.
 */
package com.lansarix.uilibrary

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat

class CenterTitleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Toolbar(context, attrs, defStyleAttr) {

    var titleView: TextView? = null
    private var title: CharSequence? = null
    private var titleTextColor: ColorStateList? = null
    var titleAppearance = 0


    init {

        val attrArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            androidx.appcompat.R.styleable.Toolbar,
            defStyleAttr,
            0
        )

        // A value of 0 means no appearance, and setTitle then skips applying it.
        titleAppearance = attrArray.getResourceId(
            androidx.appcompat.R.styleable.Toolbar_titleTextAppearance,
            0
        )
        // The title is set only if non-empty, so an empty attribute creates no view.
        title = attrArray.getText(androidx.appcompat.R.styleable.Toolbar_title)
        if (!TextUtils.isEmpty(title)) {
            setTitle(title)
        }
        // The colour is applied only when the attribute is present; otherwise titleTextColor stays
        // null and the view keeps the colour from its appearance.
        if (attrArray.hasValue(androidx.appcompat.R.styleable.Toolbar_titleTextColor)) {
            setTitleTextColor(
                attrArray.getColorStateList(androidx.appcompat.R.styleable.Toolbar_titleTextColor)!!
            )
        }
        // The TypedArray has to be recycled once all values are read.
        attrArray.recycle()
    }


    /**
     * Returns the field stored by setTitle, not the base Toolbar's title.
     */
    override fun getTitle(): CharSequence? = title

    /**
     * Never calls super, so the base Toolbar's own title view is never used. The centred
     * single-line view is created on the first non-empty title, and again after an empty one.
     */
    override fun setTitle(title: CharSequence?) {
        if (TextUtils.isEmpty(title).not()) {
            if (titleView == null) {
                titleView = AppCompatTextView(context).apply {
                    setSingleLine(true)
                    ellipsize = TextUtils.TruncateAt.END
                    addView(this,
                        LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT,
                            Gravity.CENTER,
                        )
                    )
                }
            }

            // The appearance goes first because it may carry a colour, so an explicit
            // titleTextColor applied after it wins; both are reapplied on every non-empty title.
            if (titleAppearance != 0) {
                titleView?.let { TextViewCompat.setTextAppearance(it, titleAppearance) }
            }
            titleTextColor?.let { color ->
                titleView?.setTextColor(color)
            }

        } else {
            // An empty or null title removes the view from the toolbar; the next title makes a new one.
            titleView?.let { removeView(it) }
            titleView = null
        }
        // After the empty branch titleView is null, so text is set only for a non-empty title.
        titleView?.setText(title)
        this.title = title
    }

    /**
     * Stores the id so a view created later gets it as well.
     */
    override fun setTitleTextAppearance(context: Context, @StyleRes resId: Int) {
        titleAppearance = resId
        titleView?.let {
            TextViewCompat.setTextAppearance(it, resId)
        }
    }

    /**
     * Stored for views created later and applied now to an existing one.
     */
    override fun setTitleTextColor(@NonNull color: ColorStateList) {
        titleTextColor = color
        titleView?.setTextColor(color)
    }


}
