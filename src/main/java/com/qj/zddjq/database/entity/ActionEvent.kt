/*
 * Fixed gesture kinds; because rows store constant names, renaming a constant leaves the names
 * already stored unmatched.
 */
package com.qj.zddjq.database.entity

/**
 * The kind of a gesture. DBClick.action holds a constant's name.
 */
enum class ActionEvent {
    TAP,
    DOUBLE_CLICK,
    LONGPRESS,
    MULTI_TAP,
    SWIPE,
    BACK,
    HOME,
    NOTIFICATION
}
