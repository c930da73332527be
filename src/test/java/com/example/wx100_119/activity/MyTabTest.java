/*
 * Opens the yard's My tab, fragment index 4, before each test. The tests check what the tab shows
 * for the freshly logged-in user, editing the user name in EditUserInfoActivity, and clearing the
 * login through an empty LoginResponse. The yard controller is kept in a field so a test can pause
 * and stop it while another screen is in front, then restart and resume it to see the tab refresh.
 */
package com.example.wx100_119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.tanmi.R;
import com.chat.tanmi.testsupport.TestApp;
import com.example.wx100_119.base.BaseApplication;
import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.data.UserEntity;
import com.example.wx100_119.model.LoginResponse;
import com.example.wx100_119.utils.ConfigHolder;
import com.example.wx100_119.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The My tab and editing the user's name; the user data behind them. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    /**
     * Kept as a controller rather than only the activity, so tests can drive its lifecycle later.
     */
    private ActivityController<YardActivity> yard;
    /**
     * Root view of the My tab fragment; text() reads from it.
     */
    private View tab;

    @Before
    public void openTheMyTab() throws Exception {
        TestApp.reset();
        yard = Robolectric.buildActivity(YardActivity.class, TestApp.login()).setup();
        TestApp.click(yard.get(), R.id.tab_my);
        tab = yard.get().fragments[4].getView();
    }

    @Test
    public void theMyTabShowsTheLoggedInUserAndOpensSettings() throws Exception {
        assertEquals("陌生的过客", text(R.id.user_name));
        assertEquals("快完善你的个人信息吧", text(R.id.user_desc));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.user_desc).getVisibility());
        assertEquals("未开通", text(R.id.vip_tv));
        assertEquals(View.GONE, tab.findViewById(R.id.rl_vip).getVisibility());
        ImageView avatar = tab.findViewById(R.id.user_icon);
        // The avatar is set after the tab shows, so the test waits for a drawable.
        TestApp.waitUntil(() -> avatar.getDrawable() != null);
        tab.findViewById(R.id.setting).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(yard.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEditedNameIsStoredAndShownOnTheMyTab() {
        // Puts the yard in the background, as if the edit screen covered it.
        yard.pause().stop();
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        EditText name = edit.findViewById(R.id.user_id);
        assertEquals("陌生的过客", name.getText().toString());
        // A single space counts as empty, so the save is refused with a toast.
        name.setText(" ");
        TestApp.click(edit, R.id.title_menu2);
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // Storage is mounted so the picker gets as far as the crop.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        TestApp.click(edit, R.id.user_item_icon);
        TestApp.pickAnImage(edit);
        TestApp.cancelTheCrop(edit);
        name.setText("山间明月");
        TestApp.click(edit, R.id.title_menu2);
        assertTrue(edit.isFinishing());
        // 100000L is the id the login created.
        UserEntity user = DataManager.getINSTANCE().getDaoSession().getUserEntityDao().load(100000L);
        assertEquals("山间明月", user.getUserName());
        // The cancelled crop wrote no avatar, so the old one stays.
        assertEquals(R.drawable.island_icon_1, user.getIconResId());
        // Here the icon path stays null, whereas the island form stores an empty string.
        assertEquals(null, user.getIconPath());
        // Bringing the yard back to the front refreshes the tab with the new name.
        yard.restart().start().resume();
        assertEquals("山间明月", text(R.id.user_name));
    }

    @Test
    public void anEmptyLoginResponseLogsOutAndClearsTheStoredUserId() {
        assertEquals(100000, SPUtils.getLong(BaseApplication.getContext(), "USER_ID"));
        // A LoginResponse with no fields set clears the login, so both the stored and the
        // in-memory user id drop to 0.
        ConfigHolder.saveLoginResponse(new LoginResponse());
        assertEquals(0, SPUtils.getLong(BaseApplication.getContext(), "USER_ID"));
        assertEquals(0, BaseApplication.userId);
    }

    private String text(int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }
}
