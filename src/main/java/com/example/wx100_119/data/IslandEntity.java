/*
 * An island: type, status, an icon given both as a resource id and as a path, title, description,
 * member count, return time, and its IslandDynamicItem posts. It is Parcelable, so the whole tree
 * of island, posts and replies fits in one Parcel. writeTypedList calls each post's writeToParcel,
 * which in turn writes that post's replies. session and myDao are not parcelled. setSession sets
 * both, taking myDao from session.getIslandEntityDao, or null for a null session. After
 * unparcelling, both are null until setSession is called again.
 */
package com.example.wx100_119.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.wx100_119.greendaodb.DaoSession;
import com.example.wx100_119.greendaodb.IslandEntityDao;

import java.util.List;

public class IslandEntity implements Parcelable {

    /**
     * Boxed so it can be null; encoded with a presence byte like the other entities.
     */
    public Long Id;

    public int islandType;

    public int status;
    public int iconResId;
    public String iconPath;
    public String islandTitle;
    public String islandDesc;
    public int islandPersonCount;
    public long returnTime;
    /**
     * Not set by the nine-argument constructor, so it is null unless assigned or read from a
     * parcel.
     */
    public List<IslandDynamicItem> dynamicItems;


    /**
     * Reads in writeToParcel's order: Id flag and value, islandType, status, iconResId, iconPath,
     * title, description, person count, returnTime, dynamicItems.
     */
    public IslandEntity(Parcel in) {
        if (in.readByte() == 0) {
            Id = null;
        } else {
            Id = in.readLong();
        }
        islandType = in.readInt();
        status = in.readInt();
        iconResId = in.readInt();
        iconPath = in.readString();
        islandTitle = in.readString();
        islandDesc = in.readString();
        islandPersonCount = in.readInt();
        returnTime = in.readLong();
        // Uses IslandDynamicItem.CREATOR for each post; a list written as null comes back as null.
        dynamicItems = in.createTypedArrayList(IslandDynamicItem.CREATOR);
    }

    /**
     * Used by Android to rebuild an island, or an array of islands, from a Parcel.
     */
    public static final Creator<IslandEntity> CREATOR = new Creator<IslandEntity>() {
        @Override
        public IslandEntity createFromParcel(Parcel in) {
            return new IslandEntity(in);
        }

        @Override
        public IslandEntity[] newArray(int size) {
            return new IslandEntity[size];
        }
    };

    public void setId(Long id) {
        Id = id;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIslandTitle(String islandTitle) {
        this.islandTitle = islandTitle;
    }

    public Long getId() {
        return Id;
    }

    public String getIslandDesc() {
        return islandDesc;
    }

    public int getIslandPersonCount() {
        return islandPersonCount;
    }

    public String getIslandTitle() {
        return islandTitle;
    }

    public int getIslandType() {
        return islandType;
    }

    public long getReturnTime() {
        return returnTime;
    }

    /**
     * Includes dynamicItems, session and myDao, so the output differs depending on whether
     * setSession has been called.
     */
    @Override
    public String toString() {
        return "IslandEntity{" +
                "Id=" + Id +
                ", islandType=" + islandType +
                ", iconResId=" + iconResId +
                ", iconPath='" + iconPath + '\'' +
                ", islandTitle='" + islandTitle + '\'' +
                ", islandDesc='" + islandDesc + '\'' +
                ", islandPersonCount=" + islandPersonCount +
                ", returnTime=" + returnTime +
                ", dynamicItemList=" + dynamicItems +
                ", daoSession=" + session +
                ", myDao=" + myDao +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * For example, Id null writes byte 0 and then the ints and strings. session and myDao are
     * never written, so a receiver must call setSession to get them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (Id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(Id);
        }
        dest.writeInt(islandType);
        dest.writeInt(status);
        dest.writeInt(iconResId);
        dest.writeString(iconPath);
        dest.writeString(islandTitle);
        dest.writeString(islandDesc);
        dest.writeInt(islandPersonCount);
        dest.writeLong(returnTime);
        // Nests the posts, and through them their replies, after returnTime; the constructor reads
        // them last too.
        dest.writeTypedList(dynamicItems);
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setIslandDesc(String islandDesc) {
        this.islandDesc = islandDesc;
    }

    public void setIslandPersonCount(int islandPersonCount) {
        this.islandPersonCount = islandPersonCount;
    }

    public void setIslandType(int islandType) {
        this.islandType = islandType;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setReturnTime(long returnTime) {
        this.returnTime = returnTime;
    }

    /**
     * A null session also sets myDao to null, so the two fields are always set together.
     */
    public void setSession(DaoSession session) {
        this.session = session;
        myDao = session != null ? session.getIslandEntityDao() : null;
    }

    /**
     * Transient and skipped by writeToParcel, so it exists only in the object that called
     * setSession.
     */
    public transient DaoSession session;

    public transient IslandEntityDao myDao;
    /**
     * Leaves dynamicItems, session and myDao null.
     */
    public IslandEntity(Long Id, int islandType, int status, int iconResId,
            String iconPath, String islandTitle, String islandDesc,
            int islandPersonCount, long returnTime) {
        this.Id = Id;
        this.islandType = islandType;
        this.status = status;
        this.iconResId = iconResId;
        this.iconPath = iconPath;
        this.islandTitle = islandTitle;
        this.islandDesc = islandDesc;
        this.islandPersonCount = islandPersonCount;
        this.returnTime = returnTime;
    }

    public IslandEntity() {
    }

}
