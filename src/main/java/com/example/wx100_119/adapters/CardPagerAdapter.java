/*
 * Keeps letters and a list of card views in step. addCard reserves a null slot that
 * instantiateItem fills when the page is built, and getCardViewAt returns that slot, which is
 * still null for a page not yet built. The first card inflated sets the base elevation, and every
 * card's maximum elevation is MAX_ELEVATION_FACTOR times that base, so the shadow has room to
 * grow. Clicking a card starts LetterContentActivity with the letter's id, title and content.
 */
package com.example.wx100_119.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.chat.tanmi.R;
import com.example.wx100_119.activity.LetterContentActivity;
import com.example.wx100_119.activity.MailboxActivity;
import com.example.wx100_119.common.Connstant;
import com.example.wx100_119.data.LetterEntity;
import com.example.wx100_119.listener.CardAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Letters as cards in a pager. cardViews keeps one slot per letter, so the transformer can fetch
 * the card of any page. A card opens its letter for request 100.
 */
public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    public List<LetterEntity> letters;
    public List<CardView> cardViews;
    public Activity activity;
    public float cardElevation;

    public CardPagerAdapter(Activity activity) {
        this.activity = activity;
        this.letters = new ArrayList<>();
        this.cardViews = new ArrayList<>();
    }

    public void addCard(LetterEntity letter) {
        // Both lists grow together, so a given position addresses the same letter in each.
        cardViews.add(null);
        letters.add(letter);
    }

    public void clearCards() {
        cardViews.clear();
        clearData();
    }

    public void clearData() {
        letters.clear();
    }

    @Override
    public int getCount() {
        return letters.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // With POSITION_NONE the pager rebuilds every page on notifyDataSetChanged, so replaced
        // letters get new cards.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.letter_card, container, false);
        container.addView(view);
        LetterEntity letter = letters.get(position);
        ((TextView) view.findViewById(R.id.letter_card_title)).setText(letter.getMailTitle());
        ((TextView) view.findViewById(R.id.letter_card_content)).setText(letter.getContent());
        CardView cardView = view.findViewById(R.id.cardView);
        cardView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, LetterContentActivity.class);
            intent.putExtra(MailboxActivity.dynamicTypeKey, Connstant.LETTER_BOX);
            intent.putExtra(MailboxActivity.mailContentKey, letter.getContent());
            intent.putExtra(MailboxActivity.mailTitleKey, letter.getMailTitle());
            intent.putExtra(MailboxActivity.mailIdKey, letter.getId());
            activity.startActivityForResult(intent, 100);
        });
        // A value of 0 means no card has been inflated yet. The first card's layout elevation
        // becomes the base for all later cards: if it is 4, every card's maximum is 4 times
        // MAX_ELEVATION_FACTOR.
        if (cardElevation == 0) {
            cardElevation = cardView.getCardElevation();
        }
        cardView.setMaxCardElevation(cardElevation * MAX_ELEVATION_FACTOR);
        // Fills the slot that addCard reserved; the position must already exist in cardViews, or
        // set throws.
        cardViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view is removed; its slot in cardViews still holds the old card.
        container.removeView((View) object);
    }

    @Override
    public float getBaseElevation() {
        return cardElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return cardViews.get(position);
    }
}
