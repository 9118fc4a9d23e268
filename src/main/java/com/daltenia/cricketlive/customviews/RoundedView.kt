package com.daltenia.cricketlive.customviews

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

/**
 * A view whose background is clipped to a pill shape: the corner radius is half the shorter side,
 * so a square view is drawn as a circle.
 */
class RoundedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Example: a 200×80 view gets radius 40, so each short end is a semicircle; a 0×0
                // view gets radius 0.
                outline.setRoundRect(0, 0, view.width, view.height, minOf(view.width, view.height) / 2f)
            }
        }
        // Without this the outline only shapes the shadow and the content is drawn unclipped.
        clipToOutline = true
    }
}
