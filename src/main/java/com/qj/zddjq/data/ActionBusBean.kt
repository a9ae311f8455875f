package com.qj.zddjq.data

import com.jeremyliao.liveeventbus.core.LiveEvent

/** LiveEventBus message: type 1, a script was changed (the script list reloads); type 2, one was imported. */
class ActionBusBean(val type: Int, val msg: String) : LiveEvent
