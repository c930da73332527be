/*
 * Holds one tree-hole post (title, content, author name, creation time and its replies) and
 * carries it between Android components as a Parcel. writeToParcel and the Parcel constructor must
 * agree field by field: a presence byte for the nullable id, then title, content, userName, time
 * and the typed reply list, read back in the same order. The two DAO fields are set together
 * through setDaoSession and are not written to the Parcel.
 */
package com.example.wx100_119.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.wx100_119.greendaodb.DaoSession;
import com.example.wx100_119.greendaodb.TreeHoleEntityDao;

import java.util.ArrayList;
import java.util.List;

public class TreeHoleEntity implements Parcelable {
    //id
    public Long id;
    //树洞标题
    public String title;
    //树洞内容
    public String content;
    //树洞创建者
    public String userName;
    //时间
    public long time;
    //树洞的回复列表
    public List<TreeHoleReplyEntity> replyList = new ArrayList<>();

    /**
     * Session that myDao comes from. writeToParcel skips both fields, so a copy rebuilt from a
     * Parcel has them null until setDaoSession is called.
     */
    public transient DaoSession daoSession;

    public transient TreeHoleEntityDao myDao;


    /**
     * replyList is not set here, so it keeps the empty list from its initializer.
     */
    public TreeHoleEntity(Long id, String title, String content, String userName, long time) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.userName = userName;
        this.time = time;
    }
    public TreeHoleEntity() {
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. A leading 0 byte means the id
     * was null; any other byte means a long follows. replyList is replaced by a new list built
     * with the reply CREATOR.
     */
    public TreeHoleEntity(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        title = in.readString();
        content = in.readString();
        userName = in.readString();
        time = in.readLong();
        replyList = in.createTypedArrayList(TreeHoleReplyEntity.CREATOR);
    }

    public static final Creator<TreeHoleEntity> CREATOR = new Creator<TreeHoleEntity>() {
        @Override
        public TreeHoleEntity createFromParcel(Parcel in) {
            return new TreeHoleEntity(in);
        }

        @Override
        public TreeHoleEntity[] newArray(int size) {
            return new TreeHoleEntity[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        return "TreeHoleEntity{" +
                "Id=" + id +
                ", TreeHoleTitle='" + title + '\'' +
                ", TreeHoleContent='" + content + '\'' +
                ", userName='" + userName + '\'' +
                ", time=" + time +
                ", treeHoleReplyEntityList=" + replyList +
                ", daoSession=" + daoSession +
                ", myDao=" + myDao +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel long cannot hold null, so a marker byte comes first. For example, id 42 is
        // written as byte 1 and then 42, and a null id as byte 0 alone.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(userName);
        dest.writeLong(time);
        // Each reply is written by its own writeToParcel. The Parcel constructor must read it back
        // with createTypedArrayList and the matching CREATOR.
        dest.writeTypedList(replyList);
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTime() {
        return time;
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

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Caches the entity DAO from the session. Passing null clears both fields.
        myDao = daoSession != null ? daoSession.getTreeHoleEntityDao() : null;
    }
}
