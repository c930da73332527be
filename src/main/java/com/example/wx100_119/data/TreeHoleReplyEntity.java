/*
 * Holds one reply to a tree-hole post (author name, owning post id, text and reply time) and packs
 * it into a Parcel so it can travel inside a post's reply list. writeToParcel writes a presence
 * byte for the nullable id, then userName, replyContent and replyTime, and the Parcel constructor
 * reads them back in that same order. treeHoleEntityId is not among the written fields, so a reply
 * rebuilt from a Parcel has it null.
 */
package com.example.wx100_119.data;

import android.os.Parcel;
import android.os.Parcelable;

public class TreeHoleReplyEntity implements Parcelable {
    //原聊天树洞的回复id
    public Long id;
    //用户名字
    public String userName;
    //评论树洞的id
    public Long treeHoleEntityId;
    //评论回复的内容
    public String replyContent;
    //评论时间
    public long replyTime;

    public TreeHoleReplyEntity(Long id, String userName, Long treeHoleEntityId, String replyContent,
                               long replyTime) {
        this.id = id;
        this.userName = userName;
        this.treeHoleEntityId = treeHoleEntityId;
        this.replyContent = replyContent;
        this.replyTime = replyTime;
    }
    public TreeHoleReplyEntity() {
    }

    /**
     * A first byte of 0 restores a null id; otherwise a long id follows. The reads must stay in
     * step with writeToParcel, or every later field shifts.
     */
    public TreeHoleReplyEntity(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        userName = in.readString();
        replyContent = in.readString();
        replyTime = in.readLong();
    }

    /**
     * TreeHoleEntity's createTypedArrayList uses this creator to rebuild each reply in its list.
     */
    public static final Creator<TreeHoleReplyEntity> CREATOR = new Creator<TreeHoleReplyEntity>() {
        @Override
        public TreeHoleReplyEntity createFromParcel(Parcel in) {
            return new TreeHoleReplyEntity(in);
        }

        @Override
        public TreeHoleReplyEntity[] newArray(int size) {
            return new TreeHoleReplyEntity[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getReplyTime() {
        return replyTime;
    }

    public Long getTreeHoleEntityId() {
        return treeHoleEntityId;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        return "TreeHoleReplyEntity{" +
                "Id=" + id +
                ", userName='" + userName + '\'' +
                ", TreeHoleEntityId=" + treeHoleEntityId +
                ", replyContent='" + replyContent + '\'' +
                ", replyTime=" + replyTime +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, id 7 is written as byte 1 and then 7. A null id is written as byte 0 with
        // no long after it.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(userName);
        dest.writeString(replyContent);
        dest.writeLong(replyTime);
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTreeHoleEntityId(Long treeHoleEntityId) {
        this.treeHoleEntityId = treeHoleEntityId;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyTime(long replyTime) {
        this.replyTime = replyTime;
    }
}
