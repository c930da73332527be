/*
 * Tests MailboxActivity, which steps through the stored letters one tap on the envelope at a time.
 * A tap shows the current letter's content and opens LetterContentActivity for a result. Deleting
 * there returns code 100 with DELETE_LETTER_ID, and delivering that to the mailbox removes the
 * letter from the database. After a delete, the next tap moves to the letter after the deleted
 * one. Once none are left, the mailbox shows a dialog whose confirm closes it.
 */
package com.example.wx100_119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.chat.tanmi.R;
import com.chat.tanmi.testsupport.TestApp;
import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.data.LetterEntity;
import com.example.wx100_119.greendaodb.LetterEntityDao;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The mailbox. */
@RunWith(RobolectricTestRunner.class)
public class MailboxActivityTest {

    private LetterEntityDao dao;

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        TestApp.login();
        dao = DataManager.getINSTANCE().getDaoSession().getLetterEntityDao();
    }

    @Test
    public void aTapOpensTheLetterAndItsConfirmedDeleteRemovesIt() {
        YardActivity yard = Robolectric.buildActivity(YardActivity.class).setup().get();
        TestApp.click(yard, R.id.img_mailbox);
        MailboxActivity mailbox = Robolectric.buildActivity(MailboxActivity.class,
                shadowOf(yard).getNextStartedActivity()).setup().get();
        // The first tap is expected to show the first stored letter.
        LetterEntity first = dao.queryBuilder().list().get(0);

        TestApp.click(mailbox, R.id.enveloper_rect);
        assertEquals(first.getContent(), ((TextView) mailbox.findViewById(R.id.mailbox_content)).getText().toString());
        Intent open = shadowOf(mailbox).getNextStartedActivityForResult().intent;
        LetterContentActivity content = Robolectric.buildActivity(LetterContentActivity.class, open).setup().get();
        assertEquals(first.getMailTitle(), ((TextView) content.findViewById(R.id.mail_title)).getText().toString());
        // The content screen prefixes the letter body with four tab characters.
        assertEquals("\t\t\t\t" + first.getContent(), ((TextView) content.findViewById(R.id.letter_content_tv)).getText().toString());

        TestApp.click(content, R.id.letter_content_menu_img);
        TestApp.click(content, R.id.letter_content_menu_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tip_confirm).performClick();
        assertTrue(content.isFinishing());
        // Code 100 plus the letter id in the result intent is the delete result the mailbox acts
        // on.
        assertEquals(100, shadowOf(content).getResultCode());
        Intent result = shadowOf(content).getResultIntent();
        assertEquals((long) first.getId(), result.getLongExtra("DELETE_LETTER_ID", 0));

        shadowOf(mailbox).receiveResult(open, 100, result);
        // Two letters exist after login, so one remains after the delete.
        assertEquals(1, dao.count());
        assertEquals(null, dao.load(first.getId()));
    }

    @Test
    public void afterADeleteTheNextTapShowsTheLetterAfterItAndNoneLeftOffersTheDialog() {
        // A third letter, so there is a letter both before and after the one deleted below.
        dao.insert(new LetterEntity(null, "C", 0, "丙", "c"));
        List<LetterEntity> letters = dao.queryBuilder().list();
        MailboxActivity mailbox = Robolectric.buildActivity(MailboxActivity.class).setup().get();
        TestApp.click(mailbox, R.id.enveloper_rect);
        // The second tap advances to the second letter, B.
        TestApp.click(mailbox, R.id.enveloper_rect);
        Intent openB = shadowOf(mailbox).getNextStartedActivityForResult().intent;
        assertEquals((long) letters.get(1).getId(), openB.getLongExtra("MAIL_ID", 0));
        // After B is deleted, the next tap must land on C at index 2, neither skipping it nor
        // going back to A.
        shadowOf(mailbox).receiveResult(openB, 100, new Intent().putExtra("DELETE_LETTER_ID", letters.get(1).getId()));

        TestApp.click(mailbox, R.id.enveloper_rect);
        Intent next = shadowOf(mailbox).getNextStartedActivityForResult().intent;
        assertEquals((long) letters.get(2).getId(), next.getLongExtra("MAIL_ID", 0));

        // Deleting the two remaining letters empties the mailbox, which then offers its empty
        // dialog.
        for (long id : new long[] {letters.get(0).getId(), letters.get(2).getId()}) {
            shadowOf(mailbox).receiveResult(next, 100, new Intent().putExtra("DELETE_LETTER_ID", id));
        }
        Dialog empty = ShadowDialog.getLatestDialog();
        assertTrue(empty.isShowing());
        assertEquals("当前没有信", ((TextView) empty.findViewById(R.id.tip_content)).getText().toString());
        empty.findViewById(R.id.tip_confirm).performClick();
        assertTrue(mailbox.isFinishing());
    }
}
