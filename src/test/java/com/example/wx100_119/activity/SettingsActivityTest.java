/*
 * Drives the settings screen under Robolectric. setUp logs in, delivers one IM message so a
 * conversation exists, and creates a file in the cache directory before the activity is built. The
 * shared assertLoggedOut check can then prove that logout and cancellation each empty the
 * conversation list and the cache, and clear the stored USER_ID and the cached user. The
 * cancellation test also reads users.json back from the Backend rule's data directory to confirm
 * that the server recorded the request.
 */
package com.example.wx100_119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.chat.tanmi.R;
import com.chat.tanmi.testsupport.Backend;
import com.chat.tanmi.testsupport.TestApp;
import com.example.wx100_119.base.BaseApplication;
import com.example.wx100_119.model.vo.ConfigVo;
import com.example.wx100_119.utils.ConfigHolder;
import com.example.wx100_119.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Settings, logout and account cancellation. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The Backend rule is static, so one instance serves the whole class; the cancellation test
     * reads its data directory afterwards.
     */
    @ClassRule
    public static final Backend BACKEND = new Backend();
    private SettingsActivity settings;

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        TestApp.login();
        // The "{}" custom element leaves a conversation with peer 100001 in place, so the
        // empty-list check in assertLoggedOut has something to clear and cannot pass trivially.
        TIMManager.getInstance().deliver("100001", new TIMMessage(false).addElement(new TIMCustomElem("{}".getBytes())));
        // createNewFile returns false when "c" already exists, so this also fails if reset left
        // the cache directory holding that file; the file guarantees the later empty-cache check
        // tests real clearing.
        assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "c").createNewFile());
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void versionLinksAndComplaint() {
        assertEquals("1.0", ((TextView) settings.findViewById(R.id.my_version_name)).getText().toString());
        TestApp.click(settings, R.id.user_agreement);
        // The ONPEN_TYPE extra selects the page: 2 for the user agreement, 1 for the privacy
        // policy; the default 0 would mean the extra was missing.
        assertEquals(2, shadowOf(settings).getNextStartedActivity().getIntExtra("ONPEN_TYPE", 0));
        TestApp.click(settings, R.id.privacy_policy);
        assertEquals(1, shadowOf(settings).getNextStartedActivity().getIntExtra("ONPEN_TYPE", 0));
        TestApp.click(settings, R.id.feedback);
        // Each getNextStartedActivity call removes the intent it returns, so every assertion here
        // sees only the intent queued by the click just before it.
        assertEquals(FeedBackActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        TestApp.click(settings, R.id.setting_complaints);
        Dialog complaint = ShadowDialog.getLatestDialog();
        ConfigVo config = ConfigHolder.getConfigData().getConfigVo();
        // Both texts of the complaint dialog must match the title and content held in
        // ConfigHolder's config.
        assertEquals(config.getComplaintTitle(), ((TextView) complaint.findViewById(R.id.tip_title)).getText().toString());
        assertEquals(config.getComplaintContent(), ((TextView) complaint.findViewById(R.id.tip_content)).getText().toString());
    }

    @Test
    public void logoutClearsTheLoginAndOpensTheLoginScreen() {
        TestApp.click(settings, R.id.exit_login);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The confirm click posts work to the main looper; idling it lets that work finish before
        // the logged-out state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertLoggedOut();
    }

    @Test
    public void cancellationGoesThroughTheServerThenLogsOut() throws Exception {
        TestApp.click(settings, R.id.exit_logout);
        // Cancellation confirms through the tip dialog's tip_confirm view rather than an
        // AlertDialog button, and then finishes asynchronously, so the test polls until
        // BaseApplication.userId drops to 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.tip_confirm).performClick();
        TestApp.waitUntil(() -> BaseApplication.userId == 0);
        assertLoggedOut();
        String users = new String(Files.readAllBytes(BACKEND.data.resolve("users.json")), "UTF-8");
        // The first user record must now have cancelled set to true, showing that the request
        // reached the server and was not only a local logout.
        assertTrue(new Gson().fromJson(users, JsonArray.class).get(0).getAsJsonObject().get("cancelled").getAsBoolean());
    }

    private void assertLoggedOut() {
        // The LoginActivity intent must be the next one queued on the application's shadow, so an
        // earlier intent left unread there would fail this check.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // A stored USER_ID of 0 shows the login id was removed or zeroed.
        assertEquals(0, SPUtils.getLong(BaseApplication.getContext(), "USER_ID"));
        assertTrue(TIMManager.getInstance().getConversationList().isEmpty());
        // An empty cache list includes the "c" file that setUp created.
        assertEquals(0, RuntimeEnvironment.getApplication().getCacheDir().list().length);
        assertNull(ConfigHolder.getUserData().getUserVo());
    }
}
