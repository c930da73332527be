package com.example.wx100_119.activity.viewPaveAinm;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.example.wx100_119.listener.CardAdapter;

/**
 * While the pager scrolls, the card coming to the front grows and lifts its shadow up to
 * MAX_ELEVATION_FACTOR times the base elevation, and the card leaving shrinks back. The cards come
 * from the adapter, one per page.
 */
public class ShadowTransformer<A extends CardAdapter> implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private static final float SCALE = 0.1f;

    private final A adapter;
    private boolean scalingEnabled = true;

    public ShadowTransformer(ViewPager viewPager, A adapter) {
        this.adapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Turns the growing of the front card on or off; the shadow follows the scroll either way.
     */
    public void setEnabled(boolean enabled) {
        scalingEnabled = enabled;
    }

    @Override
    public void transformPage(View page, float position) {
        // The cards are transformed in onPageScrolled, where the adapter tells which card is which.
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        lift(position, 1 - positionOffset);
        lift(position + 1, positionOffset);
    }

    /**
     * share is how far the card at position is in front: 1 fully, 0 not at all.
     */
    private void lift(int position, float share) {
        if (position >= adapter.getCount()) {
            return;
        }
        CardView card = adapter.getCardViewAt(position);
        if (card == null) {
            return;
        }
        float scale = scalingEnabled ? 1 + SCALE * share : 1;
        card.setScaleX(scale);
        card.setScaleY(scale);
        float base = adapter.getBaseElevation();
        card.setCardElevation(base + base * (CardAdapter.MAX_ELEVATION_FACTOR - 1) * share);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
