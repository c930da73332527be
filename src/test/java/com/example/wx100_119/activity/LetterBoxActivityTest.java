/*
 * Tests LetterBoxActivity, which shows at most four letters from the database as cards, with one
 * indicator dot visible per card. With the two letters present after login, the box shows both. A
 * card opens LetterContentActivity, and a delete result removes that letter and rebuilds the
 * cards. The title menu's dialog leads to WriteActivity. With six letters, each load picks four
 * distinct ones at random, and repeated loads reach all six.
 */
package com.example.wx100_119.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.tanmi.R;
import com.chat.tanmi.testsupport.TestApp;
import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.data.LetterEntity;
import com.example.wx100_119.greendaodb.LetterEntityDao;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The letter box. */
@RunWith(RobolectricTestRunner.class)
public class LetterBoxActivityTest {

    private LetterEntityDao dao;

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        TestApp.login();
        dao = DataManager.getINSTANCE().getDaoSession().getLetterEntityDao();
    }

    @Test
    public void fewLettersAreAllCardsACardOpensItsLetterItsDeleteReloadsAndTheMenuLeadsToWriting() {
        YardActivity yard = Robolectric.buildActivity(YardActivity.class).setup().get();
        TestApp.click(yard, R.id.img_mail);
        LetterBoxActivity box = Robolectric.buildActivity(LetterBoxActivity.class,
                shadowOf(yard).getNextStartedActivity()).setup().get();
        // Lets queued main-thread work run so the cards exist before they are read.
        ShadowLooper.idleMainLooper();
        // The first stored letter is expected on card 0.
        LetterEntity first = dao.queryBuilder().list().get(0);
        assertEquals(2, box.pagerAdapter.getCount());
        LinearLayout indicators = box.findViewById(R.id.letter_box_indicator);
        // There are four indicator dots; only as many as there are cards are visible, here two.
        int[] shown = {View.VISIBLE, View.VISIBLE, View.GONE, View.GONE};
        for (int i = 0; i < 4; i++) {
            assertEquals(shown[i], indicators.getChildAt(i).getVisibility());
        }

        View card = box.pagerAdapter.getCardViewAt(0);
        assertEquals(first.getMailTitle(), ((TextView) card.findViewById(R.id.letter_card_title)).getText().toString());
        card.performClick();
        Intent open = shadowOf(box).getNextStartedActivityForResult().intent;
        assertEquals(LetterContentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals((long) first.getId(), open.getLongExtra("MAIL_ID", 0));
        // Code 100 with DELETE_LETTER_ID is the result LetterContentActivity returns after a
        // delete; the box then drops that letter and rebuilds its cards.
        shadowOf(box).receiveResult(open, 100, new Intent().putExtra("DELETE_LETTER_ID", first.getId()));
        assertEquals(1, dao.count());
        assertEquals(1, box.pagerAdapter.getCount());

        TestApp.click(box, R.id.title_menu);
        // The menu asks first; confirming opens the writing screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tip_confirm).performClick();
        assertEquals(WriteActivity.class.getName(), shadowOf(box).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreThanFourLettersGiveFourDistinctRandomOnes() {
        // Four letters on top of the two present after login make six.
        for (int i = 0; i < 4; i++) {
            dao.insert(new LetterEntity(null, "内容" + i, 0, "写信人", "标题" + i));
        }
        LetterBoxActivity box = Robolectric.buildActivity(LetterBoxActivity.class).setup().get();
        Set<Long> seen = new HashSet<>();
        // Twenty rounds make it very likely that every letter is picked at least once, and each
        // round must still hold four distinct ids.
        for (int round = 0; round < 20; round++) {
            box.loadLetters();
            Set<Long> ids = new HashSet<>();
            for (LetterEntity letter : box.pagerAdapter.letters) {
                ids.add(letter.getId());
            }
            assertEquals(4, ids.size());
            seen.addAll(ids);
        }
        assertEquals(6, seen.size());
        // With four cards, the fourth indicator dot is visible.
        assertEquals(View.VISIBLE, ((LinearLayout) box.findViewById(R.id.letter_box_indicator)).getChildAt(3).getVisibility());
    }
}
