/*
 * EditText for numbers that undoes any edit breaking its rules: beforeTextChanged saves the text
 * in buffer, onTextChanged checks the new text, and a failed check restores buffer with setText,
 * which runs the watcher again on text that passes. The limits come from XML attributes. On losing
 * focus, text whose integer value is below minNum becomes defaultNum, and text that is not an
 * integer counts as defaultNum.
 */
package com.lansarix.uilibrary.edittext

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.lansarix.uilibrary.R
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 *     仅允许输入数字、小数点和负号的 EditText，可限定最大值与最小值
 */
class NumberEditText @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null)
    : AppCompatEditText(context, attrs) {

    var minNum: Int = 0
    var defaultNum: Int = 0
    // Int.MAX_VALUE holds only without attributes; readAttributes sets 0 when the attribute is
    // missing, and 0 turns the max check off.
    var maxNum: Int = Int.MAX_VALUE
    var buffer: String = ""

    // Allows an optional leading minus, digits and at most one dot; empty text also matches.
    val numberRegEx = "^-?[0-9]*\\.?[0-9]*$"
    // Matches text ending in a dot, such as "12.", which is let through unchecked while typing.
    val numberRegExEnd = "^-?[0-9]*\\.$"


    init {
        // 设置键监听器，只允许输入数字、小数点和负号
        keyListener = DigitsKeyListener.getInstance("1234567890.-")
        initListeners()
        attrs?.let {
            readAttributes(it)
        }
    }

    fun readAttributes(attrs: AttributeSet) {
        val attributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberEditText)
        // Each missing attribute reads as 0.
        maxNum = attributes.getInt(R.styleable.NumberEditText_maxNum,0)
        minNum = attributes.getInt(R.styleable.NumberEditText_minNum,0)
        defaultNum = attributes.getInt(R.styleable.NumberEditText_defaultNum,0)

        attributes.recycle()
    }


    private fun initListeners() {
        // 失去焦点时，低于最小值则恢复为默认值
        onFocusChangeListener = OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                // With minNum 10 and defaultNum 10, leaving the field at "3" sets it to "10".
                if (parseNumber(text.toString()) < minNum) {
                    setText(defaultNum.toString())
                }
            }
        }

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Saved before each change so checkInput can put it back.
                buffer = text.toString()
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                checkInput(text.toString())
            }

            override fun afterTextChanged(editable: Editable?) {
                // Keeps the cursor at the end, also after a restore through setText.
                setSelection(text?.length ?: 0)
            }
        })

    }


    private fun checkInput(editSource: String){

        var inputOk = matchesRegex(editSource,numberRegEx)
        // The max check runs only when maxNum is non-zero and above minNum, and the text is a full
        // number rather than "-" or ending in a dot.
        if(maxNum != 0 && minNum < maxNum && inputOk && editSource != "-" && !matchesRegex(editSource,numberRegExEnd)){
            try {
                // Decimals such as "1.5" and empty text throw here and are left as they are; with
                // maxNum 100, typing "150" after "15" fails and reverts to "15".
                val number = Integer.parseInt(editSource)
                if(number > maxNum){
                    inputOk = false
                }
            } catch (e: NumberFormatException) {
                e.stackTrace
            }
        }
        if(!inputOk){
            setText(buffer)
        }

    }

    private fun parseNumber(editSource: String) : Int {
        // Falls back to defaultNum when the text is not an integer, for example empty or "2.5".
        var parseNumber = defaultNum
        try{
            parseNumber = Integer.parseInt(editSource)
        }catch (e: NumberFormatException) {
            e.stackTrace
        }
        return parseNumber
    }

    private fun matchesRegex(input: String, regex: String): Boolean {
        // The pattern is compiled on each call, that is on every text change.
        val pattern: Pattern = Pattern.compile(regex)
        val matcher: Matcher = pattern.matcher(input)
        return matcher.matches()
    }

}
