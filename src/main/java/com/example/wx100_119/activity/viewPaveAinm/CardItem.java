/*
 * An immutable pair of title and text, set once in the constructor and returned as given by the
 * two getters.
 */
package com.example.wx100_119.activity.viewPaveAinm;

public class CardItem {
    private String mTitleResource;
    private String mTextResource;

    public CardItem(String title, String text) {
        mTitleResource = title;
        mTextResource = text;
    }

    public String getText() {
        return mTextResource;
    }

    public String getTitle() {
        return mTitleResource;
    }
}
