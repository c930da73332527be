/*
 * Holds a time capsule post: id, title, content, the poster's nickname and the publish time. It is
 * Parcelable, so it can be passed between components. writeToParcel and the Parcel constructor
 * must handle the fields in the same order. The nullable Id is written as a presence byte,
 * followed by the long only when present, so a null id comes back as null instead of failing to
 * unbox.
 */
package com.example.wx100_119.data;

import android.os.Parcel;
import android.os.Parcelable;

public class CapsuleEntity implements Parcelable {

    /**
     * Boxed so it can be null; the parcel code keeps null distinct from any number.
     */
    public Long Id;
    public String title;
    public String content;
    public String userName;//发布人的昵称
    public long time;//发布时间

    @Override
    public int describeContents() {
        return 0;
    }

    public void setId(Long id) {
        Id = id;
    }

    public Long getId() {
        return Id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;

    }

    @Override
    public String toString() {
        return "CapsuleEntity{" +
                "Id=" + Id +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", userName='" + userName + '\'' +
                ", time=" + time +
                '}';
    }

    /**
     * Used by Android to rebuild a CapsuleEntity, or an array of them, from a Parcel.
     */
    public static final Parcelable.Creator<CapsuleEntity> CREATOR = new Creator<CapsuleEntity>() {
        @Override
        public CapsuleEntity createFromParcel(Parcel parcel) {
            return new CapsuleEntity(parcel);
        }

        @Override
        public CapsuleEntity[] newArray(int i) {
            return new CapsuleEntity[i];
        }
    };
    /**
     * For example, Id null writes byte 0 and then the strings, while Id 5 writes byte 1, then long
     * 5, then the strings and the time.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (Id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(Id);
        }
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeString(userName);
        parcel.writeLong(time);
    }
    /**
     * Mirrors writeToParcel step by step. A field added to one side must be added at the same
     * position in the other, or every later read is shifted.
     */
    public CapsuleEntity(Parcel in) {
        if (in.readByte() == 0) {
            Id = null;
        } else {
            Id = in.readLong();
        }
        title = in.readString();
        content = in.readString();
        userName = in.readString();
        time = in.readLong();
    }

    public String getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Sets every field directly, including a possibly null Id.
     */
    public CapsuleEntity(Long Id, String title, String content, String userName,
            long time) {
        this.Id = Id;
        this.title = title;
        this.content = content;
        this.userName = userName;
        this.time = time;
    }

    public CapsuleEntity() {
    }
}
