package com.daltenia.cricketlive.ui.fragments.home

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.daltenia.cricketlive.ui.fragments.home.model.MatchDetails

/**
 * Diffs the fixture list, which mixes MatchDetails rows and date header Strings: two matches are
 * the same item when their match ids agree, two headers when their texts agree.
 */
object FixtureDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is MatchDetails && newItem is MatchDetails) {
            oldItem.matchId == newItem.matchId
        } else {
            oldItem == newItem
        }

    // Both item types have value equality (data class and String).
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
