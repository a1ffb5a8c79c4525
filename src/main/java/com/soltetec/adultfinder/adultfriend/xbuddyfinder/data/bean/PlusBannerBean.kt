/*
 * Immutable holder of four integer values describing one banner entry.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean

data class PlusBannerBean(val imgRes: Int, val title: Int, val desc: Int, val type: Int)
