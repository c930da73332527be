/*
 * Checks small UI pieces on one ReplyLetterActivity host. IosConnectDialog and RechargeDesDialog
 * run their callback on confirm and then close, and the back key leaves IosConnectDialog open.
 * SayHelloDialog's fields are bound to its layout views, and the reply screen's back image
 * finishes it.
 */
package com.example.wx100_119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.chat.tanmi.R;
import com.example.wx100_119.dialog.SayHelloDialog;

import app.login.dialog.IosConnectDialog;
import app.login.dialog.RechargeDesDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two confirm dialogs, SayHelloDialog's bound buttons and ReplyLetterActivity. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {

    @Test
    public void dialogsConfirmToTheirListenerAndTheReplyScreenShows() {
        ReplyLetterActivity reply = Robolectric.buildActivity(ReplyLetterActivity.class).setup().get();
        assertTrue(reply.findViewById(R.id.message_title).isShown());

        // Collects callback names in order, so the final list proves that each dialog fired once,
        // in the order it was confirmed.
        List<String> heard = new ArrayList<>();
        IosConnectDialog ios = new IosConnectDialog(reply, () -> heard.add("ios"), "连接已断开");
        ios.show();
        assertEquals("连接已断开", ((TextView) ios.findViewById(R.id.tv_content)).getText().toString());
        // A back press must not dismiss this dialog; only its confirm button closes it.
        ios.onBackPressed();
        assertTrue(ios.isShowing());
        ios.findViewById(R.id.tv_confirm).performClick();
        RechargeDesDialog recharge = new RechargeDesDialog(reply, () -> heard.add("recharge"));
        recharge.show();
        recharge.findViewById(R.id.tv_confirm).performClick();
        assertEquals(List.of("ios", "recharge"), heard);
        assertFalse(ios.isShowing() || recharge.isShowing());

        SayHelloDialog hello = new SayHelloDialog(reply);
        // assertSame checks that the fields hold the very views from the dialog's layout, not
        // merely views of the same type.
        assertSame(hello.findViewById(R.id.dismissTv), hello.dismissTv);
        assertSame(hello.findViewById(R.id.sendTv), hello.sendTv);

        reply.findViewById(R.id.img_back).performClick();
        assertTrue(reply.isFinishing());
    }
}
