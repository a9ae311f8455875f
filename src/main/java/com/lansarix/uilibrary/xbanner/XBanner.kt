package com.lansarix.uilibrary.xbanner

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The home page's banner slot: a plain container that the page fills with its banner content. */
class XBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr)
