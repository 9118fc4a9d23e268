/*
 * Lists recent overs, one row per OverWithRuns, each with a chip per ball and the over's run
 * total. The whole list is replaced through submitItems, which triggers a full rebind; rows are
 * built in onBindViewHolder by clearing the row's chip container and inflating a fresh chip for
 * every ball pair.
 */
package com.daltenia.cricketlive.ui.fragments.home.livematchdetails.livescore

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.data.common.dp
import com.daltenia.cricketlive.data.common.setMargins
import com.daltenia.cricketlive.databinding.ListItemOverWithRunsBinding
import com.daltenia.cricketlive.databinding.ListItemRunsFloatingWidgetBinding

class OverWithRunsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own list, filled by copying in submitItems.
     */
    private val items = arrayListOf<OverWithRuns>()

    fun submitItems(updateItems: List<OverWithRuns>) {
        items.clear()
        items.addAll(updateItems)
        // No diffing: every visible row is rebound on each submission.
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ListItemOverWithRunsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ListItemOverWithRunsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        val binding = (holder as ViewHolder).binding
        val item = items[position]

        binding.over.text = "Over ${item.over}"
        // Recycled rows still hold the previous over's chips, so the container is emptied before
        // adding new ones.
        binding.individualRuns.removeAllViews()

        item.ballAndRun.forEach {
            val run = it.second
            val runBinding = ListItemRunsFloatingWidgetBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.root, false
            ).also {
                // Layout params are replaced so each chip is a fixed 25.dp square with 2.dp
                // margins on every side.
                it.rootView.layoutParams = LinearLayout.LayoutParams(25.dp, 25.dp)
                it.rootView.setMargins(2.dp, 2.dp, 2.dp, 2.dp)
                // Fours and sixes are blue, the wicket marker "-1" is red and shows W, and any
                // other score keeps the chip's inflated colour with its run text.
                when (run) {
                    "4" -> {
                        it.rootView.setCardBackgroundColor(
                            ContextCompat.getColor(
                                it.root.context,
                                R.color.brand_color_blue
                            )
                        )
                        it.run.text = run
                    }

                    "6" -> {
                        it.rootView.setCardBackgroundColor(
                            ContextCompat.getColor(
                                it.root.context,
                                R.color.brand_color_blue
                            )
                        )
                        it.run.text = run
                    }

                    "-1" -> {
                        it.rootView.setCardBackgroundColor(
                            ContextCompat.getColor(
                                it.root.context,
                                R.color.red_1
                            )
                        )
                        it.run.text = "W"
                    }

                    else -> {
                        it.run.text = run
                    }
                }
                it.rootView.requestLayout()
            }

            binding.individualRuns.addView(runBinding.root)
            // Rewritten with the same total on every pass of the loop, e.g. balls 1, 4, 0, W, 6, 2
            // give " = 13".
            binding.totalRuns.text = " = ${item.getTotals()}"

        }
    }

}
