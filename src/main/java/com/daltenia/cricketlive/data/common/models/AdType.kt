package com.daltenia.cricketlive.data.common.models

/**
 * The ad network that serves an ad slot.
 */
enum class AdType {
    /**
     * Constants are matched by name, so renaming one changes what valueOf() and name() give.
     */
    ADMOB, FACEBOOK, UNITY, NO_AD
}
