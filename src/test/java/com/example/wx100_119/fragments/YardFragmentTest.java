/*
 * Inserts one yard dynamic of each type 1 to 4 and checks each row's type label and content. It
 * then deletes every row through its popup menu until the empty view replaces the list. The h800dp
 * qualifier gives a screen tall enough to lay out all four rows, since the checks count and index
 * the list's laid-out children.
 */
package com.example.wx100_119.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.tanmi.R;
import com.chat.tanmi.testsupport.TestApp;
import com.example.wx100_119.activity.YardActivity;
import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.data.YardDynamicData;
import com.example.wx100_119.greendaodb.YardDynamicDataDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The yard's dynamics list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class YardFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        TestApp.login();
    }

    @Test
    public void rowsShowTheirTypeAndThePopupDeletesThemUntilTheEmptyView() throws Exception {
        // Rows are written straight to the DAO before the yard is built, so the list loads them on
        // first display.
        YardDynamicDataDao dao = DataManager.getINSTANCE().getDaoSession().getYardDynamicDataDao();
        String[] labels = {"邮筒", "信箱", "树洞", "时间胶囊"};
        // Type t maps to labels[t - 1]; for example, type 3 shows "树洞".
        for (int type = 1; type <= 4; type++) {
            dao.insert(new YardDynamicData(null, type, 0, "动态" + type));
        }
        YardActivity yard = Robolectric.buildActivity(YardActivity.class).setup().get();
        RecyclerView list = yard.findViewById(R.id.yard_dynamic);
        // Waits until all four rows are laid out as children before reading them.
        TestApp.waitUntil(() -> list.getChildCount() == 4);
        for (int i = 0; i < 4; i++) {
            assertEquals(labels[i], text(list.getChildAt(i), R.id.yard_dynamic_type));
            assertEquals("动态" + (i + 1), text(list.getChildAt(i), R.id.yard_dynamic_content));
        }

        // Each pass deletes the top row, and left counts the rows that remain. After "动态k" is
        // removed, the top row is "动态(k + 1)", which equals "动态" + (5 - left); for example, left =
        // 3 leaves "动态2" at the top.
        for (int left = 3; left >= 0; left--) {
            list.getChildAt(0).findViewById(R.id.yard_dynamic_menu).performClick();
            // Clicking the popup's content view performs the delete.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
            // The condition is already true, so this call only gives the pending delete its chance
            // to run before the count check.
            TestApp.waitUntil(() -> true);
            assertEquals(left, dao.count());
            if (left > 0) {
                assertEquals("动态" + (5 - left), text(list.getChildAt(0), R.id.yard_dynamic_content));
            }
        }
        // After the last delete, the empty view is VISIBLE and the list is GONE.
        assertEquals(View.VISIBLE, yard.findViewById(R.id.empty_msg).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
