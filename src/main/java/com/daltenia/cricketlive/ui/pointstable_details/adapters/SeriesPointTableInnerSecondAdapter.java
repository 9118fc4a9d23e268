/*
 * Renders team rows exactly as SeriesPointTableInnerAdapter does. It uses the same
 * point_table_inner_view layout and binding, loads a circle-cropped, disk-cached logo with Glide,
 * and fills the title, played, win, draw, loss, points and net run rate fields from each
 * StandingList.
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

public class SeriesPointTableInnerSecondAdapter extends RecyclerView.Adapter<SeriesPointTableInnerSecondAdapter.ViewHolder> {

    private final List<StandingList> teamRows;
    private final Context context;

    public SeriesPointTableInnerSecondAdapter(Context context, List<StandingList> teamRows) {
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
    public SeriesPointTableInnerSecondAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PointTableInnerViewBinding pointTableInnerViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.point_table_inner_view, parent, false);
        return new SeriesPointTableInnerSecondAdapter.ViewHolder(pointTableInnerViewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SeriesPointTableInnerSecondAdapter.ViewHolder holder, int position) {
// The row's team must be non-null, because its logo URL and title are read without a check.
StandingList teamRow=teamRows.get(position);
        Glide.with(context)
                .load(teamRow.getTeam().getLogoUrl())
                .apply(RequestOptions.circleCropTransform().format(DecodeFormat.PREFER_RGB_565))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.pointTableInnerViewBinding.countryImg);
        holder.pointTableInnerViewBinding.countryNameTv.setText(teamRow.getTeam().getTitle());
        holder.pointTableInnerViewBinding.totalMatchTv.setText(teamRow.getPlayed());
        holder.pointTableInnerViewBinding.winMatchTv.setText(teamRow.getWin());
        // The draw figure goes into tryMatchTv.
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
        // The id equals the position, so an id stays tied to a team only while the list is not
        // reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type means each row gets a holder that no other
        // position ever reuses.
        return position;
    }
}
