/*
 * A post inside an island, with title, content, time, like and reply counts, and its list of
 * IslandDynamicReplyEntity replies. It is Parcelable so a post and its replies travel together.
 * Both nullable Long ids use a presence byte before the value. The replies are written as a typed
 * list, so each reply is serialized by its own writeToParcel and rebuilt through
 * IslandDynamicReplyEntity.CREATOR. setSession only asks the session for a DAO and keeps nothing.
 */
package com.example.wx100_119.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.wx100_119.greendaodb.DaoSession;

import java.util.List;

public class IslandDynamicItem implements Parcelable {
    public Long Id;
    public Long islandId;
    public String title; //海岛内动态标题
    public String content;//动态内容
    public long time;//发布时间
    public int likeCount;//点赞数
    public int replyCount;//回复数


    /**
     * Neither constructor that takes fields sets this, so it stays null unless assigned or read
     * from a parcel. A null list is written as a marker and read back as null.
     */
    public List<IslandDynamicReplyEntity> replies;

    @Override
    public int describeContents() {
        return 0;
    }

    public void setId(Long id) {
        Id = id;
    }


    public void setIslandId(Long islandId) {
        this.islandId = islandId;
    }

    public String getContent() {
        return content;
    }

    public Long getId() {
        return Id;
    }

    public Long getIslandId() {
        return islandId;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public IslandDynamicItem(Long Id, Long islandId, String title, String content,
            long time, int likeCount, int replyCount) {
        this.Id = Id;
        this.islandId = islandId;
        this.title = title;
        this.content = content;
        this.time = time;
        this.likeCount = likeCount;
        this.replyCount = replyCount;
    }

    public IslandDynamicItem() {
    }


    /**
     * Rebuilds posts, and arrays of posts, from a Parcel; IslandEntity uses it to read its list of
     * posts.
     */
    public static final Parcelable.Creator<IslandDynamicItem> CREATOR = new Parcelable.Creator<IslandDynamicItem>() {
        @Override
        public IslandDynamicItem createFromParcel(Parcel parcel) {
            return new IslandDynamicItem(parcel);
        }

        @Override
        public IslandDynamicItem[] newArray(int i) {
            return new IslandDynamicItem[i];
        }
    };
    /**
     * Order: Id flag and value, islandId flag and value, title, content, time, likes, replies
     * count, reply list. The Parcel constructor must read exactly this order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (Id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(Id);
        }
        if (islandId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(islandId);
        }
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeLong(time);
        parcel.writeInt(likeCount);
        parcel.writeInt(replyCount);
        parcel.writeTypedList(replies);
    }

    /**
     * Mirrors writeToParcel. For example, with Id 4 and a null islandId it reads 1 and 4, then 0,
     * and skips the islandId long.
     */
    public IslandDynamicItem(Parcel in) {
        if (in.readByte() == 0) {
            Id = null;
        } else {
            Id = in.readLong();
        }
        if (in.readByte() == 0) {
            islandId = null;
        } else {
            islandId = in.readLong();
        }
        title = in.readString();
        content = in.readString();
        time = in.readLong();
        likeCount = in.readInt();
        replyCount = in.readInt();
        replies = in.createTypedArrayList(IslandDynamicReplyEntity.CREATOR);
    }


    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    /**
     * A null session is skipped. Otherwise only getIslandDynamicItemDao is called, and this object
     * keeps no reference to the session or the DAO.
     */
    public void setSession(DaoSession session) {
        if (session != null) {
            session.getIslandDynamicItemDao();
        }
    }
}
