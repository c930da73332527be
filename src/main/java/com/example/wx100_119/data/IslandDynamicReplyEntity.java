/*
 * A reply to an island post. dynamicId links it to the post, parentReplyId to another reply, and
 * toUserId to the user replied to; it also holds likes, user name, content and time. It is
 * Parcelable, with four nullable Long fields each preceded by a presence byte and likeCount
 * written between dynamicId and parentReplyId, so the constructor must read in exactly that order.
 * IslandDynamicItem reads its list of replies through this CREATOR.
 */
package com.example.wx100_119.data;

import android.os.Parcel;
import android.os.Parcelable;

public class IslandDynamicReplyEntity implements Parcelable {
    public Long Id;
    public Long dynamicId;//动态id
    public int likeCount;//点赞数
    /**
     * Nullable; a null value is written as a single 0 byte and read back as null.
     */
    public Long parentReplyId;//父级回复的id
    public Long toUserId;//被回复用户Id
    public String userName;
    public String content;
    public long time;

    @Override
    public int describeContents() {
        return 0;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setId(Long id) {
        Id = id;
    }

    public Long getId() {
        return Id;
    }

    public Long getDynamicId() {
        return dynamicId;
    }

    public String getContent() {
        return content;
    }

    /**
     * Referenced by IslandDynamicItem's createTypedArrayList to rebuild each reply in its list.
     */
    public static final Creator<IslandDynamicReplyEntity> CREATOR = new Creator<IslandDynamicReplyEntity>() {
        @Override
        public IslandDynamicReplyEntity createFromParcel(Parcel parcel) {
            return new IslandDynamicReplyEntity(parcel);
        }

        @Override
        public IslandDynamicReplyEntity[] newArray(int i) {
            return new IslandDynamicReplyEntity[i];
        }
    };

    public long getTime() {
        return time;
    }

    public String getUserName() {
        return userName;
    }

    public Long getToUserId() {
        return toUserId;
    }

    /**
     * For example, Id 7, dynamicId null, likeCount 2, parentReplyId null and toUserId 3 write 1,
     * 7, 0, 2, 0, 1, 3, then userName, content and time.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (Id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(Id);
        }
        if (dynamicId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(dynamicId);
        }
        parcel.writeInt(likeCount);
        // parentReplyId and toUserId come after likeCount, so moving likeCount on only one side
        // would misread the flags.
        if (parentReplyId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(parentReplyId);
        }
        if (toUserId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(toUserId);
        }
        parcel.writeString(userName);
        parcel.writeString(content);
        parcel.writeLong(time);
    }

    /**
     * Reads in writeToParcel's order, branching on each presence byte before reading a long.
     */
    public IslandDynamicReplyEntity(Parcel in) {
        if (in.readByte() == 0) {
            Id = null;
        } else {
            Id = in.readLong();
        }
        if (in.readByte() == 0) {
            dynamicId = null;
        } else {
            dynamicId = in.readLong();
        }
        // Read between the dynamicId and parentReplyId flags, matching where writeToParcel puts
        // it.
        likeCount = in.readInt();
        if (in.readByte() == 0) {
            parentReplyId = null;
        } else {
            parentReplyId = in.readLong();
        }
        if (in.readByte() == 0) {
            toUserId = null;
        } else {
            toUserId = in.readLong();
        }
        userName = in.readString();
        content = in.readString();
        time = in.readLong();
    }

    public Long getParentReplyId() {
        return parentReplyId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setDynamicId(Long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }

    public void setParentReplyId(Long parentReplyId) {
        this.parentReplyId = parentReplyId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Sets every field directly; any of the four Long ids may be null.
     */
    public IslandDynamicReplyEntity(Long Id, Long dynamicId, int likeCount,
            Long parentReplyId, Long toUserId, String userName, String content,
            long time) {
        this.Id = Id;
        this.dynamicId = dynamicId;
        this.likeCount = likeCount;
        this.parentReplyId = parentReplyId;
        this.toUserId = toUserId;
        this.userName = userName;
        this.content = content;
        this.time = time;
    }

    public IslandDynamicReplyEntity() {
    }
}
