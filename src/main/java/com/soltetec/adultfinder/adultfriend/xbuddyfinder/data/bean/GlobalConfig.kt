/*
 * Holds one immutable string field, the image prefix, as data.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean

data class GlobalConfig(val xb_app_image_prefix: String)
