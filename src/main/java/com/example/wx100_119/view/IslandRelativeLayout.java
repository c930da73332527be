package com.example.wx100_119.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The row of the user's own island.
 */
public class IslandRelativeLayout extends RelativeLayout {

    public IslandRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
