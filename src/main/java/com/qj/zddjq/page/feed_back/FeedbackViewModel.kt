/*
 * Sends feedback as a multipart upload and reports acceptance through submitResult, which
 * FeedbackActivity observes to close itself. The loading indicator is shown before the block
 * starts and hidden at its end.
 */
package com.qj.zddjq.page.feed_back

import androidx.lifecycle.MutableLiveData
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.qj.zddjq.data.BaseNetBean
import com.qj.zddjq.data.ConfigBean
import logging.Logger
import types.TypeBuilder
import app.util3.ApiClient
import app.util3.AppUtils
import app.util3.toMultipartParts
import app.util3.toRequestBody
import app.util3.toTextRequestBody
import java.lang.reflect.Type

class FeedbackViewModel : BaseViewModel() {

     /**
      * Holds the time of the last accepted upload; a timestamp makes every success a fresh value.
      */
     val submitResult = MutableLiveData<Long>()
    fun submitFeedback(
        type: Int,
        content: String,
        email: String,
        list: List<String>
    ) {
        AppUtils.showLoading("")
        launchBlock {
            // Each field becomes its own request body, and the image paths become parts named
            // files.
            val typePart = type.toRequestBody()
            val contentPart = content.toTextRequestBody()
            val contactPart = email.toTextRequestBody()
            val romVersionPart = "null".toTextRequestBody()
            // 转换图片⁉️
            val fileParts = list.toMultipartParts("files")

            // Builds the runtime type BaseNetBean<ConfigBean>, passed to ApiClient as the response
            // type.
            val type: Type = TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(ConfigBean::class.java).build()
            val uploadFeedback: BaseNetBean<*> = ApiClient.uploadFeedback(typePart, contentPart, contactPart, romVersionPart, fileParts, null, type, this)
            Logger.log()
            // Only an accepted feedback closes the screen; after a refusal the user can send again.
            if (uploadFeedback.isOk) submitResult.postValue(System.currentTimeMillis())
            AppUtils.hideLoading()
        }
    }
}
