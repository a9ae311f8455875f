package com.qj.zddjq.data.beans

/** The user as the WeChat and QQ logins return it. */
typealias LoginBean = UserInfoBean
