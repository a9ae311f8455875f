/*
 * Holds one update reply; must starts at 0, so a fresh object means no forced update.
 */
package com.qj.zddjq.data.beans

/** Reply of app/update; must == 1 is a forced update. */
class UpgradeBean {
    var versionCode: Int = 0
    var downloadUrl: String = ""
    var versionName: String = ""
    var desc: String = ""
    var must: Int = 0
}
