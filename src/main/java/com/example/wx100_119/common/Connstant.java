package com.example.wx100_119.common;

/**
 * Shared key names: the string value, not the field name, is the key, so editing a value no longer
 * matches earlier uses of the old string.
 */
public class Connstant {
    public static final String BOOT_STATUS = "BOOT_STATUS";//the status of icon for bootManager
    public static final String WRITE_MESSAGE_STATUS = "WRITE_MESSAGE_STATUS";//the status of 'can write message' UI
    public static final String WRITE_MESSAGE_TIME = "WRITE_MESSAGE_TIME";//the time ui write message flags
    public static final String USER_STATUS = "userStatus";

    /**
     * The four box ids must stay distinct, one per box type.
     */
    public static final int MAIL_BOX = 1;//邮筒id
    public static final int LETTER_BOX = 2;//信箱id
    public static final int TREE_HOLE = 3;//树洞id
    public static final int TIME_CAPSULE = 4;//时间胶囊id

    public static final String MY_ISLAND_DESC = "my_island_desc";//我的岛屿描述
    public static final String MY_ISLAND_NAME = "my_island_name";//我的岛屿名字
    public static final String MY_ISLAND_ICONNAME = "my_island_iconName";//我的岛屿缩略图
    public static final String MY_ISLAND_PERSON_COUNT = "my_island_person_count";//我的岛屿人数

    public static final String USER_ID = "USER_ID";//用户id
    public static final String SAVE_CAPSULE_DATE = "SAVE_CAPSULE_DATE";//保存时间胶囊跳转时间
}
