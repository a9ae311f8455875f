/*
 * Plain holder of a banner's title, image and link, each defaulting to empty.
 */
package com.qj.zddjq.data

/** One home banner of /api/user/getBanner. */
class HomeBannerInfo {
    var title: String = ""
    var image: String = ""
    var url: String = ""
}
