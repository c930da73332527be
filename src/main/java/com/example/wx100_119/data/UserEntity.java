package com.example.wx100_119.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

@Entity
public class UserEntity {
    @Id(autoincrement = true)
    private Long Id;//id
    @Property(nameInDb = "iconType")
    private int iconType;//头像类型 0：异性 1：同性
    private int iconResId;//头像资源id
    private String iconPath;//头像路径
    private String userName;//用户名
    private String userDesc;//用户描述数据

    @Generated(hash = 469997615)
    public UserEntity(Long Id, int iconType, int iconResId, String iconPath,
                      String userName, String userDesc) {
        this.Id = Id;
        this.iconType = iconType;
        this.iconResId = iconResId;
        this.iconPath = iconPath;
        this.userName = userName;
        this.userDesc = userDesc;
    }

    @Generated(hash = 1447236025)
    public UserEntity() {
    }

    public Long getId() {
        return Id;
    }

    public void setId(Long id) {
        Id = id;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }
}
