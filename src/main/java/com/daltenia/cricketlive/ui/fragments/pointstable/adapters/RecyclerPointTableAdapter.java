/*
 * Shows a list of Item objects as rows inflated from item_row_pointtable through data binding, and
 * passes row taps to a PointTableView. Each tap dims the row to 0.7 alpha, calls the listener,
 * then restores full opacity after 100 ms.
 */
package com.daltenia.cricketlive.ui.fragments.pointstable.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.databinding.ItemRowPointtableBinding;
import com.daltenia.cricketlive.ui.fragments.pointstable.models.Item;
import com.daltenia.cricketlive.ui.fragments.pointstable.view.PointTableView;

import java.util.List;

public class RecyclerPointTableAdapter extends RecyclerView.Adapter<RecyclerPointTableAdapter.ViewHolder>{
    /**
     * Receives the Item of each tapped row.
     */
    PointTableView pointTableView;
    /**
     * Kept as given; positions index straight into this list, so it must not change without the
     * adapter being notified.
     */
    private List<Item> seriesList;
    private Context context;

    public RecyclerPointTableAdapter(Context mContext, List<Item> seriesList, PointTableView pointTableView) {
        this.context = mContext;
        this.seriesList = seriesList;
        this.pointTableView = pointTableView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemRowPointtableBinding pointtableBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_row_pointtable, viewGroup, false);
        return new ViewHolder(pointtableBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The Item is bound through the generated setSeriesItem, and the layout reads its fields
        // from there.
        Item seriesItem = seriesList.get(position);
        viewHolder.pointtableBinding.setSeriesItem(seriesItem);
        viewHolder.itemView.setOnClickListener(view -> {
            viewHolder.itemView.setAlpha(0.7f); // Simulate press
            pointTableView.clickPointTable(seriesItem);

            // Runs on the main thread's looper because click handling happens there; the row is
            // back to full opacity 100 ms after the tap.
            new Handler().postDelayed(() -> viewHolder.itemView.setAlpha(1.0f), 100);
        });
    }

    @Override
    public int getItemCount() {
        return seriesList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder created for position 3 is only reused
        // for position 3.
        return position;
    }

    /**
     * Holds the row binding so onBindViewHolder can set the Item without looking views up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ItemRowPointtableBinding pointtableBinding;

        public ViewHolder(ItemRowPointtableBinding pointtableBinding) {
            super(pointtableBinding.getRoot());
            this.pointtableBinding = pointtableBinding;
        }
    }
}
