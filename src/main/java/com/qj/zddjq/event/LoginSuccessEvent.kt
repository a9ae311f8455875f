package com.qj.zddjq.event

/** Posted (EventBus) after a login succeeds. */
class LoginSuccessEvent
