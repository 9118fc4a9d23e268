/*
 * Shows one inning's batsmen as RecyclerView rows and tints the rows of not-out batsmen with the
 * colour of the team given to the adapter. A caller passes a whole list to submitItems, which
 * replaces the stored list and redraws every row. onBindViewHolder hands each item, together with
 * that team, to the ViewHolder. The ViewHolder copies the stat strings into the binding and, for a
 * dismissed batsman, shortens the dismissal text with sliceFirstName.
 */
package com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.daltenia.cricketlive.data.common.ColorHelper
import com.daltenia.cricketlive.data.common.models.Teams
import com.daltenia.cricketlive.databinding.ListItemScorecardBatsmanBinding
import com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.models.ScoreCard

import timber.log.Timber

class RecyclerAdapterBatsmanScoreCard(private val team: Teams) :
    RecyclerView.Adapter<RecyclerAdapterBatsmanScoreCard.ViewHolder>() {

    private val items = arrayListOf<ScoreCard.Data.Inning.Batsmen>()

    fun submitItems(batsmen: List<ScoreCard.Data.Inning.Batsmen>) {
        items.clear()

        items.addAll(batsmen)

        // Redraws every row, because no per-item change is worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemScorecardBatsmanBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items[position]

        holder.bind(item, team)
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(private val binding: ListItemScorecardBatsmanBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(batsmen: ScoreCard.Data.Inning.Batsmen, team: Teams) {
            binding.batsmanName.text = batsmen.name
            binding.runs.text = batsmen.runs
            binding.balls.text = batsmen.ballsFaced
            binding.six.text = batsmen.sixes
            binding.four.text = batsmen.fours

            binding.strikeRate.text = batsmen.strikeRate

            //if the batsman is not out we are setting the background color of the cardview to indicate, the team to which the batsman belongs
            if (batsmen.howOut.equals("not out", true)) {
                // Only TEAM_A and TEAM_B set a tint; any other value leaves the card background as
                // it is.
                when (team) {
                    Teams.TEAM_A -> {
                        binding.rootCard.setCardBackgroundColor(ColorHelper.teamATint)
                    }
                    Teams.TEAM_B -> {
                        binding.rootCard.setCardBackgroundColor(ColorHelper.teamBTint)
                    }
                    else -> {
                    }
                }
                // Holders are recycled, so the out branch has to set the dismissal line visible
                // again.
                binding.outBy.visibility = View.GONE
            } else {
                //Batsman is out we are setting the background color back to white and displaying
                //how the batsman was dismissed
                binding.rootCard.setCardBackgroundColor(Color.parseColor("#ffffff"))
                binding.outBy.text = sliceFirstName(batsmen.howOut)
                binding.outBy.visibility = View.VISIBLE

            }
        }

        // Drops a capitalised word when the word after it is capitalised too, keeping only the last name
        private fun sliceFirstName(str: String): String {
            val strb = StringBuilder()

            // Example: "c Ann Lee b Roe" keeps "c", drops "Ann" because "Lee" is also capitalised,
            // and keeps "Lee", "b" and "Roe", giving "c Lee b Roe".
            for ((index, item) in str.split(" ").withIndex()) {
                // This starts lowercase, so a capitalised last word, which has no next word and
                // makes the lookup throw, is still kept.
                var nextItem = "x"

                try {
                    nextItem = str.split(" ")[index + 1]
                } catch (e: Exception) {
                }

                try {
                    // first() throws on an empty word, such as one from a double space; the catch
                    // logs it and skips that word.
                    if (item.first() in 'A'..'Z') {
                        if (!(nextItem.first() in 'A'..'Z')) {
                            strb.append(item + " ")
                        }
                    } else {
                        strb.append(item + " ")
                    }
                } catch (e: Exception) {
                    Timber.v(e)
                }
            }

            // Each kept word is appended with a trailing space, and trim removes the last one.
            return strb.trim().toString()
        }
    }
}
