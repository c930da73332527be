/*
 * Binds TreeHoleReplyEntity items to RecyclerView rows, showing the user name, the reply text and
 * the reply time formatted by DateUtil.formatTime. The list arrives only through setReplies, and
 * the constructor does nothing with its Activity. getItemCount reports 0 while no list is set, so
 * onBindViewHolder is not reached with a null list.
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
import com.example.wx100_119.data.TreeHoleReplyEntity;

import com.example.wx100_119.utils.DateUtil;

import java.util.List;

public class TreeHoleReplyAdapter extends RecyclerView.Adapter<TreeHoleReplyAdapter.TreeHoleReplyHolder> {

    public List<TreeHoleReplyEntity> replies;

    /**
     * The Activity argument is accepted but not stored.
     */
    public TreeHoleReplyAdapter(Activity activity) {
    }

    @NonNull
    @Override
    public TreeHoleReplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tree_hole_reply_details_item, parent, false);
        return new TreeHoleReplyHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull TreeHoleReplyHolder holder, int position) {
        TreeHoleReplyEntity entity = replies.get(position);
        holder.userNameView.setText(entity.getUserName());
        holder.contentView.setText(entity.getReplyContent());
        holder.timeView.setText(DateUtil.formatTime(entity.getReplyTime()));
    }

    @Override
    public int getItemCount() {
        return replies == null || replies.size() == 0 ? 0 : replies.size();
    }

    /**
     * Stores the caller's list reference without notifying. The caller must call
     * notifyDataSetChanged, and later edits to that same list show up only after such a call.
     */
    public void setReplies(List<TreeHoleReplyEntity> replies) {
        this.replies = replies;
    }

    /**
     * Caches the three TextViews of a reply row so onBindViewHolder does no lookups.
     */
    public class TreeHoleReplyHolder extends RecyclerView.ViewHolder {
        public TextView userNameView;
        public TextView contentView;
        public TextView timeView;
        public TreeHoleReplyHolder(@NonNull View itemView) {
            super(itemView);
            userNameView = itemView.findViewById(R.id.reply_details_user_name);
            contentView = itemView.findViewById(R.id.reply_details_content);
            timeView = itemView.findViewById(R.id.reply_details_time);

        }
    }
}
