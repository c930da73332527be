/*
 * A plain data holder for one video, a numeric id plus the video and cover addresses, each read
 * and written through its own getter and setter.
 */
package com.example.wx100_119.model.vo;

/**
 * One video: its address and the address of its thumbnail.
 */
public class VideoVo {

    /**
     * A primitive long, so a video whose id was never set reads as 0 rather than null.
     */
    private long videoId;

    //视频地址
    private String videoUrl;

    //封面地址
    private String imageUrl;

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
