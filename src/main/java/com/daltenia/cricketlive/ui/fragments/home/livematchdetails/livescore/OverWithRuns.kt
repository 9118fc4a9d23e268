/*
 * One over's ball results; getTotals sums each score's first digit, counting the wicket marker
 * "-1" as zero.
 */
package com.daltenia.cricketlive.ui.fragments.home.livematchdetails.livescore

data class OverWithRuns(
    val over: Int,
    val ballAndRun: MutableList<Pair<String, String>>
) {
    fun getTotals() = ballAndRun.sumOf { if (it.second == "-1") 0 else it.second[0].toString().toInt() }
}
