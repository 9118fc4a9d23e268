/*
 * Shows the live scoreboard for a match: the last four overs ball by ball, the batsmen at the
 * crease, the partnership, the current bowler and the latest commentary event. Two streams come
 * from the activity-scoped LiveMatchDetailsViewModel: typed match data is grouped into
 * OverWithRuns items for OverWithRunsAdapter, while the raw JSON tree drives the remaining views.
 * Observers are tied to viewLifecycleOwner, so updates stop once the view and its binding go away.
 * Any exception while reading the JSON is treated as a match that hasn't started and ends the host
 * activity.
 */
package com.daltenia.cricketlive.ui.fragments.home.livematchdetails.livescore

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.fasterxml.jackson.databind.JsonNode
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.data.common.isNotNullOrEmpty
import com.daltenia.cricketlive.data.common.isNullOrEmpty
import com.daltenia.cricketlive.databinding.FragmentLiveScoreLiveBinding
import com.daltenia.cricketlive.ui.fragments.home.livematchdetails.LiveMatchDetailsViewModel

class LiveScoreLiveFragment : Fragment() {

    private var _binding: FragmentLiveScoreLiveBinding? = null
    private val binding get() = checkNotNull(_binding)
    /**
     * Scoped to the activity, so the same instance and data are shared with the other match-detail
     * fragments.
     */
    private val viewModel: LiveMatchDetailsViewModel by activityViewModels()
    /**
     * Lazy and held by the fragment, so one adapter instance is reused each time the view is
     * recreated.
     */
    private val adapter: OverWithRunsAdapter by lazy { OverWithRunsAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLiveScoreLiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeObservers()
        binding.overDataRecyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it lets go of the old list before the binding goes.
        binding.overDataRecyclerView.adapter = null
        _binding = null
    }

    private fun initializeObservers() {
        viewModel.liveMatchData.observe(viewLifecycleOwner) { data ->

            val overWithRunsList = mutableListOf<OverWithRuns>()
            // Over-end summaries are dropped so only ball and wicket entries remain; groupBy keeps
            // keys in the order each over first appears in the commentary list.
            val groupedData = data.response.commentaries.filter { it.event != "overend" }.groupBy {
                it.over
            }

            groupedData.forEach { (overNumber, commentaries) ->
                val ballAndRuns = mutableListOf<Pair<String, String>>()
                commentaries.forEach { it ->
                    when (it.event) {
                        "ball" -> {
                            // Each ball is kept as a (ball, score) pair of strings, which the
                            // adapter and getTotals read.
                            ballAndRuns.add(it.ball to it.score!!)
                        }
                        // "-1" marks a wicket ball
                        "wicket" -> {
                            ballAndRuns.add(it.ball to "-1")
                        }
                        else -> {}
                    }
                }

                overWithRunsList.add(
                    OverWithRuns(
                        over = (overNumber as String).toInt(),
                        ballAndRun = ballAndRuns
                    )
                )
            }

            // Reversing puts the last-appearing over first; overs 1 to 6 in the feed become 6, 5,
            // 4, 3 after the cap below.
            var reversedList = overWithRunsList.reversed()
            // At most four overs are shown; a list of three or fewer passes through unchanged.
            if (reversedList.size >= 4) {
                reversedList = reversedList.subList(0, 4)
            }

            adapter.submitItems(reversedList)
        }
        viewModel.liveMatchDataJson.observe(viewLifecycleOwner) {
            // Reading a missing node, such as an absent response object, throws here and triggers
            // the not-started dialog; views updated before the throw keep their new values.
            try {
                populateBatsmanInfo(it)
            } catch (e: Exception) {
                // The dialog can't be dismissed by back or outside taps; OK closes the whole host
                // activity, not just this fragment.
                AlertDialog.Builder(requireActivity())
                    .setTitle("Message")
                    .setCancelable(false)
                    .setMessage("Match hasn't started yet!")
                    .setPositiveButton(
                        "OK"

                    ) { dialog, _ ->
                        dialog.dismiss()
                        requireActivity().finish()
                    }.create().show()
            }
        }
    }

    private fun populateBatsmanInfo(jsonNode: JsonNode) {
        val batsmen = jsonNode["response"]["batsmen"]
        // A single entry, e.g. right after a wicket, shows the first batsman only.
        if (batsmen.isNullOrEmpty() || batsmen.size() == 0) {
            binding.batsman1Holder.visibility = View.GONE
            binding.batsman2Holder.visibility = View.GONE
        } else {
            binding.batsman1Holder.visibility = View.VISIBLE
            // The second holder appears only when the array has two or more entries.
            binding.batsman2Holder.visibility = if (batsmen.size() > 1) View.VISIBLE else View.GONE

            binding.nameFirstBatsman.text = batsmen[0]["name"].asText()
            // Shown as runs then balls faced in brackets, e.g. 45 runs off 30 balls reads "45
            // (30)".
            binding.scoreFirstBatsman.text =
                "${batsmen[0]["runs"].asText()} (${batsmen[0]["balls_faced"].asText()})"
            binding.fourFirstUser.text = batsmen[0]["fours"].asText()
            binding.sixFirstUser.text = batsmen[0]["sixes"].asText()
            binding.strikeRateFirstUser.text = batsmen[0]["strike_rate"].asText()

            if (batsmen.size() > 1) {
                binding.nameSecondBatsman.text = batsmen[1]["name"].asText()
                binding.scoreSecondBatsman.text =
                    "${batsmen[1]["runs"].asText()} (${batsmen[1]["balls_faced"].asText()})"
                binding.fourSecondUser.text = batsmen[1]["fours"].asText()
                binding.sixSecondUser.text = batsmen[1]["sixes"].asText()
                binding.strikeRateSecondUser.text = batsmen[1]["strike_rate"].asText()
            }
        }

        val partnership = jsonNode["response"]["live_inning"]["current_partnership"]
        // Without a partnership node the previous partnership text stays on screen.
        if (partnership.isNotNullOrEmpty()) binding.partnership.text =
            "${partnership["runs"].asText()} (${partnership["balls"].asText()})"

        val bowlers = jsonNode["response"]["bowlers"]
        // Only the first entry of the bowlers array is displayed.
        if (bowlers.isNotNullOrEmpty()) {
            binding.bowlerName.text = bowlers[0]["name"].asText()
            binding.oversBowler.text = bowlers[0]["overs"].asText()
            binding.econ.text = bowlers[0]["econ"].asText()
        }

        val commentaries = jsonNode["response"]["commentaries"]
        if (commentaries.isNotNullOrEmpty()) {
            binding.commentaryHolder.visibility = View.VISIBLE
            // The last array element is taken as the latest event.
            val lastData = commentaries[commentaries.size() - 1]
            // Events other than these three leave the commentary views showing the earlier event
            // while the holder stays visible.
            when (lastData["event"].asText()) {
                "ball" -> {
                    // Formatted as over dot ball, so over 12 ball 3 reads "12.3".
                    binding.overAndBall.text =
                        "${lastData["over"].asText()}.${lastData["ball"].asText()}"
                    // Only the text before the first comma is kept.
                    binding.commentary.text = lastData["commentary"].asText()
                        .split(",")[0]

                    val run = lastData["score"].asText()
                    // Boundaries get the blue card, every other ball score the black one; the run
                    // text is set the same way in both branches.
                    if (run == "4" || run == "6") {
                        binding.score.rootView.setCardBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.brand_color_blue
                            )
                        )
                        binding.score.run.text = run
                    } else {
                        binding.score.rootView.setCardBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.brand_color_black
                            )
                        )
                        binding.score.run.text = run
                    }
                }

                "overend" -> {
                    // An over-end entry shows the over number alone and the card carries the
                    // entry's runs field.
                    binding.overAndBall.text = lastData["over"].asText()
                    binding.commentary.text = lastData["commentary"].asText()
                    binding.score.rootView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.brand_color_black
                        )
                    )
                    binding.score.run.text = lastData["runs"].asText()
                }

                "wicket" -> {
                    // Wickets use a red card labelled W in place of a run count.
                    binding.overAndBall.text = lastData["over"].asText()
                    binding.commentary.text = lastData["commentary"].asText()
                    binding.score.rootView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.red_1
                        )
                    )
                    binding.score.run.text = "W"
                }
            }
        } else {
            binding.commentaryHolder.visibility = View.GONE
        }
    }
}
