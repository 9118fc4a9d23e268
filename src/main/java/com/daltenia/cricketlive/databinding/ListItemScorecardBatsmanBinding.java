/*
 * Wraps the views of the batsman scorecard list item so callers reach them through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind, which looks up each
 * required child by id under the root and throws as soon as one is missing, naming it; the
 * instance is built only once every view is found. The root must be a CardView, and it is exposed
 * both through getRoot and through the rootCard field.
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
 * Bindings for list_item_scorecard_batsman.xml
 **/
public final class ListItemScorecardBatsmanBinding implements ViewBinding {
    /**
     * The inflated root that getRoot returns; it is the same object as rootCard.
     */
    private final CardView rootView;

    public final TextView balls;

    public final LinearLayout batsmanDetailsHolder;

    public final TextView batsmanName;

    public final TextView four;

    public final TextView outBy;

    public final CardView rootCard;

    public final TextView runs;

    public final TextView six;

    public final TextView strikeRate;

    private ListItemScorecardBatsmanBinding(CardView rootView, TextView balls,
            LinearLayout batsmanDetailsHolder, TextView batsmanName, TextView four, TextView outBy,
            CardView rootCard, TextView runs, TextView six, TextView strikeRate) {
        this.rootView = rootView;
        this.balls = balls;
        this.batsmanDetailsHolder = batsmanDetailsHolder;
        this.batsmanName = batsmanName;
        this.four = four;
        this.outBy = outBy;
        this.rootCard = rootCard;
        this.runs = runs;
        this.six = six;
        this.strikeRate = strikeRate;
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
    public static ListItemScorecardBatsmanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view gets no layout params from a container and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates views from the layout.xml file with a parent root.
     */
    @NonNull
    public static ListItemScorecardBatsmanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater build layout params from
        // parent, and the view is then added by hand. When attachToParent is true, parent must not
        // be null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.list_item_scorecard_batsman, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the Views in the layout file to the ViewBinding object.
     */
    @NonNull
    public static ListItemScorecardBatsmanBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id first, so breaking out of this labeled block leaves id
        // on the first view not found: a layout that has every earlier view but lacks six exits
        // with id == R.id.six.
        missingId: {
            id = R.id.balls;
            TextView balls = ViewBindings.findChildViewById(rootView, id);
            if (balls == null) {
                break missingId;
            }

            id = R.id.batsman_details_holder;
            LinearLayout batsmanDetailsHolder = ViewBindings.findChildViewById(rootView, id);
            if (batsmanDetailsHolder == null) {
                break missingId;
            }

            id = R.id.batsman_name;
            TextView batsmanName = ViewBindings.findChildViewById(rootView, id);
            if (batsmanName == null) {
                break missingId;
            }

            id = R.id.four;
            TextView four = ViewBindings.findChildViewById(rootView, id);
            if (four == null) {
                break missingId;
            }

            id = R.id.out_by;
            TextView outBy = ViewBindings.findChildViewById(rootView, id);
            if (outBy == null) {
                break missingId;
            }

            // This cast runs after the out_by lookup, so a root that is not a CardView throws
            // ClassCastException here once the first five children are found, before runs, six and
            // strike_rate are checked.
            CardView rootCard = (CardView) rootView;

            id = R.id.runs;
            TextView runs = ViewBindings.findChildViewById(rootView, id);
            if (runs == null) {
                break missingId;
            }

            id = R.id.six;
            TextView six = ViewBindings.findChildViewById(rootView, id);
            if (six == null) {
                break missingId;
            }

            id = R.id.strike_rate;
            TextView strikeRate = ViewBindings.findChildViewById(rootView, id);
            if (strikeRate == null) {
                break missingId;
            }

            return new ListItemScorecardBatsmanBinding((CardView) rootView, balls,
                    batsmanDetailsHolder, batsmanName, four, outBy, rootCard, runs, six, strikeRate);
        }
        // Only a break reaches this line; getResourceName turns the failing id into its resource
        // name so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
