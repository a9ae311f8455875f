/*
 * Holds the server endpoint paths as properties and turns them into Retrofit Call<String> objects
 * that NetManager.getSuperNet runs and parses into the caller's type. Each request goes from a
 * requestXxx or uploadFeedback suspend function to its buildXxxCall, which fetches a service from
 * MyApplication, attaches the map from buildCommonParams and returns the call. The common
 * parameters are rebuilt on every call, so a token set after login is used by the next request.
 * The endpoint strings are fixed when the object first initializes.
 */
package app.util3

import app.net.NetManager
import app.net.api.UrlApiService
import app.oaid.OaidProvider
import com.qj.zddjq.MyApplication
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.http.Part
import util.json.GsonUtils2
import java.lang.reflect.Type

/**
 * 全局网络客户端控制器
 *
 * 该对象作为接口调用的“入口”，负责：
 * 1. 接口地址管理：将 Domain（域名）与各业务路径拼接。
 * 2. 统一请求：抹平底层调用细节，向业务层提供拼接好的 URL 常量。
 */
object ApiClient {

    /**
     * 1. 域名区 (BaseUrl)
     * 所有接口地址都以此为前缀拼接。
     */
    var baseUrl = ""


    /**
     * Property initializers run once, when the object is first accessed, so this and every URL
     * below are built from baseUrl's value at that moment. With its initial empty value, loginUrl
     * is just "/api/user/login", and assigning baseUrl afterwards changes none of them.
     */
    val rootUrl = baseUrl + ""

    /**
     * 2. 接口路径定义区 (BaseUrl + Path)
     * 将每一个业务路径定义为字符串。
     * 优点：
     * - 修改路径时只需修改此处，不需要去业务代码中找字符串。
     */
    /** 登录接口：/api/user/login */
    val loginUrl = baseUrl + "/api/user/login"
    /**
     * These are declared val, so unlike the var endpoints they cannot be repointed at runtime.
     */
    val configurationUrl = baseUrl + "/api/user/getConfiguration"
    val buttonShowUrl = baseUrl + "/api/apkVersion/buttonShow"
    val dayUserUrl = baseUrl + "/api/user/dayUser"

    /** 用户基础信息接口：/api/user/getUserInfo */
    var userInfoUrl: String = baseUrl + "/api/user/getUserInfo"

    /** 获取充值套餐列表：/api/user/getRechargeInfoList */
    var rechargeInfoListUrl: String = baseUrl + "/api/user/getRechargeInfoList"


    /** 充值列表：/api/user/ctRechargeList */
    var rechargeListUrl: String = baseUrl + "/api/user/ctRechargeList"

    /** 翻译接口：/api/user/translate */
    val translateUrl = baseUrl + "/api/user/translate"

    /** 注销账号接口：/api/user/cancellation */
    var cancellationUrl: String = baseUrl + "/api/user/cancellation"

    /** 获取邀请信息接口：/api/user/getInvitation */
    var PromotionRulesUrl: String = baseUrl + "/api/user/getInvitation"

    /** 获取版本更新信息：/api/apkVersion/getUpdateInfo */
    var updateInfoUrl: String = baseUrl + "/api/apkVersion/getUpdateInfo"

    /** 提交用户反馈建议：/api/userFeedback/add */
    var feedbackAddUrl: String = baseUrl + "/api/userFeedback/add"
    
    /** 获取Banner：/api/user/getBanner */
    var bannerUrl: String = baseUrl + "/api/user/getBanner"

    /** 获取公告：/api/user/getNotice */
    val getNoticeUrl = baseUrl + "/api/user/getNotice"

    /** 创建微信订单接口：/api/V8WechatPay/creatOrder */
    var createOrderUrl: String = baseUrl + "/api/V8WechatPay/creatOrder"

    /** 创建支付宝订单：/api/zfbPay/creatOrder */
    val zfbOrderUrl: String = baseUrl + "/api/zfbPay/creatOrder"

    /** 获取广告配置：/api/apkVersion/getAdvertisement */
    var advertisementUrl: String = baseUrl + "/api/apkVersion/getAdvertisement"


    /** 激活接口：/api/user/activation */
    var activationUrl: String = baseUrl + "/api/user/activation"

    /** 获取下载地址：/api/user/getYcDownloadUrl */
    val getYcDownloadUrl = baseUrl + "/api/user/getYcDownloadUrl"

    /** 保存应用信息：/api/user/saveApp */
    var saveAppUrl: String = baseUrl + "/api/user/saveApp"

    /** 保存应用启动信息：/api/user/saveAppStart */
    var saveAppStartUrl: String = baseUrl + "/api/user/saveAppStart"


    /**
     * 3. 底层调用逻辑区 (ApiService & NetManager)
     * 封装了最基础的网络请求动作。
     */

    /**
     * 执行 GET 请求
     * @param url 完整的接口 URL
     * @param type 期望解析成的类型标记
     * @param scope 协程作用域
     */
    suspend fun <T> requestGet(url: String, type: Type,scope: CoroutineScope): T {
        // 通过 NetManager 分发请求
        return NetManager.getSuperNet<Any>(buildGetCall(url),scope, type) as T
    }

    /**
     * 构建 GET 请求实例
     * 利用 Retrofit 拼好的 ApiService 来构造底层 Call 对象。
     */
    fun buildGetCall(url: String): Call<String> {
        // The common map is passed as the headers argument, so token, package, channel,
        // versionCode and oaid go out as request headers on GET calls, and no query parameters are
        // added here.
        val config = MyApplication.getConfig()
        // 请求公共参数
        val common = buildCommonParams()
        // 查询参数取默认值
        return config.get(url, headers = common)
    }

    /** 构建通用的公共参数 */
    fun buildCommonParams(): Map<String, String> {
        // A new map is built on each call. The token falls back to the literal "xxx" while
        // AppUtils.loginUser or its token is null, versionCode is a fixed string rather than read
        // from the installed package, and channel and oaid are fetched again each time.
        return mapOf(
            // 用户 Token，登录成功后有效
            "token" to (AppUtils.loginUser?.token ?: "xxx"),
            // 应用包名
            "package" to MyApplication.context.packageName,
            // 渠道标识
            "channel" to ManifestUtils.getChannel(),
            // 当前应用版本号
            "versionCode" to "11001",
            // OAID（匿名设备标识符）
            "oaid" to OaidProvider.getOaid()
        )
    }

    /**
     * 执行 POST 请求
     * @param url 完整的接口 URL
     * @param jsonData 要发送的对象（会被 Gson 转为 JSON）
     * @param type 期望解析成的类型标记
     * @param scope 协程作用域
     */
    suspend fun <T> requestPost(url: String, jsonData: Any, type: Type,scope: CoroutineScope): T {
        // The result of getSuperNet is cast to T unchecked, so if type does not describe T, the
        // ClassCastException appears only where the caller uses the value.
        return NetManager.getSuperNet<Any>(buildPostCall(url, jsonData),scope, type) as T
    }

    /**
     * 构建 POST 请求实例
     * 使用 JSON 格式进行数据传输。
     */
    fun buildPostCall(url: String, jsonData: Any): Call<String> {
        // The object is serialized with the shared Gson from GsonUtils2, so field naming follows
        // that instance's settings.
        val json = GsonUtils2.getGson().toJson(jsonData)
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        val config = MyApplication.getConfig()
        val common = buildCommonParams()
        // The common parameters go to postJson as a separate argument, not inside the JSON body.
        return config.postJson(url, requestBody, common)
    }

    /**
     * 执行用户反馈接口（多图上传）
     * 文档要点：/api/userFeedback/add，字段 feedbackType/feedbackContent/contact/romVersion，多文件与单文件
     */
    suspend fun <T> uploadFeedback(
        feedbackType: RequestBody,
        feedbackContent: RequestBody,
        contact: RequestBody,
        romVersion: RequestBody,
        files: List<MultipartBody.Part>,
        file: MultipartBody.Part?,
        type: Type,
        scope: CoroutineScope
    ): T {
        return NetManager.getSuperNet<Any>(
            buildFeedbackCall(feedbackType, feedbackContent, contact, romVersion, files, file), scope,type
        ) as T
    }

    /**
     * Unlike the GET and POST builders, this uses MyApplication.getDataService() and always
     * targets feedbackAddUrl. The multipart parts are handed over untouched; file may be null and
     * files may be empty.
     */
    fun buildFeedbackCall(
        @Part("feedbackType") feedbackType: RequestBody,
        @Part("feedbackContent") feedbackContent: RequestBody,
        @Part("contact") contact: RequestBody,
        @Part("romVersion") romVersion: RequestBody,
        @Part files: List<MultipartBody.Part>,
        @Part file: MultipartBody.Part?
    ): Call<String> {
        val service = MyApplication.getDataService()
        val common = buildCommonParams()
        return service.uploadFeedback(feedbackAddUrl, feedbackType, feedbackContent, contact, romVersion, files, file, common)
    }

}
