package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean

/**
 * 上传图片返回结果
 */
data class UploadImageRespVo(
    val xb_image: String? = null,   //图片路径
)
