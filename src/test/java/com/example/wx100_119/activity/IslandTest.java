/*
 * Walks the island feature through one long test. The island tab of a fresh yard lists three
 * islands, and CreateIslandActivity refuses incomplete or out-of-range input and copes with
 * unmounted storage and a cancelled crop. A valid form then stores a fourth island with the
 * default icon. The new island is opened, a dynamic is published and shown for it, and its detail
 * page shows the typed name and description. Results between activities are delivered by hand with
 * receiveResult, and lists are polled with TestApp.waitUntil because they fill in after the click.
 */
package com.example.wx100_119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.tanmi.R;
import com.chat.tanmi.testsupport.TestApp;
import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.data.IslandDynamicItem;
import com.example.wx100_119.data.IslandEntity;
import com.example.wx100_119.greendaodb.DaoSession;
import com.example.wx100_119.greendaodb.IslandEntityDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 10: create an island, open it, publish a dynamic, show the island. */
@RunWith(RobolectricTestRunner.class)
public class IslandTest {

    @Test
    public void createOpenPublishAndShowAnIsland() throws Exception {
        // The class has no @Before, so the test resets the app itself.
        TestApp.reset();
        DaoSession db = DataManager.getINSTANCE().getDaoSession();
        YardActivity yard = Robolectric.buildActivity(YardActivity.class, TestApp.login()).setup().get();
        TestApp.click(yard, R.id.tab_island);
        View tab = yard.fragments[1].getView();
        RecyclerView list = tab.findViewById(R.id.island);
        // Three islands exist before any is created; the list fills in after the tab click, hence
        // the wait.
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 3);

        tab.findViewById(R.id.add_island).performClick();
        Intent create = shadowOf(yard).getNextStartedActivityForResult().intent;
        CreateIslandActivity form = Robolectric.buildActivity(CreateIslandActivity.class, create).setup().get();
        type(form, R.id.island_name, "猫岛");
        TestApp.click(form, R.id.create_island);
        // With only a name filled in, create leaves the form open.
        assertFalse(form.isFinishing());
        type(form, R.id.island_desc, "养猫的人");
        // 3000000000 is above Integer.MAX_VALUE (2147483647); the form refuses it with a toast
        // instead of storing it.
        type(form, R.id.island_person_count, "3000000000");
        TestApp.click(form, R.id.create_island);
        assertEquals("请输入正确的人数", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // Permission is granted so the icon chooser reaches the image picker; external storage is
        // not mounted yet, so the picked image is refused with a toast.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestApp.click(form, R.id.create_island_chose_icon);
        TestApp.pickAnImage(form);
        assertEquals("存储不可用", ShadowToast.getTextOfLatestToast());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        TestApp.click(form, R.id.create_island_chose_icon);
        TestApp.pickAnImage(form);
        TestApp.cancelTheCrop(form);
        // 5 fits comfortably in an int, so this create goes through.
        type(form, R.id.island_person_count, "5");
        TestApp.click(form, R.id.create_island);
        // The form reports 110 as its result code; that same code is handed to the yard below.
        assertEquals(110, shadowOf(form).getResultCode());
        // The cancelled crop wrote no icon, so the island keeps the default one.
        IslandEntity created = db.getIslandEntityDao().queryBuilder().where(IslandEntityDao.Properties.IslandTitle.eq("猫岛")).unique();
        assertEquals(R.drawable.island_icon_1, created.getIconResId());
        // The icon path is stored as an empty string, not null.
        assertEquals("", created.getIconPath());
        shadowOf(yard).receiveResult(create, 110, null);
        // Delivering the result makes the tab reload: it now shows four islands, and the add
        // button is hidden.
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, tab.findViewById(R.id.add_island).getVisibility());

        // Another island's dynamic must not show in the new island.
        db.getIslandDynamicItemDao().insert(new IslandDynamicItem(null, 1L, "别处", "别处的动态", 0, 0, 0));
        // Position 0 is the newly created island, as the title check on the details screen
        // confirms.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        IslandItemDetails details = Robolectric.buildActivity(IslandItemDetails.class, shadowOf(yard).getNextStartedActivity()).setup().get();
        assertEquals("猫岛", text(details, R.id.island_title));
        // The title menu opens the publish screen for a result.
        TestApp.click(details, R.id.title_menu);
        Intent issue = shadowOf(details).getNextStartedActivityForResult().intent;
        IssueDynamicActivity publish = Robolectric.buildActivity(IssueDynamicActivity.class, issue).setup().get();
        type(publish, R.id.issue_dynamic_title, "新猫");
        type(publish, R.id.issue_dynamic_content, "今天来了一只橘猫");
        TestApp.click(publish, R.id.dynamic_issue);
        // The publish result is passed back by hand, and the details screen then reloads its
        // dynamic list.
        shadowOf(details).receiveResult(issue, shadowOf(publish).getResultCode(), shadowOf(publish).getResultIntent());
        TestApp.waitUntil(() -> details.dynamicAdapter.getItemCount() == 1);
        RecyclerView.ViewHolder row = details.dynamicListView.findViewHolderForAdapterPosition(0);
        assertEquals("新猫", ((TextView) row.itemView.findViewById(R.id.dynamic_title)).getText().toString());
        assertEquals("今天来了一只橘猫", ((TextView) row.itemView.findViewById(R.id.dynamic_content)).getText().toString());

        TestApp.click(details, R.id.my_island);
        IslandDetailsActivity island = Robolectric.buildActivity(IslandDetailsActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        assertEquals("猫岛", text(island, R.id.island_name));
        assertEquals("养猫的人", text(island, R.id.island_desc));
        // Opening the island pages leaves the yard's island fragment visible.
        assertTrue(yard.fragments[1].isVisible());
    }

    /**
     * Sets the text directly, without simulating key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads a TextView's text as a String for assertions.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
