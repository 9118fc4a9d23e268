/*
 * Lists the fall of wickets for one inning, one RecyclerView row for each entry given to
 * submitItems. submitItems replaces the stored list and redraws every row. Each ViewHolder shows
 * the dismissed batsman's name and the over of the dismissal, plus a score line built from two of
 * the entry's fields.
 */
package com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.daltenia.cricketlive.databinding.ListItemScorecardWicketFallBinding
import com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.models.ScoreCard

class RecyclerAdapterWicketFalls :
        RecyclerView.Adapter<RecyclerAdapterWicketFalls.ViewHolder>() {

    private val items = arrayListOf<ScoreCard.Data.Inning.WicketFalls>()

    fun submitItems(wicketFalls: List<ScoreCard.Data.Inning.WicketFalls>) {
        items.clear()

        items.addAll(wicketFalls)

        // Redraws every row, because no per-item change is worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemScorecardWicketFallBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items[position]

        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(private val binding: ListItemScorecardWicketFallBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(wicketFall: ScoreCard.Data.Inning.WicketFalls) {
            binding.batsmanName.text = wicketFall.name
            // Joins number and scoreAtDismissal with a hyphen, so number 3 and score 87 show as
            // "3-87".
            binding.score.text = "${wicketFall.number}-${wicketFall.scoreAtDismissal}"
            binding.over.text = wicketFall.oversAtDismissal
        }
    }
}
