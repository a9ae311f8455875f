/*
 * Fixed string ids for the member-center and payment events, kept as compile-time constants.
 */
package config

/** Analytics event ids. */
object Constants {
    const val UMENG_EVENT_OPEN_MEMBER_CENTER = "open_member_center"
    const val UMENG_EVENT_PAY_SUCCESS = "pay_success"
    const val UMENG_EVENT_CLICK_PAY = "click_pay"
}
