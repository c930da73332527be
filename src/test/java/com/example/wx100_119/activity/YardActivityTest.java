/*
 * Checks that YardActivity hosts five tab fragments in yard_content, shows only the selected one,
 * and toggles the message red dot on a broadcast. The first test also recreates the activity to
 * make sure restored fragments are not added twice. The second test shows that back on the default
 * yard tab finishes the screen after the hidden video fragment has loaded, and that the full
 * teardown then runs. Both tests assume the fragment manager lists fragments in tab order.
 */
package com.example.wx100_119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chat.tanmi.R;
import com.chat.tanmi.testsupport.Backend;
import com.chat.tanmi.testsupport.TestApp;
import com.example.wx100_119.fragments.IslandFragment;
import com.example.wx100_119.fragments.MessageFragment;
import com.example.wx100_119.fragments.MyFragment;
import com.example.wx100_119.fragments.VideoFragment;
import com.example.wx100_119.fragments.YardFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's five tabs and the message tab's red dot. */
@RunWith(RobolectricTestRunner.class)
public class YardActivityTest {

    /**
     * A single static Backend rule serves both tests.
     */
    @ClassRule
    public static final Backend BACKEND = new Backend();

    @Test
    public void tabsSwitchFragmentsAndTheRedDotFollowsTheBroadcast() throws Exception {
        TestApp.reset();
        // A configuration change recreates the screen; the restored tabs are not added again.
        YardActivity yard = Robolectric.buildActivity(YardActivity.class, TestApp.login()).setup().recreate().get();
        // After recreate, exactly 5 fragments sit in yard_content; adding the restored tabs again
        // would give 10.
        assertEquals(5, yard.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.yard_content).count());
        Class<?>[] tabs = {YardFragment.class, IslandFragment.class, VideoFragment.class, MessageFragment.class, MyFragment.class};
        int[] ids = {R.id.tab_yard, R.id.tab_island, R.id.tab_video, R.id.tab_message, R.id.tab_my};
        // After each click i, every fragment j is checked, and only the fragment with j == i may
        // be visible; this relies on getFragments returning them in the order of the tabs array.
        for (int i = 0; i < ids.length; i++) {
            TestApp.click(yard, ids[i]);
            for (int j = 0; j < tabs.length; j++) {
                Fragment fragment = yard.getSupportFragmentManager().getFragments().get(j);
                assertEquals(tabs[j], fragment.getClass());
                assertEquals(i == j, fragment.isVisible());
            }
        }
        View dot = yard.findViewById(R.id.message_red_dot);
        // The SHOW_MESSAGE_RED broadcast is delivered on the main looper, so the looper is idled
        // before checking: isShow true makes the dot VISIBLE, and false makes it GONE.
        yard.sendBroadcast(new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED").putExtra("isShow", true));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, dot.getVisibility());
        yard.sendBroadcast(new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED").putExtra("isShow", false));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, dot.getVisibility());
        // The loop's last click was tab_my (i = 4), so that tab is still selected and the screen
        // is still open.
        assertFalse(yard.isFinishing());
        assertTrue(yard.findViewById(R.id.tab_my).isSelected());
    }

    @Test
    public void backOnTheYardTabEndsTheScreenWhileTheVideosLoadedHidden() throws Exception {
        TestApp.reset();
        ActivityController<YardActivity> controller = Robolectric.buildActivity(YardActivity.class, TestApp.login()).setup();
        // Index 2 is the video tab. Waiting for its adapter means the videos loaded while the
        // fragment was hidden, since the yard tab is shown by default.
        VideoFragment videos = (VideoFragment) controller.get().fragments[2];
        TestApp.waitUntil(() -> videos.adapter != null);
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        // Running the rest of the lifecycle checks that destroying the screen with the loaded
        // video fragment completes.
        controller.pause().stop().destroy();
    }
}
