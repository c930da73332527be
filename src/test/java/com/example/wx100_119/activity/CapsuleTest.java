/*
 * Drives the time-capsule flow end to end under Robolectric. A date picked on CapsuleActivity,
 * text written in WriteActivity and a send from EnveloperActivity store one CapsuleEntity.
 * MyCapsuleActivity then pages that capsule, and the yard uses it to choose where its capsule
 * button leads. The second test seeds two capsules, deletes one from the letter screen, passes
 * that result back to MyCapsuleActivity by hand, and clears the rest from the title menu.
 * Robolectric starts no activity on its own, so each hop reads the next started intent from the
 * current activity's shadow and builds the target from it.
 */
package com.example.wx100_119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.chat.tanmi.R;
import com.chat.tanmi.testsupport.TestApp;
import com.example.wx100_119.data.CapsuleEntity;
import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.fragments.YardFragment;
import com.example.wx100_119.greendaodb.CapsuleEntityDao;
import com.example.wx100_119.utils.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Time capsules. */
@RunWith(RobolectricTestRunner.class)
public class CapsuleTest {

    private CapsuleEntityDao dao;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts from a reset app with a logged-in local
        // user.
        TestApp.reset();
        TestApp.login();
        dao = DataManager.getINSTANCE().getDaoSession().getCapsuleEntityDao();
    }

    @Test
    public void aCapsuleIsWrittenForADayStoredAndPaged() throws Exception {
        YardActivity yard = Robolectric.buildActivity(YardActivity.class).setup().get();
        YardFragment fragment = (YardFragment) yard.fragments[0];
        // Waits for the fragment's capsule list to load, because the capsule button's target
        // depends on it. With no capsules it opens the date picker, and later in this test, with
        // one capsule, it opens MyCapsuleActivity.
        TestApp.waitUntil(() -> fragment.capsules != null);
        TestApp.click(yard, R.id.img_capsule);
        Intent next = shadowOf(yard).getNextStartedActivity();
        CapsuleActivity pick = Robolectric.buildActivity(CapsuleActivity.class, next).setup().get();
        ((DatePicker) pick.findViewById(R.id.capsule_date)).updateDate(2030, 0, 2);
        TestApp.click(pick, R.id.capsule_next);

        next = shadowOf(pick).getNextStartedActivity();
        // CapsuleActivity hands WriteActivity letter type 2; the reply path in
        // LetterContentActivityTest passes 1.
        assertEquals(2, next.getIntExtra(WriteActivity.LETTER_TYPE_EXTRA, 0));
        WriteActivity write = Robolectric.buildActivity(WriteActivity.class, next).setup().get();
        ((EditText) write.findViewById(R.id.mail_title)).setText("十年后");
        ((EditText) write.findViewById(R.id.write_message_content)).setText("你还好吗");
        TestApp.click(write, R.id.write_message_commit);
        // Committing the letter stores nothing yet; the capsule is written only when the envelope
        // is sent.
        assertEquals(0, dao.count());

        next = shadowOf(write).getNextStartedActivity();
        EnveloperActivity envelope = Robolectric.buildActivity(EnveloperActivity.class, next).setup().get();
        TestApp.click(envelope, R.id.enveloper_send_btn);
        // unique() returns the single matching row, so this also checks that sending stored
        // exactly one capsule; with none it would return null and the next line would fail.
        CapsuleEntity stored = dao.queryBuilder().unique();
        assertEquals("你还好吗", stored.getContent());
        // The name is the logged-in local user's nickname, the same value LoginActivityTest checks
        // after login.
        assertEquals("陌生的过客", stored.getUserName());
        assertEquals(DateUtil.parseTime("2030-01-02"), stored.getTime());

        next = shadowOf(envelope).getNextStartedActivity();
        MyCapsuleActivity mine = Robolectric.buildActivity(MyCapsuleActivity.class, next).setup().get();
        ViewPager pager = mine.findViewById(R.id.viewpager);
        // The pager fills in after setup, so the test waits until it holds the single capsule
        // page.
        TestApp.waitUntil(() -> pager.getChildCount() == 1);
        assertEquals("十年后", ((TextView) pager.getChildAt(0).findViewById(R.id.capsule_title)).getText().toString());

        // A fresh yard makes its fragment load capsules again from the database; now that one
        // exists, the same button leads to MyCapsuleActivity.
        yard = Robolectric.buildActivity(YardActivity.class).setup().get();
        YardFragment again = (YardFragment) yard.fragments[0];
        TestApp.waitUntil(() -> again.capsules != null && again.capsules.size() == 1);
        TestApp.click(yard, R.id.img_capsule);
        assertEquals(MyCapsuleActivity.class.getName(), shadowOf(yard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void capsulesAreDeletedThroughTheLetterScreenAndTheTitleMenu() throws Exception {
        // Ids are null, so the database assigns them in insertion order and the first capsule
        // becomes page 0.
        dao.insert(new CapsuleEntity(null, "一", "第一个", "陌生的过客", 0));
        dao.insert(new CapsuleEntity(null, "二", "第二个", "陌生的过客", 0));
        MyCapsuleActivity mine = Robolectric.buildActivity(MyCapsuleActivity.class).setup().get();
        ViewPager pager = mine.findViewById(R.id.viewpager);
        TestApp.waitUntil(() -> pager.getChildCount() == 2);
        // Page 0 opens the letter screen for a result, so its intent comes from
        // getNextStartedActivityForResult.
        pager.getChildAt(0).performClick();
        Intent open = shadowOf(mine).getNextStartedActivityForResult().intent;

        LetterContentActivity letter = Robolectric.buildActivity(LetterContentActivity.class, open).setup().get();
        assertEquals("一", ((TextView) letter.findViewById(R.id.mail_title)).getText().toString());
        TestApp.click(letter, R.id.letter_content_menu_img);
        TestApp.click(letter, R.id.letter_content_menu_delete);
        // Delete asks for confirmation first; confirming is what finishes the letter screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tip_confirm).performClick();
        assertTrue(letter.isFinishing());
        // The letter screen's result code and intent are delivered to MyCapsuleActivity by hand;
        // after that only the second capsule is left and the pager shrinks to one page.
        shadowOf(mine).receiveResult(open, shadowOf(letter).getResultCode(), shadowOf(letter).getResultIntent());
        assertEquals("二", dao.queryBuilder().unique().getTitle());
        TestApp.waitUntil(() -> pager.getChildCount() == 1);
        assertEquals("二", ((TextView) pager.getChildAt(0).findViewById(R.id.capsule_title)).getText().toString());

        // The title menu removes every remaining capsule and closes the screen.
        TestApp.click(mine, R.id.title_menu2);
        assertEquals(0, dao.count());
        assertTrue(mine.isFinishing());
    }
}
