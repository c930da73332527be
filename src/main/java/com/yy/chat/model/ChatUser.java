package com.yy.chat.model;

/**
 * A user named in a chat message (sender or recipient): id and nickname.
 */
public class ChatUser {

    private long userId;

    private String nick;

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }
}
