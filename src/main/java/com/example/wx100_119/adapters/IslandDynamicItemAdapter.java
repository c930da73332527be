/*
 * Shows each IslandDynamicItem in an island_dynamic_item row with its title, content, formatted
 * time and a combined like and reply counter. Rows have no click handling. setItems swaps the list
 * in and binding reads it by index.
 */
package com.example.wx100_119.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.tanmi.R;
import com.example.wx100_119.data.IslandDynamicItem;
import com.example.wx100_119.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The posts of one island.
 */
public class IslandDynamicItemAdapter extends RecyclerView.Adapter<IslandDynamicItemAdapter.ViewHolder> {

    /**
     * Empty until setItems is called, so at first there are no rows.
     */
    public List<IslandDynamicItem> items = new ArrayList<>();

    public IslandDynamicItemAdapter(Activity activity) {
    }

    /**
     * Replaces the list without notifying; the caller refreshes the adapter.
     */
    public void setItems(List<IslandDynamicItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.island_dynamic_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IslandDynamicItem item = items.get(position);
        holder.titleView.setText(item.getTitle());
        holder.contentView.setText(item.getContent());
        // The raw value from getTime is passed unchanged to DateUtil.formatTime for display.
        holder.timeView.setText(DateUtil.formatTime(item.getTime()));
        // Both counts share one TextView: with 3 likes and 5 replies, 3 follows the like label and
        // 5 follows the reply label, with two spaces between the parts.
        holder.countView.setText("赞 " + item.getLikeCount() + "  回复 " + item.getReplyCount());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView contentView;
        public TextView timeView;
        public TextView countView;

        /**
         * Each lookup happens once per holder, not on every bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.dynamic_title);
            contentView = itemView.findViewById(R.id.dynamic_content);
            timeView = itemView.findViewById(R.id.dynamic_time);
            countView = itemView.findViewById(R.id.dynamic_count);
        }
    }
}
