/*
 * Test helpers that see every attached window, not only the activity's, by reading
 * WindowManagerGlobal's private mViews list through reflection. find searches the windows newest
 * first for a shown view with the given id. click and clickRow act on that view and then idle
 * Robolectric's paused main looper, so the posted work runs before the next step.
 */
package app.floatwindow

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mc.ldq.R
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Finds and works the views of every window on screen: floating windows and dialogs. */
object Windows {
    fun run(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Suppress("UNCHECKED_CAST")
    fun all(): List<View> = WindowManagerGlobal::class.java.getDeclaredField("mViews")
        .apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()).let { (it as List<View>).toList() }

    /** The view of that id in the newest window that shows it. */
    fun <T : View> find(id: Int): T = all().reversed().firstNotNullOf { w ->
        w.findViewById<T>(id)?.takeIf { it.isShown }
    }

    fun has(id: Int) = all().any { w -> w.findViewById<View>(id)?.isShown == true }

    fun click(id: Int) {
        find<View>(id).performClick()
        run(50)
    }

    fun type(paramId: Int, value: String) {
        // paramId names a container, and the field set is its child with the id value.
        find<ViewGroup>(paramId).findViewById<EditText>(R.id.value).setText(value)
    }

    /** Clicks a view of one row of the shown list. */
    fun clickRow(position: Int, id: Int) {
        val list = find<RecyclerView>(R.id.list)
        // The fixed 1000×2000 size forces layout so that rows get view holders; a row that does
        // not fit yields null, and the !! then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        run(50)
    }
}
