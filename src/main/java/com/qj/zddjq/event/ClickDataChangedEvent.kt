package com.qj.zddjq.event

/**
 * Posted on EventBus when a gesture setting dialog has changed a DBClick.
 */
class ClickDataChangedEvent
