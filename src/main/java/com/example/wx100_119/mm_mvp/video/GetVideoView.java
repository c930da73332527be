package com.example.wx100_119.mm_mvp.video;

import com.example.wx100_119.base.BaseView;
import com.example.wx100_119.model.vo.VideoListResponse;

import java.util.List;

/**
 * Callbacks for the video list: a page of videos (null when the data cannot be read) or the
 * failure message.
 */
public interface GetVideoView extends BaseView {
    void getVideoSuccess(List<VideoListResponse> video);

    void getVideoFailed(String failed);
}
