/*
 * A single advertisement flag held in a data class.
 */
package com.qj.zddjq.data

data class ShowAdBean(var advertisement: Boolean)
