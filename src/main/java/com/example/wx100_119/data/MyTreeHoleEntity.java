package com.example.wx100_119.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tree hole the user created. It is Parcelable so it can travel between screens.
 */
public class MyTreeHoleEntity implements Parcelable {
    //id
    public Long id;
    //树洞标题
    public String title;
    //树洞内容
    public String content;

    public MyTreeHoleEntity(Long id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them: id flag, optional id,
     * title, content.
     */
    public MyTreeHoleEntity(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        title = in.readString();
        content = in.readString();
    }

    public static final Creator<MyTreeHoleEntity> CREATOR = new Creator<MyTreeHoleEntity>() {
        @Override
        public MyTreeHoleEntity createFromParcel(Parcel in) {
            return new MyTreeHoleEntity(in);
        }

        @Override
        public MyTreeHoleEntity[] newArray(int size) {
            return new MyTreeHoleEntity[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id writes only the 0 flag byte; otherwise 1 followed by the long.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(title);
        dest.writeString(content);
    }
}
