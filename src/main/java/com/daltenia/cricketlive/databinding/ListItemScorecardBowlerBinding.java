/*
 * Gives typed access to the seven child views of the bowler scorecard list item and to its
 * CardView root. Both inflate overloads go through bind. bind requires every child by id under the
 * root and throws a NullPointerException carrying the resource name of the first id it cannot
 * find. The root is cast to CardView only after every lookup has succeeded.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltenia.cricketlive.R;

/**
 * Bindings for list_item_scorecard_bowler.xml
 **/
public final class ListItemScorecardBowlerBinding implements ViewBinding {
    /**
     * The root card that getRoot returns; no child field refers to it.
     */
    private final CardView rootView;

    public final LinearLayout batsmanDetailsHolder;

    public final TextView bowlerName;

    public final TextView econ;

    public final TextView maidens;

    public final TextView overs;

    public final TextView runs;

    public final TextView wickets;

    private ListItemScorecardBowlerBinding(CardView rootView, LinearLayout batsmanDetailsHolder,
            TextView bowlerName, TextView econ, TextView maidens, TextView overs, TextView runs,
            TextView wickets) {
        this.rootView = rootView;
        this.batsmanDetailsHolder = batsmanDetailsHolder;
        this.bowlerName = bowlerName;
        this.econ = econ;
        this.maidens = maidens;
        this.overs = overs;
        this.runs = runs;
        this.wickets = wickets;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates views from the layout.xml file
     */
    @NonNull
    public static ListItemScorecardBowlerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller decides where the returned root is
        // placed.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates views from the layout.xml file with a parent root.
     */
    @NonNull
    public static ListItemScorecardBowlerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, and the view is added below. A true
        // attachToParent with a null parent therefore fails in addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.list_item_scorecard_bowler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the Views in the layout file to the ViewBinding object.
     */
    @NonNull
    public static ListItemScorecardBowlerBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block with id still set to the view it was
        // looking for. The lookups run in a fixed order, so with both econ and wickets absent the
        // exception names econ.
        missingId: {
            id = R.id.batsman_details_holder;
            LinearLayout batsmanDetailsHolder = ViewBindings.findChildViewById(rootView, id);
            if (batsmanDetailsHolder == null) {
                break missingId;
            }

            id = R.id.bowler_name;
            TextView bowlerName = ViewBindings.findChildViewById(rootView, id);
            if (bowlerName == null) {
                break missingId;
            }

            id = R.id.econ;
            TextView econ = ViewBindings.findChildViewById(rootView, id);
            if (econ == null) {
                break missingId;
            }

            id = R.id.maidens;
            TextView maidens = ViewBindings.findChildViewById(rootView, id);
            if (maidens == null) {
                break missingId;
            }

            id = R.id.overs;
            TextView overs = ViewBindings.findChildViewById(rootView, id);
            if (overs == null) {
                break missingId;
            }

            id = R.id.runs;
            TextView runs = ViewBindings.findChildViewById(rootView, id);
            if (runs == null) {
                break missingId;
            }

            id = R.id.wickets;
            TextView wickets = ViewBindings.findChildViewById(rootView, id);
            if (wickets == null) {
                break missingId;
            }

            // Every child was found by now; a root that is not a CardView still throws
            // ClassCastException at this cast.
            return new ListItemScorecardBowlerBinding((CardView) rootView, batsmanDetailsHolder,
                    bowlerName, econ, maidens, overs, runs, wickets);
        }
        // The labeled block exits to here only by a break, so id is always the id of the view that
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
