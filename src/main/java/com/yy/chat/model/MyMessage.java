package com.yy.chat.model;

/**
 * The JSON carried in a message's custom element: its message type and content type
 * (MessageType/ContentType codes), its text, the user who sent it (chatUser) and the one it went
 * to (toUser).
 */
public class MyMessage {

    private int messageType;

    private int contentType;

    private String content;

    private ChatUser chatUser;

    private ChatUser toUser;

    public int getMessageType() {
        return messageType;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public ChatUser getChatUser() {
        return chatUser;
    }

    public ChatUser getToUser() {
        return toUser;
    }
}
