/*
 * Binds each IslandEntity to an island_item row showing its icon, title, description and person
 * count. Tapping anywhere on the row starts IslandItemDetails with the entity as the
 * ISLAND_ITEM_DATA extra. setData swaps the list in and onBindViewHolder reads it by index, so
 * getItemCount and binding always use the same list.
 */
package com.example.wx100_119.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.tanmi.R;
import com.example.wx100_119.activity.IslandItemDetails;
import com.example.wx100_119.data.IslandEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The island list. A row opens the island's details.
 */
public class IslandAdapter extends RecyclerView.Adapter<IslandAdapter.ViewHolder> {

    public Activity activity;
    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    public List<IslandEntity> islands = new ArrayList<>();

    public IslandAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the list without notifying; the caller refreshes the adapter.
     */
    public void setData(List<IslandEntity> islands) {
        // The list is kept by reference, so later changes the caller makes to it show up on the
        // next bind.
        this.islands = islands;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.island_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IslandEntity island = islands.get(position);
        // An island shows its cropped icon when it has one, else its drawable.
        if (TextUtils.isEmpty(island.getIconPath())) {
            holder.iconView.setImageResource(island.getIconResId());
        } else {
            // The path is loaded as a local file through a file Uri.
            holder.iconView.setImageURI(Uri.fromFile(new File(island.getIconPath())));
        }
        holder.titleView.setText(island.getIslandTitle());
        holder.descView.setText(island.getIslandDesc());
        // A count of 12 shows as 12 followed by the person suffix.
        holder.personCountView.setText(island.getIslandPersonCount() + "人");
        // The lambda captures this position's island; when a holder is rebound, its listener is
        // replaced by one for the new entity.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, IslandItemDetails.class);
            intent.putExtra("ISLAND_ITEM_DATA", island);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return islands.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView descView;
        public TextView personCountView;

        /**
         * Looks up the four views once per holder, so binding only sets their contents.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.island_icon);
            titleView = itemView.findViewById(R.id.island_title);
            descView = itemView.findViewById(R.id.island_desc);
            personCountView = itemView.findViewById(R.id.island_person_count);
        }
    }
}
