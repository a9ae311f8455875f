/*
 * Drives the accessibility service's floating windows through three states: editing a new script,
 * playing a click list, and idle with the script bubble. openEditor builds an unsaved DBTask,
 * subscribes to EventBus and shows the recorder or the console; recorded or added gestures go into
 * clicks, and refresh redraws both the console list and the path overlay. save writes the task and
 * its clicks in one IO transaction, play loads a stored script and hands it to ClickHelper, whose
 * onStep and onFinish callbacks feed the play panel. closeAll resets everything and goes back to
 * the bubble.
 */
package app.autoclick

import app.dialog.LoopSettingDialog
import app.dialog2.TimingListDialog
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qj.zddjq.data.ActionBusBean
import com.qj.zddjq.database.TaskDatabase
import com.qj.zddjq.database.entity.ActionEvent
import com.qj.zddjq.database.entity.DBClick
import com.qj.zddjq.database.entity.DBTask
import com.qj.zddjq.event.ChangeTaskEvent
import com.qj.zddjq.event.ClickDataChangedEvent
import com.qj.zddjq.event.DialogCloseEvent
import com.qj.zddjq.service.AutoClickService
import com.qj.zddjq.service.floatview.console.PathView
import floatview.ClickConsoleView
import floatview.CollapseFloatView
import floatview.GestureSelectDialog
import floatview.PlayCollapseFloatView
import floatview.PlayFloatController
import floatview.RecordFloatController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import service.ClickHelper

/**
 * The floating windows of the accessibility service: the editor (console, gesture paths and
 * recorder) of one script, the play panel, and the bubble that lists the scripts.
 */
class AutoClickFloatManager(private val service: AutoClickService) :
    ClickConsoleView.ClickConsoleListener, GestureSelectDialog.GestureCallback, ClickHelper.Listener {

    /**
     * The script being edited, null outside the editor; its id stays 0 until the first save
     * inserts it.
     */
    private var task: DBTask? = null
    /**
     * The editor's steps in play order; refresh hands this list to the console and the path
     * overlay, and closeAll empties it.
     */
    val clicks = mutableListOf<DBClick>()
    private var console: ClickConsoleView? = null
    private var pathView: PathView? = null
    private var recorder: RecordFloatController? = null
    private var player: PlayFloatController? = null
    private var playCollapse: PlayCollapseFloatView? = null
    private var bubble: CollapseFloatView? = null
    /**
     * Id of the stored script started by play; it stays 0 for a console playback, so onTaskDeleted
     * only stops stored playbacks.
     */
    private var playingTaskId = 0L
    /**
     * Decides whether endPlay reopens the console or shows the bubble.
     */
    private var playFromConsole = false
    /**
     * End in ms of the last recorded touch; 0 means none yet in this recording, so the next touch
     * sets no gap.
     */
    private var lastEnd = 0L

    fun openEditor(mode: Int, packageName: String) {
        closeAll()
        val now = System.currentTimeMillis()
        task = DBTask().apply {
            this.packageName = packageName
            type = mode
            createTime = now
            updateTime = now
            name = TimeUtils.millis2String(now)
        }
        // Must come after closeAll, which unregisters this object; registering first would be
        // undone at once.
        EventBus.getDefault().register(this)
        hideBubble()
        pathView = PathView(service, this).apply { showFloat() }
        // Mode 1 opens straight into the recorder, any other mode into the console.
        if (mode == 1) onRecordClick() else showConsole()
    }

    private fun showConsole() {
        // Built once per editor session and reused; closeAll nulls it so the next session builds a
        // new one.
        val view = console ?: ClickConsoleView().also {
            it.init(service)
            it.setListener(this)
            console = it
        }
        view.setScriptName(task?.name ?: "")
        view.setRecordVisible(true)
        view.setClicks(clicks)
        view.show()
    }

    private fun refresh() {
        console?.setClicks(clicks)
        pathView?.setLines(clicks)
    }

    /**
     * MAIN thread mode because refresh touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickDataChange(event: ClickDataChangedEvent) {
        refresh()
    }

    fun showBubble() {
        // hideBubble does not null the view, so the same bubble is shown again.
        val view = bubble ?: CollapseFloatView().also {
            it.init(service)
            bubble = it
        }
        view.show()
    }

    fun hideBubble() {
        bubble?.remove()
    }

    // Recording: PathView reports each touch while a segment runs.

    fun setPathVisible(visible: Boolean) {
        pathView?.setFloatTouchable(visible)
    }

    /**
     * A tap keeps both points equal.
     */
    fun addTapAt(x: Float, y: Float, startMs: Long, durationMs: Long) {
        addRecorded(ActionEvent.TAP, x, y, x, y, startMs, durationMs)
    }

    fun addSwipeAt(x1: Float, y1: Float, x2: Float, y2: Float, startMs: Long, durationMs: Long) {
        addRecorded(ActionEvent.SWIPE, x1, y1, x2, y2, startMs, durationMs)
    }

    fun addMultipleAt(x1: Float, y1: Float, x2: Float, y2: Float, startMs: Long, durationMs: Long) {
        addRecorded(ActionEvent.MULTI_TAP, x1, y1, x2, y2, startMs, durationMs)
    }

    /** The gap from the end of the previous touch becomes that click's interval. */
    private fun addRecorded(action: ActionEvent, x1: Float, y1: Float, x2: Float, y2: Float, startMs: Long, durationMs: Long) {
        val previous = clicks.lastOrNull()
        // Example: the previous touch started at 1000 and lasted 100, so lastEnd is 1100; a touch
        // starting at 1600 gives the previous click an interval and delay of 500, and an
        // overlapping touch is clamped to 1. While lastEnd is 0 a step already in the list keeps
        // its interval.
        if (previous != null && lastEnd > 0) {
            previous.interval = (startMs - lastEnd).coerceAtLeast(1L)
            previous.delay = previous.interval
        }
        lastEnd = startMs + durationMs
        // A zero-length touch is stored with a duration of 1 ms.
        clicks.add(newClick(action, durationMs.coerceAtLeast(1L), x1, y1, x2, y2))
        refresh()
    }

    fun removeLastItem() {
        // Does nothing on an empty list.
        clicks.removeLastOrNull()
        refresh()
    }

    fun stopRecording() {
        recorder?.dismiss()
        setPathVisible(false)
        showConsole()
    }

    // The console.

    override fun onStartClick() {
        // With no steps nothing plays and the console stays open.
        if (clicks.isEmpty()) return
        console?.dismiss()
        pathView?.hideFloat()
        // true makes endPlay bring this console back when the run ends.
        startPlay(clicks, true)
    }

    override fun onCloseClick() {
        close()
    }

    override fun onSaveClick() {
        save(null)
    }

    override fun onSettingClick() {
        LoopSettingDialog(service).show()
    }

    override fun onAddClick() {
        GestureSelectDialog(service, this).show()
    }

    override fun onRecordClick() {
        console?.dismiss()
        val view = recorder ?: RecordFloatController(this).also {
            it.attach(service)
            recorder = it
        }
        // Resets the timing chain, so steps already in the list keep their intervals.
        lastEnd = 0L
        view.show()
    }

    override fun onTimingClick() {
        // The script is stored first because the timing dialog takes its database id.
        save { TimingListDialog(service, it.id, true).show() }
    }

    override fun onHideToggled(hidden: Boolean) {
        if (hidden) pathView?.hideFloat() else pathView?.showFloat()
    }

    override fun onDeleteItemClick(index: Int) {
        // A negative index removes the last step; an index past the end is ignored.
        if (index < 0) clicks.removeLastOrNull() else if (index < clicks.size) clicks.removeAt(index)
        refresh()
    }

    // Adding a gesture: it starts in the middle of the screen.

    private fun addGesture(action: String, duration: Long) {
        val metrics = service.resources.displayMetrics
        val w = metrics.widthPixels.toFloat()
        val h = metrics.heightPixels.toFloat()
        // Example on a 1080x2400 screen: a tap lands at (540, 1200), a multi-tap at (360, 1200)
        // and (720, 1200), and a swipe runs upward from (540, 1600) to (540, 800). A name that is
        // no ActionEvent constant makes valueOf throw IllegalArgumentException.
        val click = when (action) {
            ActionEvent.MULTI_TAP.name -> newClick(ActionEvent.MULTI_TAP, duration, w / 3, h / 2, w * 2 / 3, h / 2)
            ActionEvent.SWIPE.name -> newClick(ActionEvent.SWIPE, duration, w / 2, h * 2 / 3, w / 2, h / 3)
            else -> newClick(ActionEvent.valueOf(action), duration, w / 2, h / 2, w / 2, h / 2)
        }
        clicks.add(click)
        refresh()
    }

    override fun onSingleClick() = addGesture(ActionEvent.TAP.name, 50)

    override fun onDoubleClick() = addGesture(ActionEvent.DOUBLE_CLICK.name, 100)

    override fun onLongPress() = addGesture(ActionEvent.LONGPRESS.name, 1000)

    override fun onMultiPoint() = addGesture(ActionEvent.MULTI_TAP.name, 50)

    override fun onSwipe() = addGesture(ActionEvent.SWIPE.name, 300)

    override fun onActionEvent(action: String) = addGesture(action, 0)

    /**
     * Every new step runs once and waits DEFAULT_INTERVAL; addRecorded later overwrites the wait
     * with the real gap.
     */
    private fun newClick(action: ActionEvent, duration: Long, x1: Float, y1: Float, x2: Float, y2: Float) =
        DBClick().apply {
            this.action = action.name
            this.duration = duration
            this.x1 = x1
            this.y1 = y1
            this.x2 = x2
            this.y2 = y2
            times = 1
            interval = DEFAULT_INTERVAL
            delay = DEFAULT_INTERVAL
        }

    /** Stores the script and its clicks (replacing the earlier ones), then has the lists reload. */
    private fun save(then: ((DBTask) -> Unit)?) {
        // Without an open editor nothing is stored and then is not called.
        val t = task ?: return
        t.updateTime = System.currentTimeMillis()
        t.isSave = true
        // A copy, so main-thread edits made during the IO write do not change what is stored.
        val list = clicks.toList()
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                val db = TaskDatabase.getInstance().database
                // The delete and the inserts are one transaction, so a failure leaves the old
                // clicks in place.
                db.runInTransaction {
                    // The first save stores the new rowid in the task, so later saves update the
                    // same row.
                    if (t.id == 0L) t.id = db.taskDao().insert(t) else db.taskDao().update(t)
                    db.clickDao().deleteByTaskId(t.id)
                    list.forEach {
                        // The in-memory clicks change too: afterwards their id is 0 and their
                        // taskId is the task's.
                        it.id = 0
                        it.taskId = t.id
                        db.clickDao().insert(it)
                    }
                }
            }
            // Posted only after the write finishes, so listeners reload stored data.
            EventBus.getDefault().post(ChangeTaskEvent())
            LiveEventBus.get(ActionBusBean::class.java).post(ActionBusBean(1, ""))
            then?.invoke(t)
        }
    }

    // Playing.

    fun play(taskId: Long) {
        GlobalScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) { TaskDatabase.getInstance().database.clickDao().getByTaskId(taskId) }
            closeAll()
            // Set after closeAll, because the endPlay inside it resets playingTaskId to 0.
            playingTaskId = taskId
            startPlay(list, false)
        }
    }

    private fun startPlay(list: List<DBClick>, fromConsole: Boolean) {
        EventBus.getDefault().post(DialogCloseEvent())
        playFromConsole = fromConsole
        hideBubble()
        // endPlay nulls the panel and the collapsed view, so each new playback builds them again.
        val panel = player ?: PlayFloatController(this).also {
            it.attach(service)
            player = it
        }
        if (playCollapse == null) playCollapse = PlayCollapseFloatView(this).also { it.init(service) }
        panel.show()
        panel.start()
        // ClickHelper reports back to this manager through onStep for each step and onFinish at
        // the end.
        ClickHelper.instance.play(service, list, this)
    }

    override fun onStep(loop: Int, step: Int, total: Int, delay: Long) {
        player?.postUpdate(loop, step, total, delay)
    }

    override fun onFinish() {
        // A natural end takes the same path as a stop from the panel.
        endPlay()
    }

    fun togglePlayPanel(show: Boolean) {
        if (show) {
            playCollapse?.dismiss()
            player?.show()
        } else {
            player?.dismiss()
            playCollapse?.show()
        }
    }

    fun pauseScript() {
        ClickHelper.instance.pause()
    }

    /** Leaves the paused state: the script goes on. */
    fun resumeScript() {
        ClickHelper.instance.resume()
    }

    /** Stops the script being played; with none, closes the editor. */
    fun close() {
        if (player != null) endPlay() else closeAll()
    }

    private fun endPlay() {
        ClickHelper.instance.stop()
        player?.stop()
        player?.dismiss()
        playCollapse?.dismiss()
        player = null
        playCollapse = null
        playingTaskId = 0L
        // The console comes back only if the run started there and the editor still exists; the
        // path overlay returns unless the console's hide toggle is on.
        if (playFromConsole && console != null) {
            console?.show()
            if (console?.getIsHide() != true) pathView?.showFloat()
        } else {
            showBubble()
        }
    }

    fun onTaskDeleted(deleted: DBTask) {
        // A deleted script stops its own playback and closes its own editor; other scripts are
        // left alone.
        if (player != null && playingTaskId == deleted.id) endPlay()
        if (task != null && task?.id == deleted.id) closeAll()
    }

    /** Closes every window of the editor and the player, and the open setting dialogs. */
    fun closeAll() {
        if (player != null) {
            // Cleared so that endPlay shows the bubble instead of reopening the console torn down
            // below.
            playFromConsole = false
            endPlay()
        }
        console?.dismiss()
        console = null
        pathView?.dismissFloat()
        pathView = null
        recorder?.dismiss()
        recorder = null
        // The unsaved task and its steps are dropped, not stored.
        task = null
        clicks.clear()
        EventBus.getDefault().post(DialogCloseEvent())
        // The check lets closeAll run when no editor was opened, as from play or onTaskDeleted.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        showBubble()
    }

    companion object {
        /**
         * Wait in ms after a step that was added instead of recorded, also kept by the last
         * recorded step.
         */
        private const val DEFAULT_INTERVAL = 500L
    }
}
