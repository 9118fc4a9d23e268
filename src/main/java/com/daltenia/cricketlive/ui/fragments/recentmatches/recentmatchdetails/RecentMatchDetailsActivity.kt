package com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.daltenia.cricketlive.data.common.loadingdialog.ProgressDialog
import com.daltenia.cricketlive.databinding.ActivityLiveMatchDetailsBinding
import com.daltenia.cricketlive.ui.fragments.recentmatches.floatingwidget.models.MatchInfo
import com.daltenia.cricketlive.ui.fragments.recentmatches.recentmatchdetails.scorecard.ScoreCardFragment
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Details of a finished match: the match header and its score card. Uses the live-details layout,
 * whose header shows the same MatchInfo fields.
 */
class RecentMatchDetailsActivity : AppCompatActivity() {

    private var _binding: ActivityLiveMatchDetailsBinding? = null
    private val binding get() = _binding!!

    private val matchId by lazy { intent.extras!!.getInt("matchID") }

    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog.Builder(this).setCancelable(false).build()
    }

    private val viewModel: RecentMatchDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityLiveMatchDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.getMatchInfo(matchId)
        viewModel.getScoreCard(matchId)

        binding.backArrow.setOnClickListener { finish() }
        viewModel.loading.observe(this) {
            if (it) progressDialog.show() else progressDialog.dismiss()
        }
        viewModel.matchInfo.observe(this) { showMatchInfo(it) }

        binding.viewpager.adapter = RecentMatchDetailsPagerAdapter(
            listOf(ScoreCardFragment()),
            supportFragmentManager,
            lifecycle
        )
        TabLayoutMediator(binding.tabs, binding.viewpager) { tab, _ ->
            tab.text = "Score Card"
        }.attach()
    }

    private fun showMatchInfo(matchInfo: MatchInfo) {
        val match = matchInfo.response
        Glide.with(this).load(match.teama.logoUrl).into(binding.firstTeamLogo)
        Glide.with(this).load(match.teamb.logoUrl).into(binding.secondTeamLogo)

        binding.firstTeamName.text = match.teama.shortName
        binding.secondTeamName.text = match.teamb.shortName
        binding.oversFirstTeam.text = match.teama.overs
        binding.oversSecondTeam.text = match.teamb.overs

        showScore(cleanScore(match.teama.scoresFull), binding.scoreFirstTeam, binding.oversFirstTeam)
        showScore(cleanScore(match.teamb.scoresFull), binding.scoreSecondTeam, binding.oversSecondTeam)

        binding.toolbarText.text =
            if (match.subtitle.isNotEmpty()) "${match.subtitle}, ${match.competition.title}"
            else match.competition.title
        binding.statusNote.text = match.statusNote
    }

    /**
     * An empty score means the team did not bat: the score is hidden and the overs read
     * "yet to bat", as on the live-details header.
     */
    private fun showScore(score: String, scoreView: TextView, oversView: TextView) {
        if (score.isNotEmpty()) {
            scoreView.visibility = View.VISIBLE
            scoreView.text = score
        } else {
            scoreView.visibility = View.GONE
            oversView.text = "yet to bat"
        }
    }

    /**
     * "120/3* (18.2 ov)" becomes "120-3": bracketed groups and asterisks are dropped and runs and
     * wickets are joined with "-".
     */
    private fun cleanScore(scoresFull: String): String =
        scoresFull.replace(Regex("""\s*\([^)]+\)"""), "").replace("*", "").replace("/", "-").trim()
}
