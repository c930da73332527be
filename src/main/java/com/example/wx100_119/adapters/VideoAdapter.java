/*
 * Pages through short videos, one card per VideoListResponse, each with a JzvdStd player set up
 * from the video URL and a cover image loaded by Glide. videos and cardViews are parallel lists.
 * addVideo appends to both, instantiateItem fills the page's CardView slot, and destroyItem nulls
 * it. addVideo does not notify, so callers add videos and then call notifyDataSetChanged.
 * POSITION_NONE then rebuilds all pages. The card elevation is taken from the first card built
 * while cardElevation is still 0.
 */
package com.example.wx100_119.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chat.tanmi.R;
import com.bumptech.glide.Glide;
import com.example.wx100_119.base.BaseApplication;
import com.example.wx100_119.listener.CardAdapter;
import com.example.wx100_119.model.vo.VideoListResponse;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends PagerAdapter implements CardAdapter {

    public List<VideoListResponse> videos;
    public float cardElevation;

    /**
     * Holder of the most recently instantiated page, which the pager may have built ahead of the
     * visible one.
     */
    public VideoHolder currentHolder;

    public VideoHolder getCurrentHolder() {
        return currentHolder;
    }

    public List<CardView> cardViews;
    /**
     * The Activity argument is not stored.
     */
    public VideoAdapter(Activity activity) {
        this.videos = new ArrayList<>();
        this.cardViews = new ArrayList<>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        cardViews.set(position, null);
    }

    @Override
    public int getCount() {
        // Unlike the reply adapters, this does not guard against null, but videos is created in
        // the constructor and never reassigned here.
        return videos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.bb_recyclerview_video_item, container, false);
        container.addView(view);
        CardView cardView = view.findViewById(R.id.cardView);
        currentHolder = new VideoHolder(view);
        currentHolder.bind(position);
        // The layout's own elevation is read from the first card built and reused for later ones.
        // The maximum is set to that value times MAX_ELEVATION_FACTOR.
        if (cardElevation == 0) {
            cardElevation = cardView.getCardElevation();
        }
        cardView.setMaxCardElevation(cardElevation * MAX_ELEVATION_FACTOR);
        // The slot must already exist from addVideo, or set throws IndexOutOfBoundsException.
        cardViews.set(position, cardView);

        return view;
    }


    /**
     * Adds a null card slot so the indices match videos, and leaves notifying to the caller.
     */
    public void addVideo(VideoListResponse video) {
        cardViews.add(null);
        this.videos.add(video);
    }

    @Override
    public float getBaseElevation() {
        return cardElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return cardViews.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }


       /**
        * Wraps one page's player; bind fills it from the video at a position.
        */
       public class VideoHolder {
        // 视频部分
        public JzvdStd videoPlayer;
        public VideoHolder(View itemView) {
            videoPlayer = itemView.findViewById(R.id.video_jzvdStd);
        }

        /**
         * Reads videos at position, sets up the player with the URL and an empty title, and loads
         * the cover into the player's poster view using the application context.
         */
        public void bind(int position) {
            VideoListResponse videoListResponse = videos.get(position);
            videoPlayer.setVisibility(View.VISIBLE);
            // 加载短视频资源至videoPlayer
            videoPlayer.setUp(videoListResponse.getVideoVo().getVideoUrl(), ""); //视频地址
            // 加载封面图片至缩略图
            Glide.with(BaseApplication.getContext())
                    .load(videoListResponse.getVideoVo().getImageUrl())
                    .into(videoPlayer.posterImageView);

        }

        /**
         * Jzvd.releaseAllVideos is a static call and does not take this holder's videoPlayer.
         */
        public void release() {
            Jzvd.releaseAllVideos();
        }
    }
   }
