/*
 * Holds typed references to the CardView root of the fall-of-wicket list item and to four children
 * under it. bind looks up batsman_details_holder, batsman_name, over and score in that order and
 * throws a NullPointerException naming the first one that is absent. It casts the root to CardView
 * when it constructs the instance. Both inflate overloads inflate the layout and hand the result
 * to bind.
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
 * Bindings for list_item_scorecard_wicket_fall.xml
 **/
public final class ListItemScorecardWicketFallBinding implements ViewBinding {
    /**
     * Returned by getRoot; the four public fields are children found under it.
     */
    private final CardView rootView;

    public final LinearLayout batsmanDetailsHolder;

    public final TextView batsmanName;

    public final TextView over;

    public final TextView score;

    private ListItemScorecardWicketFallBinding(CardView rootView,
            LinearLayout batsmanDetailsHolder, TextView batsmanName, TextView over, TextView score) {
        this.rootView = rootView;
        this.batsmanDetailsHolder = batsmanDetailsHolder;
        this.batsmanName = batsmanName;
        this.over = over;
        this.score = score;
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
    public static ListItemScorecardWicketFallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates views from the layout.xml file with a parent root.
     */
    @NonNull
    public static ListItemScorecardWicketFallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout params. If attachToParent is true and
        // parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.list_item_scorecard_wicket_fall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the Views in the layout file to the ViewBinding object.
     */
    @NonNull
    public static ListItemScorecardWicketFallBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the most recent lookup, so a break leaves it on the view that was
        // missing, for example over when batsman_name was found but over was not.
        missingId: {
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

            id = R.id.over;
            TextView over = ViewBindings.findChildViewById(rootView, id);
            if (over == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            // A root view that is not a CardView throws ClassCastException here, after all four
            // lookups have succeeded.
            return new ListItemScorecardWicketFallBinding((CardView) rootView, batsmanDetailsHolder,
                    batsmanName, over, score);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException whose message carries the resource name returned by
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
