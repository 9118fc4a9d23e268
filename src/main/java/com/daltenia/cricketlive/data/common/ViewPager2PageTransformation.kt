package com.daltenia.cricketlive.data.common

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ViewPager2PageTransformation: ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // closeness is 1 for the centred page and falls to 0 one page away; at position 0.5, alpha
        // is 0.75 and scaleY is 0.875.
        val closeness: Float = 1 - abs(position)
        page.alpha = 0.25f + closeness
        page.scaleY = 0.75f + closeness * 0.25f
    }
}
