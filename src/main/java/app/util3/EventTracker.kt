package app.util3

import com.qj.zddjq.MyApplication
import com.umeng.analytics.MobclickAgent
import logging.Logger

/**
 * 应用事件追踪工具类
 *
 * 该工具类统一管理应用中的各类用户行为事件追踪，支持：
 * - 友盟统计事件上报
 * - 支持简单事件和参数化事件两种模式
 *
 * 接入的追踪系统：
 * 1. 友盟统计：用户行为事件统计
 */
object EventTracker {

    /**
     * 记录简单事件追踪
     * @param eventId 事件ID，唯一标识事件类型，在友盟后台对应显示事件名称
     *
     * 功能说明：
     * - 向友盟统计上报事件数据，并输出日志
     */
    fun trackEvent(eventId: String) {
        MobclickAgent.onEvent(MyApplication.context, eventId)
        Logger.log()
    }

    /**
     * 记录带参数的事件追踪
     * @param eventId 事件ID，唯一标识事件类型，在友盟后台对应显示事件名称
     * @param params 事件参数，Map结构存储的键值对参数，用于记录事件的附加信息
     *
     * 功能说明：
     * - 向友盟统计上报带参数的事件信息
     *
     * 参数格式：
     * - Map的key：参数名称
     * - Map的value：参数值
     */
    fun trackEventWithParams(eventId: String, params: Map<String, Any>) {
        MobclickAgent.onEventObject(MyApplication.context, eventId, params)
    }
}
