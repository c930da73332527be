/*
 * Shows a video feed in a swipeable ViewPager. initView creates the presenter and sends the first
 * request, and the presenter answers through getVideoSuccess or getVideoFailed. The first batch
 * builds the adapter and pager, and later batches are appended to it. Selecting the last page asks
 * for another batch and sets isLoadMore, the flag that sends the next result to the append branch;
 * the flag is cleared once that result is handled.
 */
package com.example.wx100_119.fragments;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.chat.tanmi.R;
import com.example.wx100_119.activity.viewPaveAinm.ShadowTransformer;
import com.example.wx100_119.adapters.VideoAdapter;
import com.example.wx100_119.base.BaseFragment;
import com.example.wx100_119.mm_mvp.video.GetVideoPresenter;
import com.example.wx100_119.mm_mvp.video.GetVideoView;
import com.example.wx100_119.model.vo.VideoListResponse;
import com.example.wx100_119.utils.LogUtil;
import com.example.wx100_119.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoFragment extends BaseFragment implements GetVideoView, ViewPager.OnPageChangeListener {
    public ViewPager viewPager;
    public GetVideoPresenter presenter;
    public VideoAdapter adapter;
    public ShadowTransformer pageTransformer;
    public List<VideoListResponse> videoList = new ArrayList<>();
    public int page = 1;
    public int pageSize = 20;
    public boolean isLoadMore = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        view.findViewById(R.id.img_back).setVisibility(View.GONE);
        ((TextView)view.findViewById(R.id.message_title)).setText("视频");
        presenter = new GetVideoPresenter(this);
        viewPager = rootView.findViewById(R.id.videoRCV);
        loadVideo();
    }

    public final void loadVideo() {
        requestVideo();
    }


    /**
     * Builds a new adapter and shadow transformer around the pager and fills it with the batch,
     * and only then registers this fragment as page listener, so the page callbacks find the
     * adapter already set.
     */
    public final void setupPager(List<VideoListResponse> videos) {
        adapter = new VideoAdapter(getActivity());
        pageTransformer = new ShadowTransformer(viewPager, adapter);
        viewPager.setAdapter(adapter);
        viewPager.setPageTransformer(false, pageTransformer);
        // Keeps up to three pages on each side of the current one attached instead of destroyed.
        viewPager.setOffscreenPageLimit(3);
        for (VideoListResponse response : videos) {
            adapter.addVideo(response);
        }
        adapter.notifyDataSetChanged();
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void getVideoSuccess(List<VideoListResponse> video) {
        if (video == null) {
            ToastUtil.show(getContext(), "数据解析错误");
            return;
        }
        // isLoadMore false means this is the first batch, which builds the pager; true means a
        // last-page request, so the batch is appended.
        if (!isLoadMore) {
            setupPager(video);
        } else {
            // An empty batch resets isLoadMore too, so a later first batch builds the pager again.
            if (video.size() == 0) {
                Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();
                isLoadMore = false;
                return;
            }
            for (VideoListResponse response : video) {
                adapter.addVideo(response);
            }
            adapter.notifyDataSetChanged();
            isLoadMore = false;
        }

    }


    @Override
    public void getVideoFailed(String failed) {
        ToastUtil.show(getContext(), failed);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.debug("onDestroyView");
        // adapter stays null until the first batch arrives, and its current holder until the pager
        // first lays out a page (never, while the tab stays hidden), so this guards both.
        if (adapter != null && adapter.getCurrentHolder() != null) {
            adapter.getCurrentHolder().release();
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Every scroll state change, including the start of a drag, stops the current holder
        // before another page comes in.
        adapter.getCurrentHolder().release();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LogUtil.debug("onPageScrolled" + position);
    }

    @Override
    public void onPageSelected(int position) {
        LogUtil.debug(position + "");
        // With 20 items, selecting position 19 triggers the next request; a batch that arrives
        // after isLoadMore is set here is appended by getVideoSuccess.
        if ((adapter.getCount() - 1) == position) {
            requestVideo();
            isLoadMore = true;
            page++;
        }
    }

    public final void requestVideo() {
        // nextInt(9) yields 0 to 8 and replaces any page count kept so far: if 5 is drawn, the
        // request asks for page 5, or page 6 when isLoadMore is already true.
        page = new Random().nextInt(9);
        presenter.getVideo(pageSize, isLoadMore ? ++page : page);
    }

}
