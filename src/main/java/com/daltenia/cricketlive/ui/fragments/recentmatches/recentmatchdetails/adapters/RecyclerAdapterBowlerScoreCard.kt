/*
 * Lists the bowlers of one inning as RecyclerView rows, one row for each entry of the list last
 * passed to submitItems. The adapter keeps its own list, which submitItems clears and refills
 * before redrawing all rows. Each ViewHolder copies the bowler's name, overs, maidens, runs
 * conceded, wickets and economy into the layout binding as they arrive, with no formatting or
 * calculation.
 */
package com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.daltenia.cricketlive.databinding.ListItemScorecardBowlerBinding
import com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.models.ScoreCard

class RecyclerAdapterBowlerScoreCard :
        RecyclerView.Adapter<RecyclerAdapterBowlerScoreCard.ViewHolder>() {

    private val items = arrayListOf<ScoreCard.Data.Inning.Bowler>()

    fun submitItems(bowlers: List<ScoreCard.Data.Inning.Bowler>) {
        items.clear()

        items.addAll(bowlers)

        // Redraws every row, because no per-item change is worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemScorecardBowlerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Positions come from getItemCount, so they always index the current list.
        val item = items[position]

        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(private val binding: ListItemScorecardBowlerBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(bowler: ScoreCard.Data.Inning.Bowler) {
            binding.bowlerName.text = bowler.name
            binding.overs.text = bowler.overs
            binding.maidens.text = bowler.maidens
            binding.runs.text = bowler.runsConceded
            binding.wickets.text = bowler.wickets
            binding.econ.text = bowler.econ
        }
    }
}
