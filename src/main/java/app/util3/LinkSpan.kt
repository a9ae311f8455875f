/*
 * Makes text a blue, non-underlined clickable link that opens url, with title, through
 * AppUtils.openWebPage when tapped.
 */
package app.util3

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkSpan(val title: String, val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        AppUtils.openWebPage(title, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false // 不显示下划线
        ds.color = Color.BLUE // 链接文本颜色
    }
}
