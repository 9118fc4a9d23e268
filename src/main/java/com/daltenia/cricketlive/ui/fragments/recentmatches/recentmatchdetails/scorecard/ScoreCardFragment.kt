/*
 * Shows the batting, bowling, extras and fall-of-wicket tables for up to four innings of a match,
 * using the score card that the activity-scoped RecentMatchDetailsViewModel publishes. When the
 * view is created, twelve lazily created adapters (three per innings) are attached to the four
 * included innings layouts, and then click listeners and LiveData observers are registered. Each
 * score card emission does several things: it relabels the team tabs by which team batted first,
 * picks the two-tab or four-tab holder, selects the latest innings and refills every innings
 * panel. Any innings the list lacks shows a not-started notice instead. The select functions leave
 * one innings panel visible and the other three gone, and highlight only that innings' tabs.
 */
package com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.scorecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.data.common.ColorHelper
import com.daltenia.cricketlive.data.common.models.Teams
import com.daltenia.cricketlive.databinding.FragmentScoreCardBinding
import com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.RecentMatchDetailsViewModel
import com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.adapters.RecyclerAdapterBatsmanScoreCard
import com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.adapters.RecyclerAdapterBowlerScoreCard
import com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.adapters.RecyclerAdapterWicketFalls
import com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.models.ScoreCard
import timber.log.Timber

/**
 * Holds only view state: the binding, a test-match flag and the adapters. The match data itself
 * stays in the view model.
 */
class ScoreCardFragment : Fragment() {

    /**
     * activityViewModels returns the instance scoped to the host activity, so this fragment reads
     * the same score card and loading flag as any other fragment of that activity.
     */
    private val viewModel by activityViewModels<RecentMatchDetailsViewModel>()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view hierarchy
     * while it lives on without a view.
     */
    private var _binding: FragmentScoreCardBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Recomputed on each score card emission from the innings count: three or four innings set it,
     * zero to two clear it.
     */
    private var isTestMatch = false

    /**
     * Adapters are fragment fields created on first access, so they outlive a destroyed view and
     * are reattached to the new RecyclerViews in initializeAllScoreRecyclerViews. The batting
     * adapters for innings one and three get Teams.TEAM_A, and those for two and four get
     * Teams.TEAM_B, matching how the observer pairs innings with the first and second team's
     * labels.
     */
    private val firstInningsBatsmanRecyclerAdapter by lazy {
        RecyclerAdapterBatsmanScoreCard(Teams.TEAM_A)
    }

    private val firstInningsBowlerRecyclerAdapter by lazy {
        RecyclerAdapterBowlerScoreCard()
    }

    private val firstInningsWicketFallsRecyclerAdapter by lazy {
        RecyclerAdapterWicketFalls()
    }

    private val secondInningsBatsmanRecyclerAdapter by lazy {
        RecyclerAdapterBatsmanScoreCard(Teams.TEAM_B)
    }

    private val secondInningsBowlerRecyclerAdapter by lazy {
        RecyclerAdapterBowlerScoreCard()
    }

    private val secondInningsWicketFallsRecyclerAdapter by lazy {
        RecyclerAdapterWicketFalls()
    }

    private val thirdInningsBatsmanRecyclerAdapter by lazy {
        RecyclerAdapterBatsmanScoreCard(Teams.TEAM_A)
    }

    private val thirdInningsBowlerRecyclerAdapter by lazy {
        RecyclerAdapterBowlerScoreCard()
    }

    private val thirdInningsWicketFallsRecyclerAdapter by lazy {
        RecyclerAdapterWicketFalls()
    }

    private val fourthInningsBatsmanRecyclerAdapter by lazy {
        RecyclerAdapterBatsmanScoreCard(Teams.TEAM_B)
    }

    private val fourthInningsBowlerRecyclerAdapter by lazy {
        RecyclerAdapterBowlerScoreCard()
    }

    private val fourthInningsWicketFallsRecyclerAdapter by lazy {
        RecyclerAdapterWicketFalls()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentScoreCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three steps run for each new view, because the RecyclerViews, click targets and
        // binding are recreated with it while the adapters and view model are not.
        initializeAllScoreRecyclerViews()
        initializeListeners()
        initializeObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers are bound to viewLifecycleOwner, so once the view is gone their callbacks stop
        // and do not reach this cleared binding.
        _binding = null
    }

    /**
     * Each included innings layout exposes the same three lists. Wiring them here to the matching
     * fields is what lets the initialize…Batsman, Bowlers and WicketFalls helpers update a panel
     * just by submitting to an adapter.
     */
    private fun initializeAllScoreRecyclerViews() {
        binding.scorecardFirstInnings.recyclerViewBatsman.adapter =
            firstInningsBatsmanRecyclerAdapter
        binding.scorecardFirstInnings.recyclerViewBowlers.adapter = firstInningsBowlerRecyclerAdapter
        binding.scorecardFirstInnings.recyclerViewWicketFall.adapter =
            firstInningsWicketFallsRecyclerAdapter

        binding.scorecardSecondInnings.recyclerViewBatsman.adapter =
            secondInningsBatsmanRecyclerAdapter
        binding.scorecardSecondInnings.recyclerViewBowlers.adapter =
            secondInningsBowlerRecyclerAdapter
        binding.scorecardSecondInnings.recyclerViewWicketFall.adapter =
            secondInningsWicketFallsRecyclerAdapter

        binding.scorecardThirdInnings.recyclerViewBatsman.adapter = thirdInningsBatsmanRecyclerAdapter
        binding.scorecardThirdInnings.recyclerViewBowlers.adapter = thirdInningsBowlerRecyclerAdapter
        binding.scorecardThirdInnings.recyclerViewWicketFall.adapter =
            thirdInningsWicketFallsRecyclerAdapter

        binding.scorecardFourthInnings.recyclerViewBatsman.adapter = fourthInningsBatsmanRecyclerAdapter
        binding.scorecardFourthInnings.recyclerViewBowlers.adapter = fourthInningsBowlerRecyclerAdapter
        binding.scorecardFourthInnings.recyclerViewWicketFall.adapter =
            fourthInningsWicketFallsRecyclerAdapter
    }

    /**
     * Both observers use viewLifecycleOwner, so their callbacks stop with the view and are
     * registered afresh with the next one.
     */
    private fun initializeObservers() {
        // The spinner follows the loading flag directly: true shows it, false hides it as GONE.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.spinner.isVisible = true
            } else {
                binding.spinner.isVisible = false
            }
        }

        // Runs on every score card emission and rewrites labels, colors, tab holder, selection and
        // all four panels. The only thing a previous emission can leave behind is the adapter
        // contents of an innings whose block below failed, and that panel's tables are hidden
        // anyway.
        viewModel.scoreCard.observe(viewLifecycleOwner) {

            // Example: innings lists of size 0, 1 or 2 give false and the two-tab holder; size 3
            // or 4 gives true and the four-tab test holder.
            isTestMatch = it.data.innings.size > 2

            // Whichever team batted in innings[0] becomes the "first team" in every label below.
            // Innings 1 and 3 are then labelled as that team's 1st and 2nd innings, and innings 2
            // and 4 as the other team's. This only holds if the innings alternate between the
            // teams in that order. Before the first innings (an empty list) team A comes first.
            if (it.data.innings.isEmpty() || it.data.teama.teamId == it.data.innings[0].battingTeamId) {
                binding.firstTeamName.text = it.data.teama.name
                binding.secondTeamName.text = it.data.teamb.name

                binding.firstTeamNameFirstInnings.text = it.data.teama.shortName + " 1st Innings"
                binding.firstTeamNameSecondInnings.text = it.data.teama.shortName + " 2nd Innings"

                binding.secondTeamNameFirstInnings.text = it.data.teamb.shortName + " 1st Innings"
                binding.secondTeamNameSecondInnings.text = it.data.teamb.shortName + " 2nd Innings"

                // The name passed first here belongs to the team shown on the first-team tabs, and
                // makeFirstInningsColored and makeThirdInningsColored paint those tabs with
                // ColorHelper's teamA colors, so that team need not be data.teama. This call also
                // comes before the selection below, so the highlight applied there uses this
                // match's colors.
                ColorHelper.initializeTeamColors(it.data.teama.name, it.data.teamb.name)
            } else {
                binding.firstTeamName.text = it.data.teamb.name
                binding.secondTeamName.text = it.data.teama.name

                binding.firstTeamNameFirstInnings.text = it.data.teamb.shortName + " 1st Innings"
                binding.firstTeamNameSecondInnings.text = it.data.teamb.shortName + " 2nd Innings"

                binding.secondTeamNameFirstInnings.text = it.data.teama.shortName + " 1st Innings"
                binding.secondTeamNameSecondInnings.text = it.data.teama.shortName + " 2nd Innings"

                ColorHelper.initializeTeamColors(it.data.teamb.name, it.data.teama.name)
            }

            // isGone removes the unused holder from layout, so only one set of team tabs takes
            // space. Listeners are set on the cards of both holders, so whichever holder is
            // visible responds.
            if (isTestMatch) {
                binding.teamNamesHolderNormalMatch.isGone = true
                binding.testMatchTeamHolder.isVisible = true
            } else {
                binding.teamNamesHolderNormalMatch.isVisible = true
                binding.testMatchTeamHolder.isGone = true
            }

            // Opens the most recent innings. For example, a size of 3 selects the third panel,
            // which sits under the first team's "2nd Innings" tab. An empty list, or more than
            // four innings, matches no branch and leaves panel visibility and tab colors as they
            // were.
            when (it.data.innings.size) {
                1 -> selectFirstInnings()
                2 -> selectSecondInnings()
                3 -> selectThirdInnings()
                4 -> selectFourthInnings()
            }

            // Counts failures only in the first two try blocks below. The third and fourth blocks
            // never touch it, so it ranges from 0 to 2.
            var inningsNotStarted = 0

            // Each panel is first assumed present and filled. If the innings list is too short,
            // innings[0] throws IndexOutOfBoundsException and the catch swaps in the not-started
            // notice. Any other exception raised while filling is handled the same way, so the
            // notice appears even if some tables of that innings were already updated.
            try {
                binding.scorecardFirstInnings.mainGroup.isVisible = true
                binding.scorecardFirstInnings.inningsNotStarted.isGone = true

                // Batting, extras, bowling and wickets are filled in this order; a failure partway
                // skips the later steps for this innings only.
                initializeFirstInningsBatsman(it.data.innings[0].batsmen)
                initializeFirstInningsExtras(
                    it.data.innings[0].extraRuns,
                    it.data.innings[0].equations.runs,
                    it.data.innings[0].equations.wickets
                )
                initializeFirstInningsBowlers(it.data.innings[0].bowlers)
                initializeFirstInningsWicketFalls(it.data.innings[0].wicketFalls)
            } catch (e: Exception) {
                // Logged at Timber's verbose level and not rethrown, so the observer goes on to
                // the next innings.
                Timber.v(e)
                inningsNotStarted++
                binding.scorecardFirstInnings.mainGroup.isInvisible = true
                binding.scorecardFirstInnings.inningsNotStarted.isVisible = true
            }

            // Same pattern for innings[1], which the tabs label as the second team's 1st innings.
            try {
                binding.scorecardSecondInnings.mainGroup.isVisible = true
                binding.scorecardSecondInnings.inningsNotStarted.isGone = true

                initializeSecondInningsBatsman(it.data.innings[1].batsmen)
                initializeSecondInningsExtras(
                    it.data.innings[1].extraRuns,
                    it.data.innings[1].equations.runs,
                    it.data.innings[1].equations.wickets
                )
                initializeSecondInningsBowlers(it.data.innings[1].bowlers)
                initializeSecondInningsWicketFalls(it.data.innings[1].wicketFalls)
            } catch (e: Exception) {
                Timber.v(e)
                inningsNotStarted++
                binding.scorecardSecondInnings.mainGroup.isInvisible = true
                binding.scorecardSecondInnings.inningsNotStarted.isVisible = true
            }

            // innings[2] and innings[3] exist only when isTestMatch is true. With two or fewer
            // innings these two blocks always end in the catch, showing the not-started notice in
            // panels whose tabs are hidden with the test holder.
            try {
                binding.scorecardThirdInnings.mainGroup.isVisible = true
                binding.scorecardThirdInnings.inningsNotStarted.isGone = true

                initializeThirdInningsBatsman(it.data.innings[2].batsmen)
                initializeThirdInningsExtras(
                    it.data.innings[2].extraRuns,
                    it.data.innings[2].equations.runs,
                    it.data.innings[2].equations.wickets
                )
                initializeThirdInningsBowlers(it.data.innings[2].bowlers)
                initializeThirdInningsWicketFalls(it.data.innings[2].wicketFalls)
            } catch (e: Exception) {
                Timber.v(e)
                binding.scorecardThirdInnings.mainGroup.isInvisible = true
                binding.scorecardThirdInnings.inningsNotStarted.isVisible = true
            }

            // innings[3] is labelled as the second team's 2nd innings, and its batting adapter was
            // built with Teams.TEAM_B.
            try {
                binding.scorecardFourthInnings.mainGroup.isVisible = true
                binding.scorecardFourthInnings.inningsNotStarted.isGone = true

                initializeFourthInningsBatsman(it.data.innings[3].batsmen)
                initializeFourthInningsExtras(
                    it.data.innings[3].extraRuns,
                    it.data.innings[3].equations.runs,
                    it.data.innings[3].equations.wickets
                )
                initializeFourthInningsBowlers(it.data.innings[3].bowlers)
                initializeFourthInningsWicketFalls(it.data.innings[3].wicketFalls)
            } catch (e: Exception) {
                Timber.v(e)
                binding.scorecardFourthInnings.mainGroup.isInvisible = true
                binding.scorecardFourthInnings.inningsNotStarted.isVisible = true
            }

            // Both counted innings fail when the list is empty, or when filling both threw. The
            // two-tab holder then becomes INVISIBLE, keeping its layout space while hiding tabs
            // for innings with no data.
            if (inningsNotStarted == 2) {
                binding.teamNamesHolderNormalMatch.isInvisible = true
            }
        }
    }

    /**
     * submitItems belongs to the adapter; each call passes the innings' full batting list, and
     * this helper runs again on every score card emission.
     */
    private fun initializeFirstInningsBatsman(batsmen: List<ScoreCard.Data.Inning.Batsmen>) {
        firstInningsBatsmanRecyclerAdapter.submitItems(batsmen)
    }

    /**
     * Writes the three text fields of one panel's extras-and-total row; the other three Extras
     * helpers do the same for their own panels. Example: byes 1, legbyes 2, wides 4, noballs 0,
     * total 7, an empty penalty, 245 runs and 7 wickets give "Extras: 7 ", "(b 1, lb 2, w 4, nb 0,
     * p 0)" and "245-7".
     */
    private fun initializeFirstInningsExtras(
        extraRuns: ScoreCard.Data.Inning.ExtraRuns,
        totalRuns: Int,
        wickets: Int
    ) {
        binding.scorecardFirstInnings.textExtra.text = "Extras: ${extraRuns.total} "
        // An empty penalty is shown as 0, so the bracket never ends in "p )".
        binding.scorecardFirstInnings.extraScores.text =
            "(b ${extraRuns.byes}, lb ${extraRuns.legbyes}, w ${extraRuns.wides}, nb ${extraRuns.noballs}, p ${if (extraRuns.penalty.isNotEmpty()) extraRuns.penalty else 0})"
        // Runs and wickets are joined with a hyphen; overs are not shown here.
        binding.scorecardFirstInnings.total.text = "$totalRuns-$wickets"
    }

    private fun initializeFirstInningsBowlers(bowlers: List<ScoreCard.Data.Inning.Bowler>) {
        firstInningsBowlerRecyclerAdapter.submitItems(bowlers)
    }

    private fun initializeFirstInningsWicketFalls(wicketFalls: List<ScoreCard.Data.Inning.WicketFalls>) {
        firstInningsWicketFallsRecyclerAdapter.submitItems(wicketFalls)
    }

    private fun initializeSecondInningsBatsman(batsmen: List<ScoreCard.Data.Inning.Batsmen>) {
        secondInningsBatsmanRecyclerAdapter.submitItems(batsmen)
    }

    private fun initializeSecondInningsExtras(
        extraRuns: ScoreCard.Data.Inning.ExtraRuns,
        totalRuns: Int,
        wickets: Int
    ) {
        binding.scorecardSecondInnings.textExtra.text = "Extras: ${extraRuns.total} "
        binding.scorecardSecondInnings.extraScores.text =
            "(b ${extraRuns.byes}, lb ${extraRuns.legbyes}, w ${extraRuns.wides}, nb ${extraRuns.noballs}, p ${if (extraRuns.penalty.isNotEmpty()) extraRuns.penalty else 0})"
        binding.scorecardSecondInnings.total.text = "$totalRuns-$wickets"
    }

    private fun initializeSecondInningsBowlers(bowlers: List<ScoreCard.Data.Inning.Bowler>) {
        secondInningsBowlerRecyclerAdapter.submitItems(bowlers)
    }

    private fun initializeSecondInningsWicketFalls(wicketFalls: List<ScoreCard.Data.Inning.WicketFalls>) {
        secondInningsWicketFallsRecyclerAdapter.submitItems(wicketFalls)
    }

    private fun initializeThirdInningsBatsman(batsmen: List<ScoreCard.Data.Inning.Batsmen>) {
        thirdInningsBatsmanRecyclerAdapter.submitItems(batsmen)
    }

    private fun initializeThirdInningsExtras(
        extraRuns: ScoreCard.Data.Inning.ExtraRuns,
        totalRuns: Int,
        wickets: Int
    ) {
        binding.scorecardThirdInnings.textExtra.text = "Extras: ${extraRuns.total} "
        binding.scorecardThirdInnings.extraScores.text =
            "(b ${extraRuns.byes}, lb ${extraRuns.legbyes}, w ${extraRuns.wides}, nb ${extraRuns.noballs}, p ${if (extraRuns.penalty.isNotEmpty()) extraRuns.penalty else 0})"
        binding.scorecardThirdInnings.total.text = "$totalRuns-$wickets"
    }

    private fun initializeThirdInningsBowlers(bowlers: List<ScoreCard.Data.Inning.Bowler>) {
        thirdInningsBowlerRecyclerAdapter.submitItems(bowlers)
    }

    private fun initializeThirdInningsWicketFalls(wicketFalls: List<ScoreCard.Data.Inning.WicketFalls>) {
        thirdInningsWicketFallsRecyclerAdapter.submitItems(wicketFalls)
    }

    private fun initializeFourthInningsBatsman(batsmen: List<ScoreCard.Data.Inning.Batsmen>) {
        fourthInningsBatsmanRecyclerAdapter.submitItems(batsmen)
    }

    private fun initializeFourthInningsExtras(
        extraRuns: ScoreCard.Data.Inning.ExtraRuns,
        totalRuns: Int,
        wickets: Int
    ) {
        binding.scorecardFourthInnings.textExtra.text = "Extras: ${extraRuns.total} "
        binding.scorecardFourthInnings.extraScores.text =
            "(b ${extraRuns.byes}, lb ${extraRuns.legbyes}, w ${extraRuns.wides}, nb ${extraRuns.noballs}, p ${if (extraRuns.penalty.isNotEmpty()) extraRuns.penalty else 0})"
        binding.scorecardFourthInnings.total.text = "$totalRuns-$wickets"
    }

    private fun initializeFourthInningsBowlers(bowlers: List<ScoreCard.Data.Inning.Bowler>) {
        fourthInningsBowlerRecyclerAdapter.submitItems(bowlers)
    }

    private fun initializeFourthInningsWicketFalls(wicketFalls: List<ScoreCard.Data.Inning.WicketFalls>) {
        fourthInningsWicketFallsRecyclerAdapter.submitItems(wicketFalls)
    }

    /**
     * Each of innings one and two has two cards leading to it, one in the two-tab holder and one
     * in the test holder; the two "2nd Innings" cards lead to innings three and four. Tapping a
     * tab whose innings has not started still selects it and shows that panel's not-started
     * notice.
     */
    private fun initializeListeners() {
        binding.firstTeam.setOnClickListener {
            selectFirstInnings()
        }

        binding.secondTeam.setOnClickListener {
            selectSecondInnings()
        }

        binding.firstTeamFirstInnings.setOnClickListener {
            selectFirstInnings()
        }

        binding.secondTeamFirstInnings.setOnClickListener {
            selectSecondInnings()
        }

        binding.firstTeamSecondInnings.setOnClickListener {
            selectThirdInnings()
        }

        binding.secondTeamSecondInnings.setOnClickListener {
            selectFourthInnings()
        }
    }

    /**
     * Every select function sets all four highlights and all four panel visibilities, so the
     * result depends only on which one ran last, not on the previous selection.
     */
    private fun selectFirstInnings() {
        makeFirstInningsColored(true)
        makeSecondInningsColored(false)
        makeThirdInningsColored(false)
        makeFourthInningsColored(false)

        // isGone on the other three panels removes them from layout, so only the selected innings
        // takes space.
        binding.scorecardFirstInnings.root.isVisible = true
        binding.scorecardSecondInnings.root.isGone = true
        binding.scorecardThirdInnings.root.isGone = true
        binding.scorecardFourthInnings.root.isGone = true
    }

    private fun selectSecondInnings() {
        makeSecondInningsColored(true)
        makeFirstInningsColored(false)
        makeThirdInningsColored(false)
        makeFourthInningsColored(false)

        binding.scorecardSecondInnings.root.isVisible = true
        binding.scorecardFirstInnings.root.isGone = true
        binding.scorecardThirdInnings.root.isGone = true
        binding.scorecardFourthInnings.root.isGone = true
    }

    private fun selectThirdInnings() {
        makeThirdInningsColored(true)
        makeFirstInningsColored(false)
        makeSecondInningsColored(false)
        makeFourthInningsColored(false)

        binding.scorecardThirdInnings.root.isVisible = true
        binding.scorecardSecondInnings.root.isGone = true
        binding.scorecardFirstInnings.root.isGone = true
        binding.scorecardFourthInnings.root.isGone = true
    }

    private fun selectFourthInnings() {
        makeFourthInningsColored(true)
        makeFirstInningsColored(false)
        makeSecondInningsColored(false)
        makeThirdInningsColored(false)

        binding.scorecardFourthInnings.root.isVisible = true
        binding.scorecardSecondInnings.root.isGone = true
        binding.scorecardFirstInnings.root.isGone = true
        binding.scorecardThirdInnings.root.isGone = true
    }

    /**
     * Innings one has a tab in both holders, so both cards change together and stay consistent if
     * a later emission switches holders. A highlighted card uses ColorHelper's teamA colors.
     */
    private fun makeFirstInningsColored(colored: Boolean) {
        if (colored) {
            binding.firstTeam.setCardBackgroundColor(ColorHelper.teamASelectedColor)
            binding.firstTeamName.setTextColor(ColorHelper.teamASelectedTextColor)

            binding.firstTeamFirstInnings.setCardBackgroundColor(ColorHelper.teamASelectedColor)
            binding.firstTeamNameFirstInnings.setTextColor(ColorHelper.teamASelectedTextColor)
        } else {
            // The unselected look is the same for every team: R.color.exo_white background with
            // R.color.black text.
            binding.firstTeam.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.exo_white))
            binding.firstTeamName.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

            binding.firstTeamFirstInnings.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.exo_white))
            binding.firstTeamNameFirstInnings.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
    }

    /**
     * Mirrors makeFirstInningsColored for innings two, painting the second team's tab in both
     * holders with ColorHelper's teamB colors.
     */
    private fun makeSecondInningsColored(colored: Boolean) {
        if (colored) {
            binding.secondTeam.setCardBackgroundColor(ColorHelper.teamBSelectedColor)
            binding.secondTeamName.setTextColor(ColorHelper.teamBSelectedTextColor)

            binding.secondTeamFirstInnings.setCardBackgroundColor(ColorHelper.teamBSelectedColor)
            binding.secondTeamNameFirstInnings.setTextColor(ColorHelper.teamBSelectedTextColor)
        } else {
            binding.secondTeam.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.exo_white))
            binding.secondTeamName.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

            binding.secondTeamFirstInnings.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.exo_white))
            binding.secondTeamNameFirstInnings.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
    }

    /**
     * Innings three and four have tabs only in the test holder, so these two functions change a
     * single card each. Innings three is the first team's second innings and reuses the teamA
     * colors.
     */
    private fun makeThirdInningsColored(colored: Boolean) {
        if (colored) {
            binding.firstTeamSecondInnings.setCardBackgroundColor(ColorHelper.teamASelectedColor)
            binding.firstTeamNameSecondInnings.setTextColor(ColorHelper.teamASelectedTextColor)
        } else {
            binding.firstTeamSecondInnings.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.exo_white))
            binding.firstTeamNameSecondInnings.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
    }

    /**
     * The second team's second innings, highlighted with the teamB colors to match the
     * Teams.TEAM_B batting adapter used for innings four.
     */
    private fun makeFourthInningsColored(colored: Boolean) {
        if (colored) {
            binding.secondTeamSecondInnings.setCardBackgroundColor(ColorHelper.teamBSelectedColor)
            binding.secondTeamNameSecondInnings.setTextColor(ColorHelper.teamBSelectedTextColor)
        } else {
            binding.secondTeamSecondInnings.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.exo_white))
            binding.secondTeamNameSecondInnings.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
    }
}
