package com.qj.zddjq.event

/** Posted (EventBus) when a timed start is added, switched or deleted. */
class TimingChangedEvent
