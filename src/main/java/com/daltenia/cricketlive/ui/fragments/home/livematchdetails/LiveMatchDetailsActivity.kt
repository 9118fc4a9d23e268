/*
 * Shows one live match: a header with team logos, names, overs and scores, a toolbar line, a
 * status note, and two tabs for live score and score card. onCreate reads the "matchID" extra,
 * asks the view model for match info and all data, then wires the back arrow, the observers and
 * the pager. The header is filled only when matchInfo emits, and the loading flag shows or hides a
 * progress dialog. Scores are cleaned before display, and an empty score is replaced by "yet to
 * bat".
 */
package com.daltenia.cricketlive.ui.fragments.home.livematchdetails

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.daltenia.cricketlive.data.common.ViewPager2PageTransformation
import com.daltenia.cricketlive.data.common.loadingdialog.ProgressDialog
import com.daltenia.cricketlive.databinding.ActivityLiveMatchDetailsBinding
import com.daltenia.cricketlive.ui.fragments.home.livematchdetails.livescore.LiveScoreLiveFragment
import com.daltenia.cricketlive.ui.fragments.home.livematchdetails.scorecard.ScoreCardLiveFragment
import com.daltenia.cricketlive.ui.fragments.recentmatches.floatingwidget.models.MatchInfo
import com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.RecentMatchDetailsPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

class LiveMatchDetailsActivity : AppCompatActivity() {

    private var _binding: ActivityLiveMatchDetailsBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so the intent is read on first use in onCreate; it throws if the intent has no extras.
     */
    private val matchId by lazy {
        intent.extras!!.getInt("matchID")
    }

    /**
     * Built on first use; not cancelable, so the user cannot close it while loading is true.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog.Builder(this).setCancelable(false)
            .build()
    }

    private val viewModel: LiveMatchDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLiveMatchDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Both requests start before initializeObservers registers the loading and matchInfo
        // observers.
        viewModel.getMatchInfo(this.matchId)
        viewModel.getAllData(matchId = this.matchId)
        initializeListeners()
        initializeObservers()
        initializeViewPager()
    }

    private fun initializeViewPager() {
        val tabsFragments = listOf(
            LiveScoreLiveFragment(),
            ScoreCardLiveFragment()
        )

        val viewPagerAdapter = RecentMatchDetailsPagerAdapter(
            tabsFragments,
            supportFragmentManager,
            lifecycle
        )
        binding.viewpager.adapter = viewPagerAdapter
        binding.viewpager.offscreenPageLimit = 3
        binding.viewpager.setPageTransformer(ViewPager2PageTransformation())
        // Titles follow the order of tabsFragments: position 0 is "Live", every other position
        // "Score Card".
        TabLayoutMediator(binding.tabs, binding.viewpager) { tab, position ->
            tab.text = if (position == 0) "Live" else "Score Card"
        }.attach()

        // Swiping is turned off, so pages change only through the tabs.
        binding.viewpager.isUserInputEnabled = false


        if (intent.getBooleanExtra("selectLiveScore", false)) {
            binding.viewpager.currentItem = 0
        }

    }

    private fun initializeListeners() {
        binding.backArrow.setOnClickListener { finish() }
    }

    private fun initializeObservers() {
        viewModel.loading.observe(this) {
            if (it) progressDialog.show() else progressDialog.dismiss()
        }

        viewModel.matchInfo.observe(this) {
            initializeViewData(it)
        }
    }

    private fun initializeViewData(matchInfo: MatchInfo) {
        Glide.with(this).load(matchInfo.response.teama.logoUrl).into(binding.firstTeamLogo)
        Glide.with(this).load(matchInfo.response.teamb.logoUrl).into(binding.secondTeamLogo)


        binding.firstTeamName.text = matchInfo.response.teama.shortName
        binding.secondTeamName.text = matchInfo.response.teamb.shortName

        binding.oversFirstTeam.text = matchInfo.response.teama.overs
        binding.oversSecondTeam.text = matchInfo.response.teamb.overs



        var scoreFirstTeam = matchInfo.response.teama.scoresFull
        var scoreSecondTeam = matchInfo.response.teamb.scoresFull

        // Matches a bracketed group with at least one character, such as "(20 ov)".
        val regex = Regex("""\(([^)]+)\)""")

        // Each group is removed only together with an adjacent space: "145/6 (20 ov)" drops " (20
        // ov)" to give "145/6", and the next steps turn it into "145-6".
        for (match in regex.findAll(scoreFirstTeam)) {
            scoreFirstTeam = scoreFirstTeam.replace("${match.value} ", "")
                .replace(" ${match.value}", "")
        }
        scoreFirstTeam = scoreFirstTeam.replace("*", "").replace("/", "-")

        for (match in regex.findAll(scoreSecondTeam)) {
            scoreSecondTeam = scoreSecondTeam.replace("${match.value} ", "")
                .replace(" ${match.value}", "")
        }
        scoreSecondTeam = scoreSecondTeam.replace("*", "").replace("/", "-")

        // An empty cleaned score hides the score view and overwrites the overs text set above with
        // "yet to bat".
        if (scoreFirstTeam.isNotEmpty()) {
            binding.scoreFirstTeam.visibility = View.VISIBLE
            binding.scoreFirstTeam.text = scoreFirstTeam
        } else {
            binding.scoreFirstTeam.visibility = View.GONE
            binding.oversFirstTeam.text = "yet to bat"
        }

        if (scoreSecondTeam.isNotEmpty()) {
            binding.scoreSecondTeam.visibility = View.VISIBLE
            binding.scoreSecondTeam.text = scoreSecondTeam
        } else {
            binding.scoreSecondTeam.visibility = View.GONE
            binding.oversSecondTeam.text = "yet to bat"
        }

        // Subtitle "2nd T20" with competition "Series X" gives "2nd T20, Series X"; an empty
        // subtitle leaves just the competition title.
        binding.toolbarText.text = buildString {
            if (matchInfo.response.subtitle.isNotEmpty()) {
                append("${matchInfo.response.subtitle}, ")
            }
            append(matchInfo.response.competition.title)
        }

        binding.statusNote.text = matchInfo.response.statusNote

    }

    private fun makeToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

}
