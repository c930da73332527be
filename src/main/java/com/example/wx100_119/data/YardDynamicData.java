package com.example.wx100_119.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

@Entity
public class YardDynamicData {
    @Id(autoincrement = true)
    private Long id;//id
    @Property(nameInDb = "yardDynamicType")
    private int yardDynamicType;//动态类型 0：无 1：有
    @Property(nameInDb = "yardDynamicTime")
    private long yardDynamicTime;//动态创建时间
    @Property(nameInDb = "yardDynamicContent")
    private String yardDynamicContent;//动态数据（当没有动态的时候显示占位内容）

    @Generated(hash = 168855983)
    public YardDynamicData(Long id, int yardDynamicType, long yardDynamicTime,
                           String yardDynamicContent) {
        this.id = id;
        this.yardDynamicType = yardDynamicType;
        this.yardDynamicTime = yardDynamicTime;
        this.yardDynamicContent = yardDynamicContent;
    }

    @Generated(hash = 1848458611)
    public YardDynamicData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getYardDynamicType() {
        return this.yardDynamicType;
    }

    public void setYardDynamicType(int yardDynamicType) {
        this.yardDynamicType = yardDynamicType;
    }

    public long getYardDynamicTime() {
        return this.yardDynamicTime;
    }

    public void setYardDynamicTime(long yardDynamicTime) {
        this.yardDynamicTime = yardDynamicTime;
    }

    public String getYardDynamicContent() {
        return this.yardDynamicContent;
    }

    public void setYardDynamicContent(String yardDynamicContent) {
        this.yardDynamicContent = yardDynamicContent;
    }
}
