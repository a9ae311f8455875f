package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.mc.ldq.R
import com.qj.zddjq.event.DialogCloseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseDialog(context: Context) : Dialog(context, R.style.FullScreen_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This overlay window type is accepted only with an accessibility service's context.
        window!!.setType(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY)
        setCanceledOnTouchOutside(false)
        // This undoes the register in onStart. A later setOnDismissListener call replaces it and
        // leaves the dialog subscribed.
        setOnDismissListener { EventBus.getDefault().unregister(this) }
    }

    // Registered on every showing, so a dialog shown again still closes on DialogCloseEvent.
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDialogClose(event: DialogCloseEvent) {
        dismiss()
    }
}
