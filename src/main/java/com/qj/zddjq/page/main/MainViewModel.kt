/*
 * Requests ApiClient.activationUrl inside BaseViewModel's launchBlock, so the caller is not
 * blocked.
 */
package com.qj.zddjq.page.main

import app.util3.ApiClient
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.qj.zddjq.data.BaseNetBean
import logging.Logger
import types.TypeBuilder
import java.lang.reflect.Type

class MainViewModel : BaseViewModel() {
    fun loadData() {
        launchBlock {
            // The type is built as BaseNetBean<String> so the response parser keeps the generic
            // parameter that a plain class literal would lose.
            val type: Type =
                TypeBuilder.newInstance(BaseNetBean::class.java)
                    .addTypeParam(String::class.java)
                    .build()
            val bean = ApiClient.requestGet(
                ApiClient.activationUrl,
                type, this
            ) as BaseNetBean<*>?
            Logger.e()
        }
    }

}
