/*
 * Shows a live match scorecard of up to four innings, fed by the activity-scoped
 * LiveMatchDetailsViewModel. onViewCreated attaches twelve lazily built adapters (batsmen, bowlers
 * and wicket falls for each innings), wires the team tabs, then observes loading and scoreCard, in
 * that order. Each scoreCard emission relabels the tabs by which team batted first, switches
 * between the two-tab and four-tab header, and refills every innings panel, showing a not-started
 * placeholder for any innings it cannot fill. Tab clicks go through the select functions, which
 * highlight one tab and leave one innings panel visible.
 */
package com.daltenia.cricketlive.ui.fragments.home.livematchdetails.scorecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.daltenia.cricketlive.R
import com.daltenia.cricketlive.data.common.ColorHelper
import com.daltenia.cricketlive.data.common.models.Teams
import com.daltenia.cricketlive.databinding.FragmentScoreCardLiveBinding
import com.daltenia.cricketlive.ui.fragments.home.livematchdetails.LiveMatchDetailsViewModel
import com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.adapters.RecyclerAdapterBatsmanScoreCard
import com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.adapters.RecyclerAdapterBowlerScoreCard
import com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.adapters.RecyclerAdapterWicketFalls
import com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.models.ScoreCard

import timber.log.Timber

/**
 * Holds no scorecard data itself; each emission rewrites every panel, and only isTestMatch and
 * selectedFirstTeamOnce carry over between emissions.
 */
class ScoreCardLiveFragment : Fragment() {

    /**
     * Fragment variables
     * */
    private val viewModel: LiveMatchDetailsViewModel by activityViewModels()
    /**
     * Recomputed on every scoreCard emission as "more than two innings" and used only to pick
     * which header holder is shown; for example, three innings gives true.
     */
    private var isTestMatch = false
    /**
     * Guards the default tab: the first emission selects the first innings and later emissions
     * leave the user's choice alone. It is a fragment field, so a recreated view does not reset
     * it.
     */
    private var selectedFirstTeamOnce = false

    /**
     * Bindings and adapters
     * */
    private var _binding: FragmentScoreCardLiveBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!
    /**
     * Built on first access and then kept by the fragment across view recreations. The first and
     * third innings batsmen adapters get TEAM_A and the second and fourth get TEAM_B, the same
     * pairing the tabs use for teamA and teamB selected colours.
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

    /**
     * Override methods
     * */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentScoreCardLiveBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * All three calls below reach views through binding, which is set here because onCreateView
     * has already run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeAllScoreRecyclerViews()
        initializeListeners()
        initializeObservers()
    }

    override fun onDestroyView() {
        // super runs first while _binding is still set, so the loop below can still read the
        // innings blocks.
        super.onDestroyView()
        // The adapters outlive the view, so they let go of the old lists before the binding goes.
        for (innings in listOf(binding.scorecardFirstInnings, binding.scorecardSecondInnings,
                binding.scorecardThirdInnings, binding.scorecardFourthInnings)) {
            innings.recyclerViewBatsman.adapter = null
            innings.recyclerViewBowlers.adapter = null
            innings.recyclerViewWicketFall.adapter = null
        }
        // Cleared last, after the loop has used it; until the next onCreateView the binding getter
        // throws.
        _binding = null
    }


    /**
     * Initialization functions
     * */
    private fun initializeAllScoreRecyclerViews() {
        // Each innings block in the layout gets its own three adapters; the lazy getters create
        // them on the first call and return the same instances when the view is recreated.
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
        binding.scorecardThirdInnings.recyclerViewBatsman.adapter =
            thirdInningsBatsmanRecyclerAdapter
        binding.scorecardThirdInnings.recyclerViewBowlers.adapter =
            thirdInningsBowlerRecyclerAdapter
        binding.scorecardThirdInnings.recyclerViewWicketFall.adapter =
            thirdInningsWicketFallsRecyclerAdapter
        binding.scorecardFourthInnings.recyclerViewBatsman.adapter =
            fourthInningsBatsmanRecyclerAdapter
        binding.scorecardFourthInnings.recyclerViewBowlers.adapter =
            fourthInningsBowlerRecyclerAdapter
        binding.scorecardFourthInnings.recyclerViewWicketFall.adapter =
            fourthInningsWicketFallsRecyclerAdapter
    }

    private fun initializeObservers() {
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so neither
        // observer reaches a null binding. GONE, not INVISIBLE, removes the spinner from layout.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it)
                binding.spinner.visibility = View.VISIBLE
            else
                binding.spinner.visibility = View.GONE
        }
        // Runs on every scoreCard update and rebuilds the header and all four panels from that
        // single value.
        viewModel.scoreCard.observe(viewLifecycleOwner) { it ->
            isTestMatch = (it.data.innings.size > 2)
            // Team names ordered by which team batted first
            if (it.data.teama.teamId == it.data.innings.getOrNull(0)?.battingTeamId) {
                // With an empty innings list, getOrNull gives null, so this branch is taken only
                // if teama.teamId is also null; otherwise teamb is labelled first.
                binding.firstTeamName.text = it.data.teama.name
                binding.secondTeamName.text = it.data.teamb.name
                binding.firstTeamNameFirstInnings.text = "${it.data.teama.shortName} 1st Innings"
                binding.firstTeamNameSecondInnings.text = "${it.data.teama.shortName} 2nd Innings"
                binding.secondTeamNameFirstInnings.text = "${it.data.teamb.shortName} 1st Innings"
                binding.secondTeamNameSecondInnings.text = "${it.data.teamb.shortName} 2nd Innings"
                // The batting-first team's name is passed first. This call comes before the
                // selectFirstInnings call below, which reads ColorHelper's selected colours for
                // the highlighted tab.
                ColorHelper.initializeTeamColors(it.data.teama.name, it.data.teamb.name)
            } else {
                binding.firstTeamName.text = it.data.teamb.name
                binding.secondTeamName.text = it.data.teama.name
                binding.firstTeamNameFirstInnings.text = "${it.data.teamb.shortName} 1st Innings"
                binding.firstTeamNameSecondInnings.text = "${it.data.teamb.shortName} 2nd Innings"
                binding.secondTeamNameFirstInnings.text = "${it.data.teama.shortName} 1st Innings"
                binding.secondTeamNameSecondInnings.text = "${it.data.teama.shortName} 2nd Innings"
                // Mirror of the branch above: teamb batted first, so its name leads both the
                // labels and the colour setup.
                ColorHelper.initializeTeamColors(it.data.teamb.name, it.data.teama.name)

            }
            // Only the first emission forces the first innings tab; later score refreshes keep
            // whatever tab is selected.
            if (!selectedFirstTeamOnce) {
                selectFirstInnings()
                selectedFirstTeamOnce = true
            }
            // With more than two innings the four-tab test holder replaces the two-tab holder;
            // both tab sets select among the same four panels.
            if (isTestMatch) {
                binding.teamNamesHolderNormalMatch.visibility = View.GONE
                binding.testMatchTeamHolder.visibility = View.VISIBLE
            } else {
                binding.teamNamesHolderNormalMatch.visibility = View.VISIBLE
                binding.testMatchTeamHolder.visibility = View.GONE
            }
            // Counts failures of the first two innings blocks only; the third and fourth blocks
            // below never add to it.
            var nullRecords = 0
            // Setting 1st innings scorecard
            try {
                // Shown before filling. If innings[0] is missing, the index throws
                // IndexOutOfBoundsException before any adapter is touched and the catch turns the
                // group back. An exception thrown part-way, after some submitItems calls, leaves
                // those adapters filled while the group is hidden.
                binding.scorecardFirstInnings.mainGroup.visibility = View.VISIBLE
                binding.scorecardFirstInnings.inningsNotStarted.visibility = View.GONE
                initializeFirstInningsBatsman(it.data.innings[0].batsmen)
                initializeFirstInningsExtras(
                    it.data.innings[0].extraRuns,
                    it.data.innings[0].equations.runs,
                    it.data.innings[0].equations.wickets
                )
                initializeFirstInningsBowlers(it.data.innings[0].bowlers)
                initializeFirstInningsWicketFalls(it.data.innings[0].wicketFalls)
            } catch (e: Exception) {
                // Any exception, not just a missing innings, lands here and shows the not-started
                // placeholder; Timber.v logs it at verbose level.
                Timber.v(e)
                nullRecords += 1
                // INVISIBLE, unlike GONE, keeps the group's space in the layout while the
                // placeholder is shown.
                binding.scorecardFirstInnings.mainGroup.visibility = View.INVISIBLE
                binding.scorecardFirstInnings.inningsNotStarted.visibility = View.VISIBLE
            }

            // Setting 2nd innings scorecard
            try {
                binding.scorecardSecondInnings.mainGroup.visibility = View.VISIBLE
                binding.scorecardSecondInnings.inningsNotStarted.visibility = View.GONE
                // Example: with two innings in the list, indexes 0 and 1 fill their panels, while
                // indexes 2 and 3 below throw and show the placeholder.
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
                nullRecords += 1
                binding.scorecardSecondInnings.mainGroup.visibility = View.INVISIBLE
                binding.scorecardSecondInnings.inningsNotStarted.visibility = View.VISIBLE
            }

            // Setting 3rd innings scorecard
            try {
                binding.scorecardThirdInnings.mainGroup.visibility = View.VISIBLE
                binding.scorecardThirdInnings.inningsNotStarted.visibility = View.GONE
                // The third panel holds the batting-first team's second innings, reached through
                // the firstTeamSecondInnings tab.
                initializeThirdInningsBatsman(it.data.innings[2].batsmen)
                initializeThirdInningsExtras(
                    it.data.innings[2].extraRuns,
                    it.data.innings[2].equations.runs,
                    it.data.innings[2].equations.wickets
                )
                initializeThirdInningsBowlers(it.data.innings[2].bowlers)
                initializeThirdInningsWicketFalls(it.data.innings[2].wicketFalls)
            } catch (e: Exception) {
                // No nullRecords increment here, so a missing third or fourth innings never
                // changes the normal-match header.
                Timber.v(e)
                binding.scorecardThirdInnings.mainGroup.visibility = View.INVISIBLE
                binding.scorecardThirdInnings.inningsNotStarted.visibility = View.VISIBLE
            }


            // Setting 4th innings scorecard
            try {
                binding.scorecardFourthInnings.mainGroup.visibility = View.VISIBLE
                binding.scorecardFourthInnings.inningsNotStarted.visibility = View.GONE
                // The fourth panel holds the other team's second innings, reached through the
                // secondTeamSecondInnings tab.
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
                binding.scorecardFourthInnings.mainGroup.visibility = View.INVISIBLE
                binding.scorecardFourthInnings.inningsNotStarted.visibility = View.VISIBLE
            }
            // Equals 2 only when both the first and second blocks failed, as with an empty innings
            // list. isTestMatch is then false, so the normal holder was set VISIBLE above and
            // turns INVISIBLE here, while the test holder stays GONE.
            if (nullRecords == 2){
                binding.teamNamesHolderNormalMatch.visibility = View.INVISIBLE
            }
        }
    }

    private fun initializeFirstInningsBatsman(batsmen: List<ScoreCard.Data.Inning.Batsmen>) {
        // Passes the list straight to the first innings adapter. The batsmen, bowler and
        // wicket-fall helpers for all four innings each make this same single call on their own
        // adapter.
        firstInningsBatsmanRecyclerAdapter.submitItems(batsmen)
    }

    /**
     * The four extras helpers differ only in the innings block they write to. Worked example: byes
     * 1, legbyes 2, wides 3, noballs 0, empty penalty, 245 runs and 7 wickets give "(b 1, lb 2, w
     * 3, nb 0, p 0)" and "245-7".
     */
    private fun initializeFirstInningsExtras(
        extraRuns: ScoreCard.Data.Inning.ExtraRuns,
        totalRuns: Int,
        wickets: Int
    ) {
        binding.scorecardFirstInnings.textExtra.text = "Extras: ${extraRuns.total} "

        // penalty is tested with isNotEmpty, so an empty value prints as 0 and "p" never stands
        // bare; the other four parts are printed as received.
        binding.scorecardFirstInnings.extraScores.text = "(b ${extraRuns.byes}, " +
                "lb ${extraRuns.legbyes}, " +
                "w ${extraRuns.wides}, " +
                "nb ${extraRuns.noballs}, " +
                "p ${if (extraRuns.penalty.isNotEmpty()) extraRuns.penalty else 0})"

        // Runs and wickets come from the innings equations, not from summing batsmen or extras.
        binding.scorecardFirstInnings.total.text = "$totalRuns-$wickets"
    }

    private fun initializeFirstInningsBowlers(bowlers: List<ScoreCard.Data.Inning.Bowler>) {
        // Each call gets the innings' full bowler list from the current emission, not only what
        // changed since the last one.
        firstInningsBowlerRecyclerAdapter.submitItems(bowlers)
    }

    private fun initializeFirstInningsWicketFalls(wicketFall: List<ScoreCard.Data.Inning.WicketFalls>) {
        // Called last in its try block, so an earlier failure in the same block skips it and this
        // adapter keeps its previous items.
        firstInningsWicketFallsRecyclerAdapter.submitItems(wicketFall)


    }

    private fun initializeSecondInningsBatsman(batsmen: List<ScoreCard.Data.Inning.Batsmen>) {
        secondInningsBatsmanRecyclerAdapter.submitItems(batsmen)
    }

    /**
     * Same layout as the first innings extras, written into the scorecardSecondInnings block.
     */
    private fun initializeSecondInningsExtras(
        extraRuns: ScoreCard.Data.Inning.ExtraRuns,
        totalRuns: Int,
        wickets: Int
    ) {
        binding.scorecardSecondInnings.textExtra.text = "Extras: ${extraRuns.total} "

        binding.scorecardSecondInnings.extraScores.text = "(b ${extraRuns.byes}, " +
                "lb ${extraRuns.legbyes}, " +
                "w ${extraRuns.wides}, " +
                "nb ${extraRuns.noballs}, " +
                "p ${if (extraRuns.penalty.isNotEmpty()) extraRuns.penalty else 0})"

        binding.scorecardSecondInnings.total.text = "$totalRuns-$wickets"
    }

    private fun initializeSecondInningsBowlers(bowlers: List<ScoreCard.Data.Inning.Bowler>) {
        secondInningsBowlerRecyclerAdapter.submitItems(bowlers)
    }

    private fun initializeSecondInningsWicketFalls(wicketFalls: List<ScoreCard.Data.Inning.WicketFalls>) {
        secondInningsWicketFallsRecyclerAdapter.submitItems(wicketFalls)

    }


    /**
     * Fed only from innings[2]; in a two-innings match the index throws first, so this is never
     * called and the adapter keeps whatever it last received.
     */
    private fun initializeThirdInningsBatsman(batsmen: List<ScoreCard.Data.Inning.Batsmen>) {
        thirdInningsBatsmanRecyclerAdapter.submitItems(batsmen)
    }

    /**
     * Reached only when innings[2] exists, so a match with three or more innings is the only
     * caller of this helper.
     */
    private fun initializeThirdInningsExtras(
        extraRuns: ScoreCard.Data.Inning.ExtraRuns,
        totalRuns: Int,
        wickets: Int
    ) {
        binding.scorecardThirdInnings.textExtra.text = "Extras: ${extraRuns.total} "

        binding.scorecardThirdInnings.extraScores.text = "(b ${extraRuns.byes}, " +
                "lb ${extraRuns.legbyes}, " +
                "w ${extraRuns.wides}, " +
                "nb ${extraRuns.noballs}, " +
                "p ${if (extraRuns.penalty.isNotEmpty()) extraRuns.penalty else 0})"


        binding.scorecardThirdInnings.total.text = "$totalRuns-$wickets"
    }

    private fun initializeThirdInningsBowlers(bowlers: List<ScoreCard.Data.Inning.Bowler>) {
        thirdInningsBowlerRecyclerAdapter.submitItems(bowlers)
    }

    private fun initializeThirdInningsWicketFalls(wicketFall: List<ScoreCard.Data.Inning.WicketFalls>) {
        thirdInningsWicketFallsRecyclerAdapter.submitItems(wicketFall)

    }

    private fun initializeFourthInningsBatsman(batsmen: List<ScoreCard.Data.Inning.Batsmen>) {
        fourthInningsBatsmanRecyclerAdapter.submitItems(batsmen)
    }

    /**
     * Reached only when innings[3] exists; the format matches the other three extras helpers.
     */
    private fun initializeFourthInningsExtras(
        extraRuns: ScoreCard.Data.Inning.ExtraRuns,
        totalRuns: Int,
        wickets: Int
    ) {
        binding.scorecardFourthInnings.textExtra.text = "Extras: ${extraRuns.total} "

        binding.scorecardFourthInnings.extraScores.text = "(b ${extraRuns.byes}, " +
                "lb ${extraRuns.legbyes}, " +
                "w ${extraRuns.wides}, " +
                "nb ${extraRuns.noballs}, " +
                "p ${if (extraRuns.penalty.isNotEmpty()) extraRuns.penalty else 0})"

        binding.scorecardFourthInnings.total.text = "$totalRuns-$wickets"
    }

    private fun initializeFourthInningsBowlers(bowlers: List<ScoreCard.Data.Inning.Bowler>) {
        fourthInningsBowlerRecyclerAdapter.submitItems(bowlers)
    }

    private fun initializeFourthInningsWicketFalls(wicketFalls: List<ScoreCard.Data.Inning.WicketFalls>) {
        fourthInningsWicketFallsRecyclerAdapter.submitItems(wicketFalls)

    }


    /**
     * The two-tab cards map to the first and second innings. In the test holder each team has two
     * cards: the batting-first team's second card opens the third innings and the other team's
     * opens the fourth.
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
     * Each select function highlights its own tab, clears the other three and then shows only its
     * panel. It sets visibility on each scorecard root, apart from the mainGroup and placeholder
     * toggling the observer does inside that root.
     */
    private fun selectFirstInnings() {
        makeFirstInningsColored(true)
        makeSecondInningsColored(false)
        makeThirdInningsColored(false)
        makeFourthInningsColored(false)
        binding.scorecardFirstInnings.root.visibility = View.VISIBLE
        // The other three panels are hidden every time, as any earlier selection may have left one
        // of them visible.
        binding.scorecardSecondInnings.root.visibility = View.GONE
        binding.scorecardThirdInnings.root.visibility = View.GONE
        binding.scorecardFourthInnings.root.visibility = View.GONE
    }

    /**
     * Reached from both secondTeam and secondTeamFirstInnings, so both headers lead to the same
     * panel.
     */
    private fun selectSecondInnings() {
        makeSecondInningsColored(true)
        makeFirstInningsColored(false)
        makeThirdInningsColored(false)
        makeFourthInningsColored(false)
        binding.scorecardSecondInnings.root.visibility = View.VISIBLE
        binding.scorecardFirstInnings.root.visibility = View.GONE
        binding.scorecardThirdInnings.root.visibility = View.GONE
        binding.scorecardFourthInnings.root.visibility = View.GONE
    }

    /**
     * Reached only from the test holder's firstTeamSecondInnings card.
     */
    private fun selectThirdInnings() {
        makeThirdInningsColored(true)
        makeFirstInningsColored(false)
        makeSecondInningsColored(false)
        makeFourthInningsColored(false)
        binding.scorecardThirdInnings.root.visibility = View.VISIBLE
        binding.scorecardSecondInnings.root.visibility = View.GONE
        binding.scorecardFirstInnings.root.visibility = View.GONE
        binding.scorecardFourthInnings.root.visibility = View.GONE
    }

    /**
     * Reached only from the test holder's secondTeamSecondInnings card.
     */
    private fun selectFourthInnings() {
        makeFourthInningsColored(true)
        makeFirstInningsColored(false)
        makeSecondInningsColored(false)
        makeThirdInningsColored(false)
        binding.scorecardFourthInnings.root.visibility = View.VISIBLE
        binding.scorecardSecondInnings.root.visibility = View.GONE
        binding.scorecardFirstInnings.root.visibility = View.GONE
        binding.scorecardThirdInnings.root.visibility = View.GONE
    }


    /**
     * Colours the first-innings tab in both headers at once, since either header may be the one on
     * screen. Selected uses ColorHelper's team A colours; unselected uses an exo_white card with
     * black text.
     */
    private fun makeFirstInningsColored(colored: Boolean) {
        if (colored) {
            binding.firstTeam.setCardBackgroundColor(ColorHelper.teamASelectedColor)
            binding.firstTeamName.setTextColor(ColorHelper.teamASelectedTextColor)
            binding.firstTeamFirstInnings.setCardBackgroundColor(ColorHelper.teamASelectedColor)
            binding.firstTeamNameFirstInnings.setTextColor(ColorHelper.teamASelectedTextColor)
        } else {
            binding.firstTeam.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.exo_white
                )
            )
            binding.firstTeamName.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            binding.firstTeamFirstInnings.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.exo_white
                )
            )
            binding.firstTeamNameFirstInnings.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
        }
    }

    /**
     * Same as makeFirstInningsColored for the second innings, using ColorHelper's team B colours
     * in both headers.
     */
    private fun makeSecondInningsColored(colored: Boolean) {
        if (colored) {
            binding.secondTeam.setCardBackgroundColor(ColorHelper.teamBSelectedColor)
            binding.secondTeamName.setTextColor(ColorHelper.teamBSelectedTextColor)
            binding.secondTeamFirstInnings.setCardBackgroundColor(ColorHelper.teamBSelectedColor)
            binding.secondTeamNameFirstInnings.setTextColor(ColorHelper.teamBSelectedTextColor)
        } else {
            binding.secondTeam.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.exo_white
                )
            )
            binding.secondTeamName.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            binding.secondTeamFirstInnings.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.exo_white
                )
            )
            binding.secondTeamNameFirstInnings.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
        }
    }

    /**
     * Only the test holder has a tab for the third innings, so only that card and its label
     * change, using team A colours.
     */
    private fun makeThirdInningsColored(colored: Boolean) {
        if (colored) {
            binding.firstTeamSecondInnings.setCardBackgroundColor(ColorHelper.teamASelectedColor)
            binding.firstTeamNameSecondInnings.setTextColor(ColorHelper.teamASelectedTextColor)
        } else {
            binding.firstTeamSecondInnings.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.exo_white
                )
            )
            binding.firstTeamNameSecondInnings.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
        }
    }


    /**
     * Only the test holder has a tab for the fourth innings; selected state uses team B colours,
     * matching the second innings tab.
     */
    private fun makeFourthInningsColored(colored: Boolean) {
        if (colored) {
            binding.secondTeamSecondInnings.setCardBackgroundColor(ColorHelper.teamBSelectedColor)
            binding.secondTeamNameSecondInnings.setTextColor(ColorHelper.teamBSelectedTextColor)
        } else {
            binding.secondTeamSecondInnings.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.exo_white
                )
            )
            binding.secondTeamNameSecondInnings.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
        }
    }
}
