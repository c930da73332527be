/*
 * Lists yard posts in a RecyclerView. Each row shows the formatted time, a Chinese type label
 * chosen by comparing the post type with four Connstant constants, the content, and a menu icon.
 * Tapping the icon drops down a small red "删除" popup, and tapping that passes the row's id to
 * IDeleteListener.deleteLetter and dismisses the popup. The adapter only reports the id; changing
 * items and refreshing the list is up to the listener's owner. setListener must be called before a
 * delete can be tapped, because listener is used without a null check.
 */
package com.example.wx100_119.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.tanmi.R;

import com.example.wx100_119.common.Connstant;
import com.example.wx100_119.data.YardDynamicData;
import com.example.wx100_119.listener.IDeleteListener;
import com.example.wx100_119.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class YardDynamicAdapter extends RecyclerView.Adapter<YardDynamicAdapter.ViewHolder> {

    public final Context context;
    public List<YardDynamicData> items;
    public IDeleteListener listener;
    public YardDynamicAdapter(Context context) {
        this.items = new ArrayList<>();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows, so setItems(null) shows an empty list.
        return items == null || items.size() == 0 ? 0 : items.size();
    }
    /**
     * Replaces the list reference without notifying; the caller must refresh the adapter.
     */
    public void setItems(List<YardDynamicData> items) {
        this.items = items;
    }
    @NonNull
    @Override
    public YardDynamicAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yard_dynamic_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        YardDynamicData entity = items.get(position);

        holder.timeView.setText(DateUtil.formatTime(entity.getYardDynamicTime()));

        // A type that matches none of the four cases leaves typeView unchanged, so a recycled row
        // keeps the label from its previous item.
        switch (entity.getYardDynamicType()) {
            case Connstant.TIME_CAPSULE:

                holder.typeView.setText("时间胶囊");
                break;
            case Connstant.TREE_HOLE:

                holder.typeView.setText("树洞");
                break;
            case Connstant.LETTER_BOX:

                holder.typeView.setText("信箱");
                break;
            case Connstant.MAIL_BOX:

                holder.typeView.setText("邮筒");
                break;
        }
        holder.contentView.setText(entity.getYardDynamicContent());

        // A new TextView and PopupWindow are built on every bind, so each bound row has its own
        // popup, sized 120 by 80 pixels.
        TextView deleteView = new TextView(context);
        deleteView.setBackgroundColor(Color.RED);
        deleteView.setGravity(Gravity.CENTER);
        deleteView.setTextColor(Color.WHITE);
        deleteView.setText("删除");
        PopupWindow popup = new PopupWindow(deleteView, 120, 80);
        // Touching outside the popup dismisses it.
        popup.setOutsideTouchable(true);//点击外围popup消失
        holder.menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is anchored under the menu icon with zero offsets and aligned by
                // TOP|RIGHT. The delete handler is set again on each show.
                popup.showAsDropDown(holder.menuView, 0 , 0, Gravity.TOP | Gravity.RIGHT);
                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // entity is the item captured when this row was bound, so the id sent is
                        // that of the row as bound.
                        listener.deleteLetter(entity.getId());
                        popup.dismiss();
                    }
                });
            }
        });
    }

    public void setListener(IDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Caches the type, time, menu and content views of one row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView typeView;
        public TextView timeView;
        public ImageView menuView;
        public TextView contentView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            typeView = itemView.findViewById(R.id.yard_dynamic_type);
            timeView = itemView.findViewById(R.id.yard_dynamic_time);
            menuView = itemView.findViewById(R.id.yard_dynamic_menu);
            contentView = itemView.findViewById(R.id.yard_dynamic_content);
        }
    }


}
