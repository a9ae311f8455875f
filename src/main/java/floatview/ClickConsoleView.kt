/*
 * Builds a draggable, edge-snapping floating console window, wires its buttons and its list of
 * clicks, and passes user actions on to a ClickConsoleListener. init must run first, because it
 * stores the context and calls setupViews. setupViews creates floatWindow and the lateinit
 * clickAdapter, and almost every other method dereferences these with `!!`. Button taps go through
 * onClick, which first clears the one-time guide tip and then dispatches on the view id. Row taps
 * come back from ClickAdapter through onEditClick and onDeleteClick. The expanded and hidden flags
 * are kept here and mirrored in the views.
 */
package floatview

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.autoclick.FloatingController
import app.dialog.ClickSettingDialog
import app.dialog.DoubleClickSettingDialog
import app.dialog.LongPressSettingDialog
import app.dialog.MultipleTapSettingDialog
import app.dialog.SwipeSettingDialog
import app.dialog.TapSettingDialog
import app.floatwindow.FloatControl
import gesture.GestureService
import app.util3.EventTracker
import app.util3.PreferenceUtils
import com.blankj.utilcode.util.LogUtils
import com.mc.ldq.R
import com.qj.zddjq.R.id
import com.qj.zddjq.database.entity.ActionEvent
import com.qj.zddjq.database.entity.DBClick
import com.qj.zddjq.service.floatview.console.ClickAdapter

class ClickConsoleView : FloatingController, View.OnClickListener, ClickAdapter.ClickListener {
    /**
     * Stays null until setupViews builds it; show, remove and dismiss use null-checked calls,
     * while the other methods throw if it is still null.
     */
    var floatWindow: FloatControl? = null

    /**
     * All callbacks go through `listener?.`, so taps only do their local work (tracking, toggling,
     * opening dialogs) while no listener is set.
     */
    private var listener: ClickConsoleListener? = null
    /**
     * Starts true and is flipped only in the btn_flod branch of onClick.
     */
    var expanded = true
    /**
     * Starts false, is flipped only by btn_hide and is read through getIsHide.
     */
    private var hidden = false
    lateinit var clickAdapter: ClickAdapter
    var context: Context? = null

    /**
     * onDeleteItemClick receives either -1 (from the ll_delete button) or the adapter position
     * reported by onDeleteClick.
     */
    interface ClickConsoleListener {
        fun onStartClick()
        fun onCloseClick()
        fun onSaveClick()
        fun onSettingClick()
        fun onAddClick()
        fun onRecordClick()
        fun onTimingClick()
        fun onHideToggled(hidden: Boolean)
        fun onDeleteItemClick(index: Int)
    }

    /**
     * Returning false leaves the touch unconsumed, so other handling of the event still runs. The
     * stored false keeps the tip hidden the next time setupViews runs.
     */
    private fun hideGuideOnTouch(v: View, event: MotionEvent): Boolean {
        if (floatWindow!!.getView().findViewById<TextView>(id.tips_play_gesture).visibility == View.VISIBLE) {
            floatWindow!!.getView().findViewById<TextView>(id.tips_play_gesture).visibility =
                View.GONE
            PreferenceUtils.putBoolean(context, "showFloatGuide", false)
        }
        return false
    }

    /**
     * The layout is inflated without a parent and placed at x 0 and y dp_30. Every control wired
     * below sends its taps to this.onClick, and the adapter reports row events back to this
     * object.
     */
    private fun setupViews() {
        val view: View = LayoutInflater.from(context).inflate(R.layout.float_view_click_console, null)
        val builder = FloatControl.Builder(context, view)
            .setOverlay(false)
            .setDraggable(true)
            .setEdgeSnap(true)
        floatWindow = builder.setPosition(0, context!!.resources.getDimensionPixelOffset(R.dimen.dp_30))
            .build()
        view.setOnTouchListener { v, event ->  hideGuideOnTouch(v, event) }
        // Defaults to true, so the tip shows until the first touch or button tap stores false.
        if (PreferenceUtils.getBooleanOr(context, "showFloatGuide", true)) {
            floatWindow!!.getView().findViewById<TextView>(id.tips_play_gesture).visibility =
                View.VISIBLE
        }

        floatWindow!!.getView().findViewById<TextView>(id.ll_setting).setOnClickListener(this)
        floatWindow!!.getView().findViewById<ImageView>(id.ll_close).setOnClickListener(this)
        floatWindow!!.getView().findViewById<TextView>(id.ll_delete).setOnClickListener(this)
        floatWindow!!.getView().findViewById<TextView>(id.ll_save).setOnClickListener(this)
        floatWindow!!.getView().findViewById<ImageView>(id.ll_start).setOnClickListener(this)
        floatWindow!!.getView().findViewById<TextView>(id.btn_add).setOnClickListener(this)
        floatWindow!!.getView().findViewById<TextView>(id.btn_hide).setOnClickListener(this)
        floatWindow!!.getView().findViewById<ImageView>(id.btn_flod).setOnClickListener(this)
        floatWindow!!.getView().findViewById<FrameLayout>(id.btn_record).setOnClickListener(this)
        floatWindow!!.getView().findViewById<TextView>(id.btn_timing).setOnClickListener(this)

        clickAdapter = ClickAdapter(context!!)
        clickAdapter.setOnItemClickListener(this)
        floatWindow!!.getView().findViewById<RecyclerView>(id.list).setAdapter(clickAdapter)
        floatWindow!!.getView().findViewById<RecyclerView>(id.list).setLayoutManager(
            LinearLayoutManager(context!!)
        )
    }

    fun setAutoHide(autoHide: Boolean) {
    }

    /**
     * Only changes views and never assigns expanded. Worked trace: with expanded true, a direct
     * call toggleExpand(false) collapses the panel, and the next btn_flod tap sets expanded to
     * false and calls toggleExpand(false) again. Collapsing hides the top bar, the list and six
     * buttons, shows line_flod and swaps the btn_flod icon. The visibility of btn_flod, ll_close,
     * ll_start and btn_record is not touched here.
     */
    fun toggleExpand(expand: Boolean) {
        LogUtils.i("toggleExpand expand $expand")
        floatWindow!!.getView().findViewById<LinearLayout>(id.ll_top).visibility =
            if (expand) View.VISIBLE else View.GONE
        floatWindow!!.getView().findViewById<RecyclerView>(id.list).visibility =
            if (expand) View.VISIBLE else View.GONE
        floatWindow!!.getView().findViewById<TextView>(id.btn_hide).visibility =
            if (expand) View.VISIBLE else View.GONE
        floatWindow!!.getView().findViewById<TextView>(id.btn_add).visibility =
            if (expand) View.VISIBLE else View.GONE
        floatWindow!!.getView().findViewById<TextView>(id.ll_delete).visibility =
            if (expand) View.VISIBLE else View.GONE
        floatWindow!!.getView().findViewById<TextView>(id.ll_save).visibility =
            if (expand) View.VISIBLE else View.GONE
        floatWindow!!.getView().findViewById<TextView>(id.btn_timing).visibility =
            if (expand) View.VISIBLE else View.GONE
        floatWindow!!.getView().findViewById<TextView>(id.ll_setting).visibility =
            if (expand) View.VISIBLE else View.GONE
        floatWindow!!.getView().findViewById<View>(id.line_flod).visibility =
            if (expand) View.GONE else View.VISIBLE
        floatWindow!!.getView().findViewById<ImageView>(id.btn_flod).setImageResource(
            if (expand)
                R.mipmap.float_fold
            else
                R.mipmap.float_expand
        )
    }
    /**
     * Controls btn_record on its own; toggleExpand never changes it, so it keeps this setting
     * across fold and expand.
     */
    fun setRecordVisible(show: Boolean) {
        floatWindow!!.getView().findViewById<FrameLayout>(id.btn_record).visibility =
            if (show) View.VISIBLE else View.GONE
    }

    override fun show() {
        this.floatWindow?.show()
    }

    override fun remove() {
        this.floatWindow?.remove()
    }

    override fun dismiss() {
        this.floatWindow?.dismiss()
    }

    override fun start() {
    }

    override fun stop() {
    }

    fun setListener(listener: ClickConsoleListener?) {
        this.listener = listener
    }

    fun getIsHide(): Boolean {
        return hidden
    }

    /**
     * Must be called before any other member except setListener and getIsHide. Calling it again
     * builds a new window and adapter without removing the old window.
     */
    fun init(context: Context?) {
        this.context = context
        setupViews()
    }

    fun setScriptName(name: String) {
        floatWindow!!.getView().findViewById<TextView>(id.script_name).text = name
    }

    /**
     * The guide tip is cleared for any wired control, before dispatching. A null view or an id
     * with no branch does nothing further.
     */
    override fun onClick(v: View?) {
        if (floatWindow!!.getView().findViewById<TextView>(id.tips_play_gesture).visibility == View.VISIBLE) {
            floatWindow!!.getView().findViewById<TextView>(id.tips_play_gesture).visibility =
                View.GONE
            PreferenceUtils.putBoolean(context, "showFloatGuide", false)
        }
        when (v?.id) {
            R.id.ll_setting -> {
                EventTracker.trackEvent("gesture_global_settings")
                listener?.onSettingClick()
            }

            R.id.ll_close -> {
                EventTracker.trackEvent("click_close_float")
                listener?.onCloseClick()
            }

            R.id.ll_delete -> {
                EventTracker.trackEvent("delete_gesture_newest")
                // Passes -1 instead of a list position, which separates this button from row
                // deletes, which pass the adapter index.
                listener?.onDeleteItemClick(-1)
            }

            R.id.ll_save -> {
                listener?.onSaveClick()
            }

            R.id.ll_start -> {
                EventTracker.trackEvent("click_play_gesture")
                // Playback is stopped before the enabled check, so it stops even when the service
                // is not enabled. onStartClick fires only when isEnabled returns true.
                GestureService.getInstance().stopPlaying()
                if (GestureService.getInstance().isEnabled(context!!)) {
                    listener?.onStartClick()
                }
            }

            R.id.btn_add -> {
                listener?.onAddClick()
            }

            R.id.btn_hide -> {
                EventTracker.trackEvent("hide_gesture")
                hidden = !hidden
                // After the flip, the icon and label show the action the next tap will perform:
                // hidden true shows float_show and "show", and hidden false shows float_hide and
                // "hide".
                floatWindow!!.getView().findViewById<TextView>(id.btn_hide).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(context!!, if (hidden) R.mipmap.float_show else R.mipmap.float_hide),
                    null,
                    null
                )
                floatWindow!!.getView().findViewById<TextView>(id.btn_hide).setText(if (hidden) R.string.show else R.string.hide)
                listener?.onHideToggled(hidden)
                LogUtils.i("click isHide $hidden")
            }

            R.id.btn_flod -> {
                expanded = !expanded
                toggleExpand(expanded)
            }

            R.id.btn_record -> {
                listener?.onRecordClick()
            }

            R.id.btn_timing -> {
                listener?.onTimingClick()
            }
        }
    }

    /**
     * Chooses a dialog by comparing the action string with enum names, and passes a 1-based
     * position (row 0 becomes 1). BACK, HOME and NOTIFICATION share ClickSettingDialog. Any other
     * string, including one that matches no enum name, opens TapSettingDialog.
     */
    override fun onEditClick(index: Int, dbClick: DBClick) {
        EventTracker.trackEvent("edit_gesture_float")
        when (dbClick.action) {
            ActionEvent.LONGPRESS.name -> {
                LongPressSettingDialog(context!!, index + 1, dbClick).show()
            }

            ActionEvent.DOUBLE_CLICK.name -> {
                DoubleClickSettingDialog(context!!, index + 1, dbClick).show()
            }

            ActionEvent.MULTI_TAP.name -> {
                MultipleTapSettingDialog(context!!, index + 1, dbClick).show()
            }

            ActionEvent.SWIPE.name -> {
                SwipeSettingDialog(context!!, index + 1, dbClick).show()
            }

            ActionEvent.BACK.name, ActionEvent.HOME.name, ActionEvent.NOTIFICATION.name -> {
                ClickSettingDialog(context!!, index + 1, dbClick).show()
            }

            else -> {
                TapSettingDialog(context!!, index + 1, dbClick).show()
            }
        }
    }

    /**
     * Forwards only the adapter position; dbClick is not used.
     */
    override fun onDeleteClick(index: Int, dbClick: DBClick) {
        EventTracker.trackEvent("delete_gesture_index")
        listener?.onDeleteItemClick(index)
    }

    /**
     * clickAdapter is lateinit, so calling this before init throws. A null list is handed to the
     * adapter unchanged.
     */
    fun setClicks(clickList: MutableList<DBClick>?) {
        clickAdapter.setClicks(clickList)
    }
}
