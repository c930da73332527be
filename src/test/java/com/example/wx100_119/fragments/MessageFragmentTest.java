/*
 * Tests the message tab's conversation list, fed by messages pushed straight into the IM manager
 * through the deliver helper. The first test delivers two messages from one peer while the tab is
 * open. It checks that the row shows the latest text and an unread count of 2, and that opening
 * the chat clears the unread count and the red dot. The second test marks the user frozen in
 * users.json and delivers an empty message and a command from admin. Neither message may show as a
 * row, and the command must lead to the freeze-hint dialog.
 */
package com.example.wx100_119.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.tanmi.R;
import com.chat.tanmi.testsupport.Backend;
import com.chat.tanmi.testsupport.TestApp;
import com.example.wx100_119.activity.YardActivity;
import com.example.wx100_119.utils.ConfigHolder;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The message tab lists the IM conversations. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /**
     * A static Backend rule shared by the class; the freeze test edits its users.json.
     */
    @ClassRule
    public static final Backend BACKEND = new Backend();

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        TestApp.login();
    }

    @Test
    public void deliveredMessagesShowWithTheirUnreadCountAndATapOpensTheChat() throws Exception {
        YardActivity yard = Robolectric.buildActivity(YardActivity.class).setup().get();
        // The tab is opened before the messages arrive, so the list must update while it is on
        // screen.
        TestApp.click(yard, R.id.tab_message);
        // Two messages from the same peer make one row: it shows the later text, "在吗", and an
        // unread count of 2.
        deliver("100001", 1, 1, "你好");
        deliver("100001", 1, 1, "在吗");
        RecyclerView list = yard.findViewById(R.id.msgRcv);
        TestApp.waitUntil(() -> list.findViewById(R.id.msg_name) != null);
        assertEquals("用户100001", ((TextView) list.findViewById(R.id.msg_name)).getText().toString());
        assertEquals("在吗", ((TextView) list.findViewById(R.id.msg_content)).getText().toString());
        assertEquals("2", ((TextView) list.findViewById(R.id.msg_unread)).getText().toString());
        assertEquals(View.VISIBLE, yard.findViewById(R.id.message_red_dot).getVisibility());

        // Opening the chat is detected through the latest toast text containing "/chat/chat";
        // afterwards the peer's unread count is 0 and the dot is GONE.
        list.getChildAt(0).performClick();
        TestApp.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("/chat/chat"));
        assertEquals(0, TIMManager.getInstance().getConversationList().get(0).getUnreadMessageNum());
        assertEquals(View.GONE, yard.findViewById(R.id.message_red_dot).getVisibility());
    }

    @Test
    public void emptyAndCommandConversationsAreHiddenAndACommandChecksTheFreeze() throws Exception {
        Path users = BACKEND.data.resolve("users.json");
        // Only the first "freeze": false is flipped to true, so the freeze check made for the
        // command reports the user as frozen.
        Files.write(users, new String(Files.readAllBytes(users), "UTF-8").replaceFirst("\"freeze\": false", "\"freeze\": true").getBytes("UTF-8"));
        // A message with no elements forms an empty conversation, which the list must not show.
        TIMManager.getInstance().deliver("100002", new TIMMessage(false));
        // messageType 2 with contentType 10 and empty content from admin is a command
        // conversation: it is hidden, and it triggers the freeze check.
        deliver("admin", 2, 10, "");
        YardActivity yard = Robolectric.buildActivity(YardActivity.class).setup().get();
        TestApp.click(yard, R.id.tab_message);
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog freeze = ShadowDialog.getLatestDialog();
        assertEquals(ConfigHolder.getConfigData().getConfigVo().getFreezeHint(), ((TextView) freeze.findViewById(R.id.tip_content)).getText().toString());
        assertTrue(freeze.isShowing());
        assertNotNull(yard.findViewById(R.id.msg_empty));
        // With only hidden conversations, the red dot stays GONE.
        assertEquals(View.GONE, yard.findViewById(R.id.message_red_dot).getVisibility());
    }

    /**
     * Builds the custom-element JSON. For example, deliver("100001", 1, 1, "你好") gives content
     * "你好", chatUser userId 100001 with nick "用户100001", and toUser 100000. "admin" is replaced by
     * 1 in userId so the value stays a JSON number. Content is inserted without escaping, so it
     * must not contain quotes or backslashes.
     */
    private static void deliver(String peer, int messageType, int contentType, String content) {
        String json = "{\"messageType\":" + messageType + ",\"contentType\":" + contentType + ",\"content\":\"" + content
                + "\",\"chatUser\":{\"userId\":" + peer.replace("admin", "1") + ",\"nick\":\"用户" + peer + "\"},"
                + "\"toUser\":{\"userId\":100000,\"nick\":\"陌生的过客\"}}";
        TIMManager.getInstance().deliver(peer, new TIMMessage(false).addElement(new TIMCustomElem(json.getBytes())));
    }
}
