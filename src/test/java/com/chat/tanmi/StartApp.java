/*
 * A Robolectric test that resets shared app state and starts BackendStandIn on a copy of its data
 * in a new temporary directory. It resolves the launcher activity from the manifest, requires it
 * to be LoginActivity and brings it up. It then lays the window out at 480 by 800, gathers the
 * visible text, requires a login label among it and renders the screen to a bitmap. The backend is
 * stopped in finally, even when an assertion fails.
 */
package com.chat.tanmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.tanmi.backend.BackendStandIn;
import com.chat.tanmi.testsupport.TestApp;
import com.example.wx100_119.activity.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app in Robolectric from the launcher activity the manifest
 * names, with the backend stand-in running; prints what the first screen shows and saves it as
 * target/render/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Clears the static state Robolectric keeps between tests before anything reads the
        // database or the login.
        TestApp.reset();
        BackendStandIn backend = new BackendStandIn(BackendStandIn.copyData(Files.createTempDirectory("backend")), BackendStandIn.PORT);
        backend.start();
        try {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // get(0) takes the first match; with no launcher activity in the manifest it throws
            // IndexOutOfBoundsException.
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
            assertEquals(LoginActivity.class.getName(), launcher.activityInfo.name);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
            // setup() runs the activity through creation and resume, and visible() makes its
            // window visible so the decor view can be measured and drawn.
            Activity activity = Robolectric.buildActivity(type, main).setup().visible().get();

            View decor = activity.getWindow().getDecorView();
            // EXACTLY specs force a 480 by 800 pixel layout whatever the content wants, matching
            // the bitmap below.
            decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 480, 800);
            StringBuilder shown = new StringBuilder();
            collectText(decor, shown);
            System.out.println("START " + launcher.activityInfo.name + " shows:" + shown);
            assertTrue(shown.toString().contains("登录"));

            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File out = new File("target/render/start.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(out)) {
                // compress returns false when the PNG cannot be written, which fails the test.
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos));
            }
            System.out.println("START screenshot -> " + out.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    /**
     * Depth-first walk that appends each visible non-empty TextView's text as " [text]", so a
     * title "A" above a button "B" gives " [A] [B]"; a view that is not VISIBLE skips its whole
     * subtree.
     */
    private static void collectText(View view, StringBuilder shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
