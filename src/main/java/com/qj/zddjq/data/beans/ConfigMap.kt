package com.qj.zddjq.data.beans

/** Values of config/get, by key. */
class ConfigMap : HashMap<String, String>()
