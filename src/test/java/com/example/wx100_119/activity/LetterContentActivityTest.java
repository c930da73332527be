/*
 * Exercises LetterContentActivity as opened from the mailbox. The first test toggles the
 * reply/delete menu with its image and checks that no label shows while the menu is hidden. It
 * then follows reply into WriteActivity with letter type 1 and checks that committing stores a
 * ReplyEntity tied to the opened letter, plus a yard dynamic. The second test opens the screen
 * with an empty intent: cancel in the delete dialog keeps the screen open, and confirm without a
 * MAIL_ID shows a toast and leaves the result cancelled.
 */
package com.example.wx100_119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.chat.tanmi.R;
import com.chat.tanmi.testsupport.TestApp;
import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.data.ReplyEntity;
import com.example.wx100_119.data.YardDynamicData;
import com.example.wx100_119.greendaodb.DaoSession;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 6: the letter content screen. */
@RunWith(RobolectricTestRunner.class)
public class LetterContentActivityTest {

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        TestApp.login();
    }

    @Test
    public void theMenuTogglesAndAReplyIsStoredWithItsDynamic() {
        MailboxActivity mailbox = Robolectric.buildActivity(MailboxActivity.class).setup().get();
        TestApp.click(mailbox, R.id.enveloper_rect);
        Intent open = shadowOf(mailbox).getNextStartedActivityForResult().intent;
        // Keeps the id the mailbox passed, so the stored reply can be matched to this letter.
        long mailId = open.getLongExtra("MAIL_ID", 0);
        LetterContentActivity content = Robolectric.buildActivity(LetterContentActivity.class, open).setup().get();
        View reply = content.findViewById(R.id.letter_content_menu_reply);
        View delete = content.findViewById(R.id.letter_content_menu_delete);
        assertEquals(View.GONE, reply.getVisibility());
        ArrayList<View> labels = new ArrayList<>();
        // Searches the whole window for each label. ViewGroup.findViewsWithText skips children
        // that are not VISIBLE, so an empty list means neither label is showing.
        for (String label : new String[] {"回信", "删除"}) {
            content.getWindow().getDecorView().findViewsWithText(labels, label, View.FIND_VIEWS_WITH_TEXT);
        }
        assertTrue("no label shows while its icon is hidden", labels.isEmpty());
        TestApp.click(content, R.id.letter_content_menu_img);
        assertEquals(View.VISIBLE, reply.getVisibility());
        assertEquals(View.VISIBLE, delete.getVisibility());
        // A second tap hides the menu again.
        TestApp.click(content, R.id.letter_content_menu_img);
        assertEquals(View.GONE, delete.getVisibility());

        TestApp.click(content, R.id.letter_content_menu_img);
        // Choosing reply also closes the menu.
        TestApp.click(content, R.id.letter_content_menu_reply);
        assertEquals(View.GONE, reply.getVisibility());
        Intent write = shadowOf(content).getNextStartedActivity();
        assertEquals(1, write.getIntExtra(WriteActivity.LETTER_TYPE_EXTRA, 0));
        WriteActivity writer = Robolectric.buildActivity(WriteActivity.class, write).setup().get();
        ((EditText) writer.findViewById(R.id.write_message_content)).setText("谢谢你的信");
        // Only the content is filled in before committing.
        TestApp.click(writer, R.id.write_message_commit);

        assertTrue(writer.isFinishing());
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        DaoSession session = DataManager.getINSTANCE().getDaoSession();
        ReplyEntity stored = session.getReplyEntityDao().queryBuilder().unique();
        assertEquals(mailId, (long) stored.getLetterEntityId());
        // The reply row holds the same text as the yard dynamic, not the typed content.
        assertEquals("你的邮筒收到一条新动态", stored.getReplyContent());
        YardDynamicData dynamic = session.getYardDynamicDataDao().queryBuilder().unique();
        assertEquals(1, dynamic.getYardDynamicType());
        assertEquals("你的邮筒收到一条新动态", dynamic.getYardDynamicContent());
    }

    @Test
    public void cancelKeepsTheLetterAndConfirmWithoutMailIdIsRefused() {
        // An empty intent carries no MAIL_ID, so the screen has no letter to delete.
        LetterContentActivity content = Robolectric.buildActivity(LetterContentActivity.class, new Intent()).setup().get();
        TestApp.click(content, R.id.letter_content_menu_img);
        TestApp.click(content, R.id.letter_content_menu_delete);
        // Cancelling the dialog leaves the screen open.
        ShadowDialog.getLatestDialog().findViewById(R.id.tip_cancel).performClick();
        assertFalse(content.isFinishing());

        TestApp.click(content, R.id.letter_content_menu_img);
        TestApp.click(content, R.id.letter_content_menu_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tip_confirm).performClick();
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast());
        assertFalse(content.isFinishing());
        // No result was set, so the code stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(content).getResultCode());
    }
}
