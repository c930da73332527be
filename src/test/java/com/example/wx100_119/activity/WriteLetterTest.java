/*
 * Tests the once-a-day letter flow. The yard's write button shows a tip dialog, and confirming it
 * opens WriteActivity. A submitted letter is stored in LetterEntityDao under the logged-in name,
 * and the flow then moves through envelope, success and back to the yard, each screen built from
 * the intent its predecessor queued. The daily limit rests on the WRITE_MESSAGE_TIME preference.
 * The second test backdates that preference by one day to allow a new letter, then checks that
 * empty content is refused.
 */
package com.example.wx100_119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.chat.tanmi.R;
import com.chat.tanmi.testsupport.TestApp;
import com.example.wx100_119.base.BaseApplication;
import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.data.LetterEntity;
import com.example.wx100_119.greendaodb.LetterEntityDao;
import com.example.wx100_119.utils.SPUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Write a letter, once a day. */
@RunWith(RobolectricTestRunner.class)
public class WriteLetterTest {

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        TestApp.login();
    }

    @Test
    public void aLetterIsStoredSignedAndSentThenTheSameDayIsRefused() throws Exception {
        // Built with no intent, after setUp has logged in.
        YardActivity yard = Robolectric.buildActivity(YardActivity.class).setup().get();
        TestApp.click(yard, R.id.img_write);
        // tip_confirm on the tip dialog starts the write screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tip_confirm).performClick();
        Intent next = shadowOf(yard).getNextStartedActivity();
        assertEquals(WriteActivity.class.getName(), next.getComponent().getClassName());

        WriteActivity write = Robolectric.buildActivity(WriteActivity.class, next).setup().get();
        ((EditText) write.findViewById(R.id.mail_title)).setText("给远方");
        ((EditText) write.findViewById(R.id.write_message_content)).setText("写给陌生人");
        TestApp.click(write, R.id.write_message_commit);
        // The query filters by title because the DAO already holds other letters; the second test
        // counts 2 of them with nothing added.
        List<LetterEntity> letters = DataManager.getINSTANCE().getDaoSession().getLetterEntityDao()
                .queryBuilder().where(LetterEntityDao.Properties.MailTitle.eq("给远方")).list();
        assertEquals(1, letters.size());
        assertEquals("写给陌生人", letters.get(0).getContent());
        assertEquals("陌生的过客", letters.get(0).getUserName());
        // Once the letter is stored, the write screen finishes and queues the envelope screen.
        assertTrue(write.isFinishing());

        next = shadowOf(write).getNextStartedActivity();
        EnveloperActivity envelope = Robolectric.buildActivity(EnveloperActivity.class, next).setup().get();
        TestApp.click(envelope, R.id.enveloper_send_btn);
        next = shadowOf(envelope).getNextStartedActivity();
        SuccessfulActivity success = Robolectric.buildActivity(SuccessfulActivity.class, next).setup().get();
        TestApp.click(success, R.id.text_determine);
        next = shadowOf(success).getNextStartedActivity();
        assertEquals(YardActivity.class.getName(), next.getComponent().getClassName());

        yard = Robolectric.buildActivity(YardActivity.class, next).setup().get();
        // The current latest dialog is captured first so the test can show that the refused click
        // opens no new dialog.
        Dialog tip = ShadowDialog.getLatestDialog();
        TestApp.click(yard, R.id.img_write);
        // On the same day, the click shows only a toast: the dialog stays the captured one, and no
        // activity is started.
        assertEquals("您今天已经写过信了,请于明天重试", ShadowToast.getTextOfLatestToast());
        assertEquals(tip, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(yard).getNextStartedActivity());
    }

    @Test
    public void aLetterFromYesterdayAllowsANewOneAndEmptyContentIsRefused() {
        // Backdated by exactly 24 hours, which the yard accepts, so it shows the tip dialog
        // instead of the refusal toast.
        SPUtils.putLong(BaseApplication.getContext(), "WRITE_MESSAGE_TIME", System.currentTimeMillis() - 24 * 3600_000L);
        YardActivity yard = Robolectric.buildActivity(YardActivity.class).setup().get();
        TestApp.click(yard, R.id.img_write);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Built from a fresh intent, since only the write screen's own check is tested here.
        WriteActivity write = Robolectric.buildActivity(WriteActivity.class, new Intent(yard, WriteActivity.class)).setup().get();
        ((EditText) write.findViewById(R.id.mail_title)).setText("只有标题");
        TestApp.click(write, R.id.write_message_commit);
        // A title without content is refused with a toast, and no envelope screen is started.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(write).getNextStartedActivity());
        // The count stays at the 2 letters already present, so the refused submit stored nothing.
        assertEquals(2, DataManager.getINSTANCE().getDaoSession().getLetterEntityDao().count());
    }
}
