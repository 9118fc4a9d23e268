/*
 * Shows a list of standings as an outer RecyclerView in which each row holds its own nested
 * RecyclerView of team rows. A standing with a round is titled with the round name and passes its
 * own list of team rows to a new SeriesPointTableInnerAdapter. A standing without a round hides
 * the title and copies its own figures into a single StandingList, so the same inner adapter can
 * draw it as a one-row table. The context given to the constructor is used to inflate both the
 * outer rows and the inner layouts.
 */
package com.daltenia.cricketlive.ui.pointstable_details.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.databinding.PointtableItemViewBinding;
import com.daltenia.cricketlive.ui.pointstable_details.models.Standing;
import com.daltenia.cricketlive.ui.pointstable_details.models.StandingList;

import java.util.ArrayList;
import java.util.List;

public class SeriesPointTableAdapter extends RecyclerView.Adapter<SeriesPointTableAdapter.ViewHolder> {

    /**
     * Standings in display order, stored as the same list the caller passed in, so later changes
     * by the caller appear only after this adapter is notified.
     */
    private final List<Standing> standingLists;
    private final Context context;

    public SeriesPointTableAdapter(Context context, List<Standing> standingLists) {
        this.context = context;
        this.standingLists = standingLists;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        PointtableItemViewBinding pointtableItemViewBinding;

        public ViewHolder(PointtableItemViewBinding pointtableItemViewBinding) {
            super(pointtableItemViewBinding.getRoot());
            this.pointtableItemViewBinding = pointtableItemViewBinding;
        }
    }


    @NonNull
    @Override
    public SeriesPointTableAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself when it lays out
        // the holder.
        PointtableItemViewBinding pointtableItemViewBinding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.pointtable_item_view,parent,false);
        return new SeriesPointTableAdapter.ViewHolder(pointtableItemViewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SeriesPointTableAdapter.ViewHolder holder, int position) {
        // The round decides the row's shape: a present round means the standing carries a nested
        // list of teams, and a null round means the standing itself is the single team row.
        if (standingLists.get(position).getRound() != null) {
            holder.pointtableItemViewBinding.roundNameTextView.setText(standingLists.get(position).getRound().getName());
            // A fresh layout manager and inner adapter are built on every bind, so a rebound row
            // always shows only the data of its current position.
            holder.pointtableItemViewBinding.recyclerPointTableData.setLayoutManager(new LinearLayoutManager(context));
            holder.pointtableItemViewBinding.recyclerPointTableData.setHasFixedSize(true);
            SeriesPointTableInnerAdapter seriesPointTableInnerAdapter = new SeriesPointTableInnerAdapter(context, standingLists.get(position).getStandingList());
            // With stable ids on, the inner adapter's getItemId makes each team row's id equal to
            // its position.
            seriesPointTableInnerAdapter.setHasStableIds(true);
            holder.pointtableItemViewBinding.recyclerPointTableData.setAdapter(seriesPointTableInnerAdapter);
        } else {
            // No round: show this standing alone as a one-row table
            holder.pointtableItemViewBinding.roundNameTextView.setVisibility(View.GONE);
            holder.pointtableItemViewBinding.recyclerPointTableData.setLayoutManager(new LinearLayoutManager(context));
            holder.pointtableItemViewBinding.recyclerPointTableData.setHasFixedSize(true);
            List<StandingList> teamRows = new ArrayList<>();
            // The copy is made field by field, so a field added to both Standing and StandingList
            // must also be copied here, or it will be missing from the one-row table.
            StandingList standingList = new StandingList();
            standingList.setTeamId(standingLists.get(position).getTeamId());
            standingList.setPlayed(standingLists.get(position).getPlayed());
            standingList.setWin(standingLists.get(position).getWin());
            standingList.setLoss(standingLists.get(position).getLoss());
            standingList.setDraw(standingLists.get(position).getDraw());
            standingList.setNr(standingLists.get(position).getNr());
            standingList.setOverfor(standingLists.get(position).getOverfor());
            standingList.setRunfor(standingLists.get(position).getRunfor());
            standingList.setOveragainst(standingLists.get(position).getOveragainst());
            standingList.setRunagainst(standingLists.get(position).getRunagainst());
            standingList.setNetrr(standingLists.get(position).getNetrr());
            standingList.setPoints(standingLists.get(position).getPoints());
            standingList.setTeam(standingLists.get(position).getTeam());
            teamRows.add(standingList);
            SeriesPointTableInnerAdapter seriesPointTableInnerAdapter = new SeriesPointTableInnerAdapter(context,teamRows);
            seriesPointTableInnerAdapter.setHasStableIds(true);
            holder.pointtableItemViewBinding.recyclerPointTableData.setAdapter(seriesPointTableInnerAdapter);

        }
    }

    @Override
    public int getItemCount() {
        return standingLists.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so RecyclerView never reuses a holder bound at one
     * position for another. The price is one created holder per standing.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
