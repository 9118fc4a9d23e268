package com.daltenia.cricketlive.helper.autoslideviewpager

/**
 * One slide of the promo banner: the image, and what a tap does ("purchase" or "redirect" to
 * actionUrl).
 */
data class CustomBannerAdData(
    val bannerUrl: String,
    val actionType: String?,
    val actionUrl: String?
)
