/*
 * Builds a settings row from the item_tap_param_setting layout, with a title, a description, an
 * optional numeric input with a divider line, and a unit label. The init block inflates the layout
 * into this ConstraintLayout and then applies each ParamView attribute set in XML to its matching
 * child. Child lookups go through findCachedView, which memoizes findViewById results by id. The
 * setters and getValue work on the same inflated children.
 */
package com.qj.zddjq.widgets

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.qj.zddjq.R

/**
 * 该View用于展示连点设置中的相关参数编辑的UI界面
 */
class ItemSettingParamView(context: Context, attrs: AttributeSet?) :
  ConstraintLayout(
    context, attrs, 0
  ) {
  /**
   * Maps view ids to the children found so far; only lookups that found a view are stored.
   */
  private val viewCache: MutableMap<Int, View?> =
    mutableMapOf()

  init {
    // Inflation must come first, because every attribute branch below looks up children of this
    // layout.
    inflate(context, com.mc.ldq.R.layout.item_tap_param_setting, this)
    val typedArray =
      context.obtainStyledAttributes(attrs, R.styleable.ParamView)
    // Iterating up to indexCount visits only the attributes actually set, so unset ones keep the
    // layout defaults.
    val count = typedArray.indexCount
    for (i in 0 until count) {
      val index = typedArray.getIndex(i)
      when (index) {
        com.mc.ldq.R.styleable.ParamView_paramDesc ->
          (findCachedView(R.id.tv_desc) as TextView).text = typedArray.getString(index)

        com.mc.ldq.R.styleable.ParamView_paramTitle ->
          (findCachedView(R.id.tv_title) as TextView).text = typedArray.getString(index)

        com.mc.ldq.R.styleable.ParamView_paramHasInput -> {
          // When input is off, the value field is removed from layout (GONE) but the line keeps
          // its space (INVISIBLE).
          val hasInput = typedArray.getBoolean(index, true)
          findCachedView(R.id.value)!!.visibility =
            if (hasInput) View.VISIBLE else View.GONE
          findCachedView(R.id.line)!!.visibility =
            if (hasInput) View.VISIBLE else View.INVISIBLE
        }

        com.mc.ldq.R.styleable.ParamView_paramUnitColor -> {
          // If no color state list is given, the unit text falls back to color_desc.
          val color = typedArray.getColorStateList(index)
          if (color != null) {
            (findCachedView(R.id.unit) as TextView)
              .setTextColor(color)
          } else {
            (findCachedView(R.id.unit) as TextView)
              .setTextColor(
                resources.getColor(com.mc.ldq.R.color.color_desc)
              )
          }
        }

        com.mc.ldq.R.styleable.ParamView_paramUnitText ->
          (findCachedView(R.id.unit) as TextView).text = typedArray.getString(index)
      }
    }
    typedArray.recycle()
  }

  /**
   * Returns the cached child if there is one; otherwise it searches and caches the result. A miss
   * returns null, and the search is tried again on the next call.
   */
  fun findCachedView(id: Int): View? {
    var view: View? = viewCache[id]
    if (view == null) {
      view = this.findViewById(id)
      if (view != null) {
        viewCache[id] = view
      }
    }
    return view
  }


  /**
   * Parses the input as a Long, so "250" gives 250. Empty or null text returns -1 to mean no
   * value. Text that is not a valid Long makes toLong throw NumberFormatException.
   */
  fun getValue(): Long {
    val text: Editable? = (findCachedView(R.id.value) as EditText).text
    if (!TextUtils.isEmpty(text)) {
      return text.toString().toLong()
    }
    return -1
  }

  fun setDesc(desc: String) {
    (findCachedView(R.id.tv_desc) as TextView).text = desc
  }


  fun setUnitText(unitText: String) {
    (findCachedView(R.id.unit) as TextView).text = unitText
  }

  fun setValue(value: String) {
    (findCachedView(R.id.value) as EditText).setText(value)
  }
}
