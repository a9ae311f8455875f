/*
 * Persists app state in PreferenceStore under MyApplication.context: the agreement and
 * first-launch flags, a launch counter, whether the rating prompt was shown, and the server
 * ConfigBean stored as Gson JSON. The shown setters write each flag only one way, so once a flag
 * is set it stays set until the stored data is cleared. The getters pass a default for a missing
 * key and cast the stored value to the expected type.
 */
package app.util3

import com.qj.zddjq.MyApplication
import com.qj.zddjq.data.ConfigBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import util.json.GsonUtils2
import util.ui.PreferenceStore

/**
 * 应用程序级别的共享偏好管理类
 *
 * 该对象用于管理应用的全局配置数据和用户状态信息，主要包括：
 * - 配置桥接信息（首次启动状态、协议同意状态）
 * - 应用使用统计（启动次数、评分显示状态）
 * - 服务器配置信息（通过Gson序列化存储）
 *
 * 存储策略：
 * - 基本数据类型直接存储，复杂对象使用JSON序列化
 * - 支持默认值降级，确保应用稳定性
 */
object AppPrefs {
    // ==================== 常量定义 ====================

    /**
     * key关键字常量组
     * 使用常量定义避免字符串硬编码，提高可维护性和编译期检查
     */
    // 配置桥接相关
    private const val KEY_AGREE_AGREEMENT: String = "TAG_AGREE_AGREEMENT" // 是否已同意协议
    private const val KEY_FIRST_APP: String = "isFirstApp" // 是否首次启动


    var scope: CoroutineScope = CoroutineScope(Dispatchers.Default)


    private const val KEY_CONFIG_BEAN = "saveConfigBean" // 保存序列化后的配置Bean信息

    // 应用状态统计相关
    private const val KEY_APP_NUM: String = "TAG_APP_NUM" // 应用启动次数统计
    private const val KEY_SHOW_APPRAISE: String = "TAG_SHOW_APPRAISE" // 是否已显示应用评分弹窗


    /**
     * 标记用户已同意应用协议
     */
    fun setAgreeAgreement() {
        PreferenceStore.put(MyApplication.context, KEY_AGREE_AGREEMENT, true)
    }

    /**
     * 标记应用已不是首次启动
     */
    fun setNotFirstApp() {
        PreferenceStore.put(MyApplication.context, KEY_FIRST_APP, false)
    }


    /**
     * 获取应用协议同意状态
     * @return Boolean类型，默认为false，表示用户未同意协议
     */
    fun isAgreeAgreement(): Boolean {
        // Only getAppNum guards its cast, so a non-Boolean value stored under this key would throw
        // ClassCastException to the caller.
        return PreferenceStore.get(MyApplication.context, KEY_AGREE_AGREEMENT, false) as Boolean
    }


    /**
     * 获取首次启动状态标识
     * @return Boolean类型，默认为true（初始状态应为首次启动）
     */
    fun isFirstApp(): Boolean {
        // The default is true, so a fresh install reads as a first launch until setNotFirstApp
        // writes false.
        return PreferenceStore.get(MyApplication.context, KEY_FIRST_APP, true) as Boolean
    }


    // ==================== 应用统计管理区域 ====================


    /**
     * 增加应用启动次数统计
     *
     * 统计逻辑：将当前启动次数加1并持久化存储
     */
    fun incrementAppNum() {
        // The count is read through getAppNum, so a missing or unreadable count is treated as 0
        // and the first call stores 1.
        val number: Int = getAppNum()
        PreferenceStore.put(MyApplication.context, KEY_APP_NUM, number + 1)
    }

    /**
     * 获取应用累计启动次数
     * @return Int类型，默认为0，读取失败时也返回0
     */
    fun getAppNum(): Int {
        return try {
            PreferenceStore.get(MyApplication.context, KEY_APP_NUM, 0) as Int
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * 标记应用评分提示已显示
     *
     * 存储策略：使用布尔值标记，简单高效
     */
    fun markAppraiseShown() {
        PreferenceStore.put(MyApplication.context, KEY_SHOW_APPRAISE, true)
    }

    /**
     * 检查应用评分提示是否已显示
     * @return Boolean类型，默认为false，表示评分提示尚未显示
     */
    fun isShowAppraise(): Boolean {
        return PreferenceStore.get(MyApplication.context, KEY_SHOW_APPRAISE, false) as Boolean
    }

    // ==================== 配置信息管理区域 ====================

    /**
     * 保存服务器配置信息
     * @param configBean ConfigBean类型的配置对象，从服务器获取的应用配置信息
     *
     * 实现策略：使用Gson将复杂对象序列化为JSON字符串存储
     */
    fun setConfigBean(configBean: ConfigBean) {
        // The whole bean is saved as one JSON string, overwriting any previously saved config.
        val s: String = GsonUtils2.getGson().toJson(configBean)
        PreferenceStore.put(MyApplication.context, KEY_CONFIG_BEAN, s)
    }

    /**
     * 获取服务器配置信息
     * @return ConfigBean类型的配置对象，如果解析失败返回null
     *
     * 反序列化策略：
     * 1. 从本地存储读取JSON字符串
     * 2. 使用Gson将JSON字符串反序列化为ConfigBean对象
     * 3. 包含异常处理，确保应用稳定性
     */
    fun getConfigBean(): ConfigBean? {
        val s: String = PreferenceStore.get(MyApplication.context, KEY_CONFIG_BEAN, "") as String
        return try {
            // Malformed JSON is caught and returns null instead of throwing, so callers must
            // handle a null config.
            GsonUtils2.getGson().fromJson<ConfigBean>(s, ConfigBean::class.java)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun ignore(b: Boolean) {
    }
}
