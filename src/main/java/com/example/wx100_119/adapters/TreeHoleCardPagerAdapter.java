/*
 * Shows each TreeHoleEntity as a card page in a pager, inflating tree_hole_content for a page and
 * opening TreeHoleDetailsActivity for result 101 when its card is tapped. entities and cardViews
 * are parallel lists kept the same length. addEntity appends a null slot to cardViews,
 * instantiateItem fills that slot with the page's CardView, and destroyItem sets it back to null.
 * As a result, getCardViewAt gives the live card only for pages the pager currently holds. Because
 * getItemPosition always returns POSITION_NONE, each notifyDataSetChanged makes the pager rebuild
 * every page.
 */
package com.example.wx100_119.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.chat.tanmi.R;
import com.example.wx100_119.activity.TreeHoleDetailsActivity;
import com.example.wx100_119.data.TreeHoleEntity;

import com.example.wx100_119.listener.CardAdapter;

import java.util.ArrayList;
import java.util.List;

public class TreeHoleCardPagerAdapter extends CardPagerAdapter implements CardAdapter{
    public List<TreeHoleEntity> entities;
    public CardHolder currentHolder;
    public List<CardView> cardViews;
    public Activity activity;
    public float cardElevation;
    public TreeHoleCardPagerAdapter(Activity activity) {
        super(activity);
        this.entities = new ArrayList<>();
        this.cardViews = new ArrayList<>();
        this.activity = activity;
    }

    @Override
    public void clearData() {
        entities.clear();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // The slot is nulled rather than removed, so indices in cardViews stay aligned with
        // entities.
        cardViews.set(position, null);
    }


    @Override
    public int getCount() {
        // A null or empty list yields 0, so the pager shows no pages instead of failing.
        return entities == null || entities.size() == 0 ? 0 : entities.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes ViewPager destroy and re-instantiate all pages after
        // addEntity's notifyDataSetChanged, so new cards appear at once.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.tree_hole_content, container, false);
        container.addView(view);
        // Overwritten on every instantiation, so it refers to the most recently built page, which
        // can be a neighbour the pager built ahead rather than the visible one.
        currentHolder = new CardHolder(view);
        TreeHoleEntity entity = entities.get(position);
        currentHolder.titleView.setText("· " + entity.getTitle() + " ·");
        currentHolder.contentView.setText(entity.getContent());
        currentHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, TreeHoleDetailsActivity.class);
                intent.putExtra("TREE_HOLE_DATA", entity);
                intent.putExtra("TREE_HOLE_TYPE", 0);
                activity.startActivityForResult(intent, 101);
            }
        });
        // With four or fewer entries the max elevation equals the entry count, e.g. 3 entities
        // give 3. Otherwise it is cardElevation times MAX_ELEVATION_FACTOR. cardElevation is not
        // assigned in this class, so it stays 0 unless a caller sets the public field.
        if (entities.size() <= 4)
            currentHolder.cardView.setMaxCardElevation(entities.size());
        else
            currentHolder.cardView.setMaxCardElevation(cardElevation * MAX_ELEVATION_FACTOR);

        // set needs an existing slot, which addEntity creates; a position with no slot throws
        // IndexOutOfBoundsException.
        cardViews.set(position, currentHolder.cardView);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * The null slot is appended before notifying, so cardViews already has an index for the page
     * the pager will build.
     */
    public void addEntity(TreeHoleEntity entity) {
        cardViews.add(null);
        entities.add(entity);
        notifyDataSetChanged();
    }

    @Override
    public float getBaseElevation() {
        return cardElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return cardViews.get(position);
    }

    /**
     * Looks up the title, content and card views of one inflated page once, so binding can reach
     * them directly.
     */
    public class CardHolder {
        public TextView titleView;
        public TextView contentView;
        public CardView cardView;
        public CardHolder(View itemView) {
            titleView = itemView.findViewById(R.id.tree_hole_item_title);
            contentView = itemView.findViewById(R.id.tree_hole_item_content);
            cardView = itemView.findViewById(R.id.cardView);
        }

    }
}
