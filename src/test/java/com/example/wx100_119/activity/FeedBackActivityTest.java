/*
 * Submits feedback through FeedBackActivity against the Backend class rule, then reads the
 * feedback.json file under the rule's data directory. Empty content or an empty contact only raise
 * toasts and leave the file as an empty JSON array. A complete form is written as typed and closes
 * the screen.
 */
package com.example.wx100_119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.chat.tanmi.R;
import com.chat.tanmi.testsupport.Backend;
import com.chat.tanmi.testsupport.TestApp;

import java.nio.file.Files;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback reaches the backend stand-in as typed. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    /**
     * A class rule, so one backend instance serves every test in the class.
     */
    @ClassRule
    public static final Backend BACKEND = new Backend();

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        TestApp.login();
    }

    @Test
    public void emptyFieldsGiveTipsAndASubmitIsStoredAsTyped() throws Exception {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        TestApp.click(feedback, R.id.tv_commit);
        // With empty content, a single toast is shown and nothing is sent.
        assertEquals(1, ShadowToast.shownToastCount());
        ((EditText) feedback.findViewById(R.id.edt_content)).setText("视频加载太慢");
        TestApp.click(feedback, R.id.tv_commit);
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        // The file still holds an empty array after two refused submits.
        assertEquals("[]", new String(Files.readAllBytes(BACKEND.data.resolve("feedback.json"))).trim());

        ((EditText) feedback.findViewById(R.id.edt_contact)).setText("wx_123");
        TestApp.click(feedback, R.id.tv_commit);
        // The click does not finish the screen at once, so the test waits for it before reading
        // the file.
        TestApp.waitUntil(feedback::isFinishing);
        String stored = new String(Files.readAllBytes(BACKEND.data.resolve("feedback.json")), "UTF-8");
        assertTrue(stored, stored.contains("\"content\": \"视频加载太慢\"") && stored.contains("\"wechat\": \"wx_123\""));
        // Guards against the contact ending up in the content field.
        assertFalse(stored.contains("\"content\": \"wx_123\""));
    }
}
