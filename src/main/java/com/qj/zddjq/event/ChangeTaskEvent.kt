package com.qj.zddjq.event

/** Posted (EventBus) when the scripts in the database change: script lists reload. */
class ChangeTaskEvent
