/*
 * Shows one capsule_page per CapsuleEntity with its title and its open date formatted as
 * yyyy-MM-dd. Tapping a page starts LetterContentActivity with the entity as the CAPSULE_DATA
 * extra. Callers look up ids and remove capsules by pager position. Because getItemPosition
 * returns POSITION_NONE, a notifyDataSetChanged after removeItem rebuilds the pages that remain.
 */
package com.example.wx100_119.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.chat.tanmi.R;
import com.example.wx100_119.activity.LetterContentActivity;
import com.example.wx100_119.data.CapsuleEntity;
import com.example.wx100_119.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per time capsule. A page opens its capsule for request 100.
 */
public class MyCapsuleAdapter extends PagerAdapter {

    public Activity activity;
    public List<CapsuleEntity> capsules = new ArrayList<>();

    public MyCapsuleAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<CapsuleEntity> capsules) {
        // Kept by reference, so removeItem also changes the caller's list.
        this.capsules = capsules;
    }

    public long getCapsuleId(int position) {
        // position is a pager index and must be below getCount.
        return capsules.get(position).getId();
    }

    public void removeItem(int position) {
        // Only removes the entry from the list; the pager learns of it when the caller calls
        // notifyDataSetChanged.
        capsules.remove(position);
    }

    @Override
    public int getCount() {
        return capsules.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.capsule_page, container, false);
        container.addView(view);
        CapsuleEntity capsule = capsules.get(position);
        ((TextView) view.findViewById(R.id.capsule_title)).setText(capsule.getTitle());
        ((TextView) view.findViewById(R.id.capsule_time)).setText(DateUtil.formatDate(capsule.getTime(), "yyyy-MM-dd") + " 开启");
        // The listener is on the whole page view, so a tap anywhere on the page opens the capsule.
        view.setOnClickListener(v -> {
            Intent intent = new Intent(activity, LetterContentActivity.class);
            intent.putExtra("CAPSULE_DATA", capsule);
            activity.startActivityForResult(intent, 100);
        });
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
