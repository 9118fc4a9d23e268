/*
 * Draws each StandingList as one team row of a points table: a circle-cropped team logo loaded
 * with Glide, then the team title, matches played, wins, draws, losses, points and net run rate.
 * SeriesPointTableAdapter builds one of these for each outer row and passes in the rows to show.
 */
package com.daltenia.cricketlive.ui.pointstable_details.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.databinding.PointTableInnerViewBinding;
import com.daltenia.cricketlive.ui.pointstable_details.models.StandingList;

import java.util.List;

public class SeriesPointTableInnerAdapter extends RecyclerView.Adapter<SeriesPointTableInnerAdapter.ViewHolder> {

    private final List<StandingList> teamRows;
    private final Context context;

    public SeriesPointTableInnerAdapter(Context context, List<StandingList> teamRows) {
        this.context = context;
        this.teamRows = teamRows;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        PointTableInnerViewBinding pointTableInnerViewBinding;

        public ViewHolder(PointTableInnerViewBinding pointTableInnerViewBinding) {
            super(pointTableInnerViewBinding.getRoot());
            this.pointTableInnerViewBinding = pointTableInnerViewBinding;
        }
    }


    @NonNull
    @Override
    public SeriesPointTableInnerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PointTableInnerViewBinding pointTableInnerViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.point_table_inner_view, parent, false);
        return new SeriesPointTableInnerAdapter.ViewHolder(pointTableInnerViewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SeriesPointTableInnerAdapter.ViewHolder holder, int position) {
// getTeam() must not return null here, since both the logo and the title are read from it.
StandingList teamRow=teamRows.get(position);
        // PREFER_RGB_565 asks for 2 bytes per pixel instead of 4, and DiskCacheStrategy.ALL keeps
        // both the downloaded image and the circle-cropped result on disk, so rebinding the same
        // logo does not refetch it.
        Glide.with(context)
                .load(teamRow.getTeam().getLogoUrl())
                .apply(RequestOptions.circleCropTransform().format(DecodeFormat.PREFER_RGB_565))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.pointTableInnerViewBinding.countryImg);
        holder.pointTableInnerViewBinding.countryNameTv.setText(teamRow.getTeam().getTitle());
        holder.pointTableInnerViewBinding.totalMatchTv.setText(teamRow.getPlayed());
        holder.pointTableInnerViewBinding.winMatchTv.setText(teamRow.getWin());
        // tryMatchTv holds the draw count.
        holder.pointTableInnerViewBinding.tryMatchTv.setText(teamRow.getDraw());
        holder.pointTableInnerViewBinding.lossTv.setText(teamRow.getLoss());
        holder.pointTableInnerViewBinding.pPointsTv.setText(teamRow.getPoints());
        holder.pointTableInnerViewBinding.nnrTv.setText(teamRow.getNetrr());
    }

    @Override
    public int getItemCount() {
        return teamRows.size();
    }

    @Override
    public long getItemId(int position) {
        // With stable ids enabled by the outer adapter, ids are simply positions, so they match
        // only while the row list keeps its order.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position stops holders from being shared between rows, at the
        // cost of creating one holder per team.
        return position;
    }
}
