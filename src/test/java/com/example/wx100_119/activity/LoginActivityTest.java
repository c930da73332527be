/*
 * Covers LoginActivity and the local user it creates. TestApp.login leads to the yard, sets user
 * id 100000 both in memory and in shared preferences, and sets the nickname shown across the app;
 * a second login reuses the same user row. Until the consent box is ticked, the login text opens a
 * dialog instead of the yard, and confirming that dialog ticks the box. The agreement and privacy
 * links open AgreementActivity with different ONPEN_TYPE values.
 */
package com.example.wx100_119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.chat.tanmi.R;
import com.chat.tanmi.testsupport.TestApp;
import com.example.wx100_119.base.BaseApplication;
import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.utils.ConfigHolder;
import com.example.wx100_119.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Start and local login. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        // Only a reset here; each test decides whether and how often to log in.
        TestApp.reset();
    }

    @Test
    public void loginCreatesTheLocalUserAndOpensTheYard() {
        Intent next = TestApp.login();
        assertEquals(YardActivity.class.getName(), next.getComponent().getClassName());
        // The first local user gets id 100000, kept both in BaseApplication.userId and under
        // USER_ID in preferences.
        assertEquals(100000, BaseApplication.userId);
        assertEquals(100000, SPUtils.getLong(BaseApplication.getContext(), "USER_ID"));
        assertEquals("陌生的过客", ConfigHolder.getInstance().getUserVo().getNick());
    }

    @Test
    public void aSecondLoginReusesTheStoredUser() {
        TestApp.login();
        Intent next = TestApp.login();
        assertEquals(YardActivity.class.getName(), next.getComponent().getClassName());
        // Two logins, still one user row.
        assertEquals(1, DataManager.getINSTANCE().getDaoSession().getUserEntityDao().count());
    }

    @Test
    public void withoutConsentTheDialogAsksAndAgreeTicksTheBox() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Without consent, no activity starts; a dialog asks for consent instead.
        TestApp.click(login, R.id.text_login);
        assertNull(shadowOf(login).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tip_confirm).performClick();
        // Confirming ticks the consent box and closes the dialog.
        assertTrue(((CheckBox) login.findViewById(R.id.checkbox)).isChecked());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theLinksOpenTheAgreementAndThePrivacyPolicy() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestApp.click(login, R.id.text_xieyi);
        // The agreement link passes type 2 and the privacy link type 1; AgreementActivity titles
        // itself from that value.
        assertEquals(2, shadowOf(login).getNextStartedActivity().getIntExtra("ONPEN_TYPE", 0));
        TestApp.click(login, R.id.text_yinsi);
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertEquals(1, privacy.getIntExtra("ONPEN_TYPE", 0));
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, privacy).setup().get();
        assertEquals("隐私政策", ((android.widget.TextView) agreement.findViewById(R.id.message_title)).getText().toString());
    }
}
