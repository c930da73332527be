package com.example.wx100_119.data;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

@Entity
public class ReplyEntity {
    @Id(autoincrement = true)//使用自增主键
    private Long Id;//id
    @Property(nameInDb = "LetterEntityId")
    private Long LetterEntityId;//反馈外键
    @Property(nameInDb = "replyContent")
    private String replyContent;//反馈内容
    @Property(nameInDb = "relpyUserName")
    private String replyUserName;//反馈用户名
    @Property(nameInDb = "replyTime")
    private long relpyTime;//反馈创建时间


    @Generated(hash = 1064084716)
    public ReplyEntity(Long Id, Long LetterEntityId, String replyContent,
            long relpyTime, String replyUserName) {
        this.Id = Id;
        this.LetterEntityId = LetterEntityId;
        this.replyContent = replyContent;
        this.relpyTime = relpyTime;
        this.replyUserName = replyUserName;
    }

    @Generated(hash = 1314656022)
    public ReplyEntity() {
    }


    public Long getId() {
        return Id;
    }

    public void setId(Long id) {
        Id = id;
    }

    public Long getLetterEntityId() {
        return LetterEntityId;
    }

    public void setLetterEntityId(Long letterEntityId) {
        LetterEntityId = letterEntityId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public long getRelpyTime() {
        return relpyTime;
    }

    public void setRelpyTime(long relpyTime) {
        this.relpyTime = relpyTime;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }
}
