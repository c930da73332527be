package com.chat.tanmi.testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chat.tanmi.R;
import com.example.wx100_119.activity.LoginActivity;
import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.model.LoginResponse;
import com.example.wx100_119.utils.ConfigHolder;

import common.base.core.im.ImManager;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Shared test setup: fresh app state, the user's login, and waiting for background work. */
public final class TestApp {

    /**
     * Robolectric keeps static state between tests: a new database, no user, no IM observers and
     * ARouter bound to this test's application.
     */
    public static void reset() throws Exception {
        Field instance = DataManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        ConfigHolder.saveLoginResponse(new LoginResponse());
        ImManager.getInstance().deleteObservers();
        ImManager.getInstance().disconnect();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /** Logs in as a user does: ticks the agreement box and taps login. Returns the next intent. */
    public static Intent login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.text_login).performClick();
        return shadowOf(login).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (screens load on their own threads). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the album that the screen has opened with an image. */
    public static void pickAnImage(Activity activity) {
        IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
    }

    /** Leaves the crop screen that the screen has opened. */
    public static void cancelTheCrop(Activity activity) {
        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
    }

    private TestApp() {
    }
}
