/*
 * Holds one letter's text, title, writer's name and publish time as plain fields with getters and
 * setters. It can be bound to a DaoSession, which gives it its letter DAO.
 */
package com.example.wx100_119.data;

import com.example.wx100_119.greendaodb.DaoSession;
import com.example.wx100_119.greendaodb.LetterEntityDao;

/**
 * One written letter, stored through LetterEntityDao.
 */
public class LetterEntity {
    //id
    public Long id;
    //信件内容
    public String content;
    //发布时间
    public long publishTime;
    //写信人
    public String userName;
    //信件标题
    public String mailTitle;

    /**
     * Transient, so it is not persisted. It is only set through setDaoSession.
     */
    public transient DaoSession daoSession;

    /**
     * Also transient and never set directly: setDaoSession derives it from daoSession, so the two
     * always change together.
     */
    public transient LetterEntityDao myDao;


    /**
     * Assigns every field as given, with no checks; id is a boxed Long and may be null, while
     * publishTime is a primitive long.
     */
    public LetterEntity(Long id, String content, long publishTime, String userName, String mailTitle) {
        this.id = id;
        this.content = content;
        this.publishTime = publishTime;
        this.userName = userName;
        this.mailTitle = mailTitle;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMailTitle() {
        return mailTitle;
    }

    public void setMailTitle(String mailTitle) {
        this.mailTitle = mailTitle;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears myDao as well. Otherwise myDao is the session's LetterEntityDao.
        myDao = daoSession != null ? daoSession.getLetterEntityDao() : null;
    }
}
