package com.qj.zddjq.data.beans

/** Second name of the Alipay result, com.qj.zddjq.data.PayResult. */
typealias AliPayResult = com.qj.zddjq.data.PayResult
