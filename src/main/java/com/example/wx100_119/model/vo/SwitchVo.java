/*
 * Holds five feature-entry flags that arrive as part of a login result. Every flag starts false
 * except hasAlbumVideoEntrance, which reads true unless it is set false.
 */
package com.example.wx100_119.model.vo;

public class SwitchVo {

    //mall商城
    private boolean hasMallEntrance;
    //相册开关
    private boolean hasAlbumEntrance;
    //VIP入口
    private boolean hasVipEntrance;
    //相册视频入口
    private boolean hasAlbumVideoEntrance = true;
    //匹配页面
    private boolean hasMatchEntrance;

    public boolean isHasMallEntrance() {
        return hasMallEntrance;
    }

    public void setHasMallEntrance(boolean hasMallEntrance) {
        this.hasMallEntrance = hasMallEntrance;
    }

    public boolean isHasAlbumEntrance() {
        return hasAlbumEntrance;
    }

    public void setHasAlbumEntrance(boolean hasAlbumEntrance) {
        this.hasAlbumEntrance = hasAlbumEntrance;
    }

    public boolean isHasVipEntrance() {
        return hasVipEntrance;
    }

    public void setHasVipEntrance(boolean hasVipEntrance) {
        this.hasVipEntrance = hasVipEntrance;
    }

    public boolean isHasAlbumVideoEntrance() {
        return hasAlbumVideoEntrance;
    }

    public void setHasAlbumVideoEntrance(boolean hasAlbumVideoEntrance) {
        this.hasAlbumVideoEntrance = hasAlbumVideoEntrance;
    }

    public boolean isHasMatchEntrance() {
        return hasMatchEntrance;
    }

    public void setHasMatchEntrance(boolean hasMatchEntrance) {
        this.hasMatchEntrance = hasMatchEntrance;
    }

    /**
     * Prints only three of the five flags; hasAlbumVideoEntrance and hasMatchEntrance do not
     * appear in the output.
     */
    @Override
    public String toString() {
        return "SwitchVo{" +
                "hasMallEntrance=" + hasMallEntrance +
                ", hasAlbumEntrance=" + hasAlbumEntrance +
                ", hasVipEntrance=" + hasVipEntrance +
                '}';
    }
}
