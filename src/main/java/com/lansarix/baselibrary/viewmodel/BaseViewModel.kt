/*
 * Runs suspend blocks in the view model's own scope and, when the view model is cleared, hands
 * that same scope to CallTracker so it can cancel the calls tied to it.
 */
package com.lansarix.baselibrary.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.CallTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger

open class BaseViewModel : ViewModel() {

    fun launchBlock(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch { block() }
    }


    override fun onCleared() {
        super.onCleared()
        Logger.d("BaseViewModel onCleared")
        viewModelScope.run {
            // Inside run, this is viewModelScope, so calls are matched by scope.
            CallTracker.cancelByVm(this)
        }
    }

}
