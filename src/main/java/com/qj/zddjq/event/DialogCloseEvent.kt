package com.qj.zddjq.event

/**
 * Posted on EventBus to close the open gesture setting dialogs.
 */
class DialogCloseEvent
