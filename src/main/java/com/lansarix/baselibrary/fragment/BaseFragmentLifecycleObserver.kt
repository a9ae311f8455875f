/*
 * Lifecycle observer that only writes a debug log entry when its owner is destroyed.
 */
package com.lansarix.baselibrary.fragment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import logging.Logger

open class BaseFragmentLifecycleObserver : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Logger.debug("执行onDestroy", showThread = false)
    }
}
