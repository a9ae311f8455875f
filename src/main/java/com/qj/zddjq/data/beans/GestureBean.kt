package com.qj.zddjq.data.beans

import com.qj.zddjq.database.entity.DBClick
import com.qj.zddjq.database.entity.DBTask

/** A script with its clicks: the JSON that ShareDialog writes and MainActivity imports. */
class GestureBean(val task: DBTask? = null, val clicks: List<DBClick>? = null)
