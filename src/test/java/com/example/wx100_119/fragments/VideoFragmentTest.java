/*
 * Runs the video tab against the Backend rule in one test. First it marks the user cancelled so
 * the first request fails, and checks that the failure appears as a toast. It then restores
 * users.json and checks that videos arrive in pages of 20. Reaching the last card loads the next
 * page, and an empty page shows the no-more toast while the count stays at 40.
 */
package com.example.wx100_119.fragments;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JzvdStd;

import com.chat.tanmi.R;
import com.chat.tanmi.testsupport.Backend;
import com.chat.tanmi.testsupport.TestApp;
import com.example.wx100_119.activity.YardActivity;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The video tab pages videos from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {

    /**
     * A static Backend rule; this test edits its users.json and videos.json.
     */
    @ClassRule
    public static final Backend BACKEND = new Backend();

    @Test
    public void aPageOfVideosShowsAndTheLastCardLoadsMore() throws Exception {
        TestApp.reset();
        TestApp.login();
        // A failed first request is shown, not left as a blank screen.
        Path users = BACKEND.data.resolve("users.json");
        // The original bytes are kept so that users.json can be restored after the failure case.
        byte[] saved = Files.readAllBytes(users);
        Files.write(users, new String(saved, UTF_8).replaceFirst("\"cancelled\": false", "\"cancelled\": true").getBytes(UTF_8));
        // Building the yard is enough to send the video request, before the video tab is selected;
        // the wait confirms that the server's message reached a toast.
        Robolectric.buildActivity(YardActivity.class).setup();
        TestApp.waitUntil(() -> "account cancelled".equals(ShadowToast.getTextOfLatestToast()));
        // Restored before the second yard is built, so its requests succeed.
        Files.write(users, saved);

        YardActivity yard = Robolectric.buildActivity(YardActivity.class).setup().get();
        TestApp.click(yard, R.id.tab_video);
        ViewPager pager = yard.findViewById(R.id.videoRCV);
        TestApp.waitUntil(() -> pager.getAdapter() != null && pager.findViewById(R.id.video_jzvdStd) != null);
        // The first page holds 20 videos.
        assertEquals(20, pager.getAdapter().getCount());
        JzvdStd player = pager.findViewById(R.id.video_jzvdStd);
        // The first card plays /media/v1.mp4, and the wait below requires its poster image to
        // load.
        assertTrue(player.jzDataSource.getCurrentUrl().toString().endsWith("/media/v1.mp4"));
        TestApp.waitUntil(() -> player.posterImageView.getDrawable() != null);

        // Index 19 is the last card of the first page, and moving there loads a second page: 20 +
        // 20 = 40.
        pager.setCurrentItem(19);
        TestApp.waitUntil(() -> pager.getAdapter().getCount() == 40);
        // An empty videos.json makes the next page empty, so reaching index 39 shows the no-more
        // toast and leaves the count at 40.
        Files.write(BACKEND.data.resolve("videos.json"), "[]".getBytes());
        pager.setCurrentItem(39);
        TestApp.waitUntil(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(40, pager.getAdapter().getCount());
    }
}
