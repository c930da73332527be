/*
 * Exercises the tree-hole screens by building each activity from the intent that its predecessor
 * queued, then handing result codes back with receiveResult. setUp reaches TreeHoleActivity from
 * the yard and waits for two seeded cards. The result codes carry meaning: 100 after adding a
 * reply, 101 after deleting a seeded tree hole, and 102 after creating an own tree hole. Seeded
 * tree holes are stored in TreeHoleEntityDao and shown as cards. Own tree holes are stored in
 * MyTreeHoleEntityDao and shown as indicator slots whose visibility tracks how many exist.
 */
package com.example.wx100_119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chat.tanmi.R;
import com.chat.tanmi.testsupport.TestApp;
import com.example.wx100_119.data.DataManager;
import com.example.wx100_119.data.MyTreeHoleEntity;
import com.example.wx100_119.greendaodb.DaoSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** Tree holes, their replies, and the user's own tree holes. */
@RunWith(RobolectricTestRunner.class)
public class TreeHoleTest {
    private TreeHoleActivity holes;

    @Before
    public void openTreeHolesFromTheYard() throws Exception {
        TestApp.reset();
        // TestApp.login returns the intent the yard is launched with.
        YardActivity yard = Robolectric.buildActivity(YardActivity.class, TestApp.login()).setup().get();
        TestApp.click(yard, R.id.img_tree_hole);
        holes = Robolectric.buildActivity(TreeHoleActivity.class, shadowOf(yard).getNextStartedActivity()).setup().get();
        // Card views exist only some time after the adapter count changes, so the wait also
        // requires the view at index 1 to be non-null before any test clicks it.
        TestApp.waitUntil(() -> holes.cardAdapter.getCount() == 2 && holes.cardAdapter.getCardViewAt(1) != null);
    }

    @Test
    public void aCardOpensItsDetailsWhereAReplyIsAddedAndDeleteReloads() throws Exception {
        // The second seeded tree hole has no replies: the first one's reply must not show here.
        holes.cardAdapter.getCardViewAt(1).performClick();
        Intent open = shadowOf(holes).getNextStartedActivityForResult().intent;
        // TREE_HOLE_TYPE 0 marks a seeded tree hole, and 1 marks the user's own; -1 would mean the
        // extra was missing.
        assertEquals(0, open.getIntExtra("TREE_HOLE_TYPE", -1));
        TreeHoleDetailsActivity details = Robolectric.buildActivity(TreeHoleDetailsActivity.class, open).setup().get();
        assertEquals("想换一份工作", text(details, R.id.tree_hole_details_title));
        assertEquals("共 0条回复", text(details, R.id.tree_hole_details_reply_count));

        TestApp.click(details, R.id.reply_details_add_reply);
        Intent add = shadowOf(details).getNextStartedActivityForResult().intent;
        AddReplyActivity reply = Robolectric.buildActivity(AddReplyActivity.class, add).setup().get();
        ((EditText) reply.findViewById(R.id.add_reply_content)).setText("会好起来的");
        TestApp.click(reply, R.id.add_reply_commit);
        // AddReplyActivity sets result 100, but the test must pass it to the details screen itself
        // with receiveResult, using the same intent that started the reply screen.
        assertEquals(100, shadowOf(reply).getResultCode());
        shadowOf(details).receiveResult(add, 100, null);
        assertEquals("共 1条回复", text(details, R.id.tree_hole_details_reply_count));
        // The new reply is stored under the logged-in user's name, the same name the letter test
        // expects.
        assertEquals("陌生的过客", details.replies.get(0).getUserName());

        // title_menu2 deletes a seeded tree hole and sets result 101. Once that result is passed
        // back, the list reloads from the database: 2 cards become 1, and the DAO count drops to
        // 1.
        TestApp.click(details, R.id.title_menu2);
        assertEquals(101, shadowOf(details).getResultCode());
        shadowOf(holes).receiveResult(open, 101, null);
        TestApp.waitUntil(() -> holes.cardAdapter.getCount() == 1 && holes.cardAdapter.getCardViewAt(0) != null);
        assertEquals(1, DataManager.getINSTANCE().getDaoSession().getTreeHoleEntityDao().count());

        // Deleting the last one leaves no card behind.
        holes.cardAdapter.getCardViewAt(0).performClick();
        Intent last = shadowOf(holes).getNextStartedActivityForResult().intent;
        TestApp.click(Robolectric.buildActivity(TreeHoleDetailsActivity.class, last).setup().get(), R.id.title_menu2);
        shadowOf(holes).receiveResult(last, 101, null);
        // Waiting on the pager's child count confirms that the last card view is gone, not only
        // that the adapter reports 0.
        TestApp.waitUntil(() -> holes.viewPager.getChildCount() == 0);
        assertEquals(0, holes.cardAdapter.getCount());
    }

    @Test
    public void anOwnTreeHoleLightsAnIndicatorOpensAsType1AndCanBeDeleted() throws Exception {
        DaoSession db = DataManager.getINSTANCE().getDaoSession();
        CreateTreeHoleActivity form = submitNewTreeHole("秘密", "只说给树洞听");
        // The create form reports 102, and the row lands in the own-tree-hole DAO, not the seeded
        // one.
        assertEquals(102, shadowOf(form).getResultCode());
        assertEquals(1, db.getMyTreeHoleEntityDao().count());

        // form.getIntent() is the intent the list screen started, so it serves as the request for
        // receiveResult.
        shadowOf(holes).receiveResult(form.getIntent(), 102, null);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // The first indicator text view is captured once and then polled: it turns VISIBLE after
        // the new tree hole loads and INVISIBLE, not GONE, after it is deleted.
        View indicatorText = holes.indicatorTextLayout.getChildAt(0);
        TestApp.waitUntil(() -> indicatorText.getVisibility() == View.VISIBLE);

        holes.indicatorLayout.getChildAt(0).performClick();
        IntentForResult open = shadowOf(holes).getNextStartedActivityForResult();
        // An own tree hole opens with TREE_HOLE_TYPE 1.
        assertEquals(1, open.intent.getIntExtra("TREE_HOLE_TYPE", -1));
        TreeHoleDetailsActivity mine = Robolectric.buildActivity(TreeHoleDetailsActivity.class, open.intent).setup().get();
        assertEquals("只说给树洞听", text(mine, R.id.tree_hole_details_content));
        TestApp.click(mine, R.id.title_menu2);
        // Deleting an own tree hole finishes the details screen at once and removes the row; its
        // result code is forwarded unchanged.
        assertTrue(mine.isFinishing());
        assertEquals(0, db.getMyTreeHoleEntityDao().count());

        shadowOf(holes).receiveResult(open.intent, shadowOf(mine).getResultCode(), null);
        TestApp.waitUntil(() -> indicatorText.getVisibility() == View.INVISIBLE);
    }

    @Test
    public void withFiveOwnTreeHolesTheFormRefusesASixthAndTheScreenShowsAllFive() throws Exception {
        DaoSession db = DataManager.getINSTANCE().getDaoSession();
        // Five rows inserted directly reach the limit without going through the form.
        for (int i = 0; i < 5; i++) {
            db.getMyTreeHoleEntityDao().insert(new MyTreeHoleEntity(null, "标题" + i, "内容" + i));
        }
        submitNewTreeHole("第六个", "放不下了");
        // The form refuses a sixth tree hole with the limit toast, and the count stays at 5.
        assertEquals("最多只能创建5个树洞", ShadowToast.getTextOfLatestToast());
        assertEquals(5, db.getMyTreeHoleEntityDao().count());

        // The rows were written behind the screen, so the test calls refreshMyTreeHoles directly;
        // slot index 4 is the fifth indicator.
        holes.refreshMyTreeHoles();
        View last = holes.indicatorTextLayout.getChildAt(4);
        TestApp.waitUntil(() -> last.getVisibility() == View.VISIBLE);
    }

    /** Opens the create form from the tree-hole screen, fills it in and submits it. */
    private CreateTreeHoleActivity submitNewTreeHole(String title, String content) {
        // Checks nothing itself; callers assert on the returned form's result code or on the
        // latest toast.
        TestApp.click(holes, R.id.tree_hole_create_btn);
        Intent create = shadowOf(holes).getNextStartedActivityForResult().intent;
        CreateTreeHoleActivity form = Robolectric.buildActivity(CreateTreeHoleActivity.class, create).setup().get();
        ((EditText) form.findViewById(R.id.tree_hole_create_title)).setText(title);
        ((EditText) form.findViewById(R.id.tree_hole_create_content)).setText(content);
        TestApp.click(form, R.id.tree_hole_create_commit);
        return form;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
