/*
 * Contract for a source of cards: how many there are, a base elevation, and the card at a given
 * position.
 */
package com.example.wx100_119.listener;

import androidx.cardview.widget.CardView;

public interface CardAdapter {

    static final int MAX_ELEVATION_FACTOR = 4;

    int getCount();

    float getBaseElevation();

    CardView getCardViewAt(int position);
}
