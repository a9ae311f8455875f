package com.qj.zddjq.data

/** One tile of the settings page's grid: an icon resource and its title. */
class TapBean(var icon: Int, var title: String)
