/*
 * Base ViewModel giving each instance its own BaseRepository.
 */
package com.qj.zddjq.network

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {


    val netRepository = BaseRepository()
}
