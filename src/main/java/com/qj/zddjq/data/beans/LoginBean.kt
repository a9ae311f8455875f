package com.qj.zddjq.data.beans

/** Second name of the logged-in user, UserInfoBean. */
typealias LoginBean = UserInfoBean
