/*
 * Binds the views of the fragment_live_score_live layout, a LinearLayout root with batsman,
 * bowler, commentary and over views, to typed final fields. Callers either inflate the layout
 * through an inflate overload or pass an already inflated root to bind. Both paths end in bind,
 * which resolves every required child by id and hands them to the private constructor. The score
 * entry is itself a nested ListItemRunsFloatingWidgetBinding built from the included view. An
 * instance exists only when every listed view was found; otherwise bind throws rather than
 * returning a partly filled object.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;

/**
 * Holds nothing but view references, so each instance belongs to one inflated view tree and a new
 * one is needed each time the layout is inflated again.
 */
public final class FragmentLiveScoreLiveBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, whose return type narrows ViewBinding's View to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout batsman1Holder;

    @NonNull
    public final LinearLayout batsman2Holder;

    @NonNull
    public final ImageView battingPlayer1;

    @NonNull
    public final ImageView battingPlayer2;

    @NonNull
    public final LinearLayout bowlerHolder;

    @NonNull
    public final TextView bowlerName;

    @NonNull
    public final TextView commentary;

    @NonNull
    public final CardView commentaryHolder;

    @NonNull
    public final TextView econ;

    @NonNull
    public final TextView fourFirstUser;

    @NonNull
    public final TextView fourSecondUser;

    @NonNull
    public final TextView nameFirstBatsman;

    @NonNull
    public final TextView nameSecondBatsman;

    @NonNull
    public final TextView overAndBall;

    @NonNull
    public final RecyclerView overDataRecyclerView;

    @NonNull
    public final TextView oversBowler;

    @NonNull
    public final TextView partnership;

    /**
     * Not a plain view but the binding of the included runs widget, so that widget's children are
     * reached through this nested binding's own fields.
     */
    @NonNull
    public final ListItemRunsFloatingWidgetBinding score;

    @NonNull
    public final TextView scoreFirstBatsman;

    @NonNull
    public final TextView scoreSecondBatsman;

    @NonNull
    public final TextView sixFirstUser;

    @NonNull
    public final TextView sixSecondUser;

    @NonNull
    public final TextView strikeRateFirstUser;

    @NonNull
    public final TextView strikeRateSecondUser;

    private FragmentLiveScoreLiveBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout batsman1Holder, @NonNull LinearLayout batsman2Holder,
            @NonNull ImageView battingPlayer1, @NonNull ImageView battingPlayer2,
            @NonNull LinearLayout bowlerHolder, @NonNull TextView bowlerName,
            @NonNull TextView commentary, @NonNull CardView commentaryHolder, @NonNull TextView econ,
            @NonNull TextView fourFirstUser, @NonNull TextView fourSecondUser,
            @NonNull TextView nameFirstBatsman, @NonNull TextView nameSecondBatsman,
            @NonNull TextView overAndBall, @NonNull RecyclerView overDataRecyclerView,
            @NonNull TextView oversBowler, @NonNull TextView partnership,
            @NonNull ListItemRunsFloatingWidgetBinding score, @NonNull TextView scoreFirstBatsman,
            @NonNull TextView scoreSecondBatsman, @NonNull TextView sixFirstUser,
            @NonNull TextView sixSecondUser, @NonNull TextView strikeRateFirstUser,
            @NonNull TextView strikeRateSecondUser) {
        this.rootView = rootView;
        this.batsman1Holder = batsman1Holder;
        this.batsman2Holder = batsman2Holder;
        this.battingPlayer1 = battingPlayer1;
        this.battingPlayer2 = battingPlayer2;
        this.bowlerHolder = bowlerHolder;
        this.bowlerName = bowlerName;
        this.commentary = commentary;
        this.commentaryHolder = commentaryHolder;
        this.econ = econ;
        this.fourFirstUser = fourFirstUser;
        this.fourSecondUser = fourSecondUser;
        this.nameFirstBatsman = nameFirstBatsman;
        this.nameSecondBatsman = nameSecondBatsman;
        this.overAndBall = overAndBall;
        this.overDataRecyclerView = overDataRecyclerView;
        this.oversBowler = oversBowler;
        this.partnership = partnership;
        this.score = score;
        this.scoreFirstBatsman = scoreFirstBatsman;
        this.scoreSecondBatsman = scoreSecondBatsman;
        this.sixFirstUser = sixFirstUser;
        this.sixSecondUser = sixSecondUser;
        this.strikeRateFirstUser = strikeRateFirstUser;
        this.strikeRateSecondUser = strikeRateSecondUser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, so when inflate was called without
        // attaching, adding it to a container is left to the caller.
        return rootView;
    }

    @NonNull
    public static FragmentLiveScoreLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere and its XML layout parameters
        // are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveScoreLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and attaches by hand afterwards, because
        // LayoutInflater.inflate returns the parent when it attaches and bind needs the layout's
        // own LinearLayout root. Passing parent still lets the root's layout params be built for
        // that container.
        View root = inflater.inflate(R.layout.fragment_live_score_live, parent, false);
        // When attachToParent is true, parent must be non-null; with a null parent the addView
        // call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveScoreLiveBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that when the labeled block is left early it still
        // names the view that was not found.
        int id;
        // Each lookup breaks out of this block on a null result, and only when all of them succeed
        // does control reach the return; the code after the block therefore runs solely for the
        // failure case.
        missingId: {
            id = R.id.batsman_1_holder;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null instead of throwing when nothing matches.
            LinearLayout batsman1Holder = ViewBindings.findChildViewById(rootView, id);
            if (batsman1Holder == null) {
                break missingId;
            }

            id = R.id.batsman_2_holder;
            LinearLayout batsman2Holder = ViewBindings.findChildViewById(rootView, id);
            if (batsman2Holder == null) {
                break missingId;
            }

            id = R.id.batting_player__1;
            ImageView battingPlayer1 = ViewBindings.findChildViewById(rootView, id);
            if (battingPlayer1 == null) {
                break missingId;
            }

            id = R.id.batting_player_2;
            ImageView battingPlayer2 = ViewBindings.findChildViewById(rootView, id);
            if (battingPlayer2 == null) {
                break missingId;
            }

            id = R.id.bowler_holder;
            LinearLayout bowlerHolder = ViewBindings.findChildViewById(rootView, id);
            if (bowlerHolder == null) {
                break missingId;
            }

            id = R.id.bowler_name;
            TextView bowlerName = ViewBindings.findChildViewById(rootView, id);
            if (bowlerName == null) {
                break missingId;
            }

            id = R.id.commentary;
            TextView commentary = ViewBindings.findChildViewById(rootView, id);
            if (commentary == null) {
                break missingId;
            }

            id = R.id.commentary_holder;
            CardView commentaryHolder = ViewBindings.findChildViewById(rootView, id);
            if (commentaryHolder == null) {
                break missingId;
            }

            id = R.id.econ;
            TextView econ = ViewBindings.findChildViewById(rootView, id);
            if (econ == null) {
                break missingId;
            }

            id = R.id.four_first_user;
            TextView fourFirstUser = ViewBindings.findChildViewById(rootView, id);
            if (fourFirstUser == null) {
                break missingId;
            }

            id = R.id.four_second_user;
            TextView fourSecondUser = ViewBindings.findChildViewById(rootView, id);
            if (fourSecondUser == null) {
                break missingId;
            }

            id = R.id.name_first_batsman;
            TextView nameFirstBatsman = ViewBindings.findChildViewById(rootView, id);
            if (nameFirstBatsman == null) {
                break missingId;
            }

            id = R.id.name_second_batsman;
            TextView nameSecondBatsman = ViewBindings.findChildViewById(rootView, id);
            if (nameSecondBatsman == null) {
                break missingId;
            }

            id = R.id.over_and_ball;
            TextView overAndBall = ViewBindings.findChildViewById(rootView, id);
            if (overAndBall == null) {
                break missingId;
            }

            id = R.id.over_data_recycler_view;
            RecyclerView overDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (overDataRecyclerView == null) {
                break missingId;
            }

            id = R.id.overs_bowler;
            TextView oversBowler = ViewBindings.findChildViewById(rootView, id);
            if (oversBowler == null) {
                break missingId;
            }

            id = R.id.partnership;
            TextView partnership = ViewBindings.findChildViewById(rootView, id);
            if (partnership == null) {
                break missingId;
            }

            id = R.id.score;
            // Looked up as a plain View because the id names an included layout; the wrapping
            // below turns it into that layout's own binding.
            View score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind always gets a real view; checks
            // on views inside the included layout are left to that binding's bind and are not made
            // here.
            ListItemRunsFloatingWidgetBinding binding_score = ListItemRunsFloatingWidgetBinding.bind(score);

            id = R.id.score_first_batsman;
            TextView scoreFirstBatsman = ViewBindings.findChildViewById(rootView, id);
            if (scoreFirstBatsman == null) {
                break missingId;
            }

            id = R.id.score_second_batsman;
            TextView scoreSecondBatsman = ViewBindings.findChildViewById(rootView, id);
            if (scoreSecondBatsman == null) {
                break missingId;
            }

            id = R.id.six_first_user;
            TextView sixFirstUser = ViewBindings.findChildViewById(rootView, id);
            if (sixFirstUser == null) {
                break missingId;
            }

            id = R.id.six_second_user;
            TextView sixSecondUser = ViewBindings.findChildViewById(rootView, id);
            if (sixSecondUser == null) {
                break missingId;
            }

            id = R.id.strike_rate_first_user;
            TextView strikeRateFirstUser = ViewBindings.findChildViewById(rootView, id);
            if (strikeRateFirstUser == null) {
                break missingId;
            }

            id = R.id.strike_rate_second_user;
            TextView strikeRateSecondUser = ViewBindings.findChildViewById(rootView, id);
            if (strikeRateSecondUser == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; binding a tree with some
            // other root type fails here with ClassCastException even after all lookups succeeded.
            return new FragmentLiveScoreLiveBinding((LinearLayout) rootView, batsman1Holder,
                    batsman2Holder, battingPlayer1, battingPlayer2, bowlerHolder, bowlerName,
                    commentary, commentaryHolder, econ, fourFirstUser, fourSecondUser,
                    nameFirstBatsman, nameSecondBatsman, overAndBall, overDataRecyclerView,
                    oversBowler, partnership, binding_score, scoreFirstBatsman, scoreSecondBatsman,
                    sixFirstUser, sixSecondUser, strikeRateFirstUser, strikeRateSecondUser);
        }
        // Lookups run in field order, so with several views missing only the first is named.
        // Example: if only over_and_ball is absent, id still equals R.id.over_and_ball here, and
        // getResourceName turns it into a package:id/over_and_ball style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException, so code that wraps bind must catch that
        // type to handle a layout lacking one of these ids.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
