/*
 * Tests NetWorkCallBack directly and through the feedback screen. The run helper subscribes a
 * logging callback to a single-item or error Observable and returns the order of callbacks as
 * text. The second test starts its own backend on a copied data directory with the user marked
 * cancelled, then stops it. This lets one feedback screen meet a server error first and a
 * transport error second, and both must go to the failure path without closing the screen.
 */
package com.example.wx100_119.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.widget.EditText;

import com.chat.tanmi.R;
import com.chat.tanmi.backend.BackendStandIn;
import com.chat.tanmi.testsupport.TestApp;
import com.example.wx100_119.activity.FeedBackActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import rx.Observable;

/** The callback's branches: codes 0 and 1000 succeed, other codes and transport errors fail, end always. */
@RunWith(RobolectricTestRunner.class)
public class NetWorkCallBackTest {

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        TestApp.login();
    }

    @Test
    public void successFailureAndEnd() {
        // Code 0 and code 1000 both reach onSuccess. Code 1002 reaches onFail with the server's
        // message. An IOException reaches onFail with code -1 and the exception's message, and
        // every case ends with onEnd.
        assertEquals("begin success 0 end", run(Observable.just(new NetWordResult(0, "ok", null))));
        assertEquals("begin success 1000 end", run(Observable.just(new NetWordResult(1000, "ok", null))));
        assertEquals("begin fail 1002 account cancelled end", run(Observable.just(new NetWordResult(1002, "account cancelled", null))));
        assertEquals("begin fail -1 refused end", run(Observable.error(new IOException("refused"))));
    }

    @Test
    public void serverAndTransportErrorsReachTheScreensFailurePath() throws Exception {
        // Uses a separate backend on a temporary copy of the data, started by hand rather than
        // through a class rule, so it can be stopped partway through the test.
        Path data = BackendStandIn.copyData(Files.createTempDirectory("b"));
        Path users = data.resolve("users.json");
        // Marking the first user cancelled makes the feedback request fail with "account
        // cancelled".
        Files.write(users, new String(Files.readAllBytes(users), "UTF-8").replaceFirst("\"cancelled\": false", "\"cancelled\": true").getBytes("UTF-8"));
        BackendStandIn backend = new BackendStandIn(data, BackendStandIn.PORT);
        backend.start();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.edt_content)).setText("hello");
        ((EditText) feedback.findViewById(R.id.edt_contact)).setText("wx");
        // The finally block stops the backend even if the wait times out, so the port is not left
        // in use.
        try {
            TestApp.click(feedback, R.id.tv_commit);
            TestApp.waitUntil(() -> "account cancelled".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            backend.stop();
        }
        // With the backend stopped, the second submit fails in transport. The wait needs a second
        // toast, and its text must differ from the server's message.
        TestApp.click(feedback, R.id.tv_commit);
        TestApp.waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertNotEquals("account cancelled", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    /**
     * Observable.just and Observable.error emit during subscribe, so the log is read as soon as
     * subscribe returns.
     */
    private static String run(Observable<NetWordResult> observable) {
        StringBuilder log = new StringBuilder();
        observable.subscribe(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            public void onBegin() {
                log.append("begin ");
            }

            public void onEnd() {
                log.append("end");
            }

            public void onFail(NetWordResult result, String message) {
                // Code and message are each followed by a space, so the onEnd text follows after a
                // single space, as in "fail -1 refused end".
                log.append("fail ").append(result.getCode()).append(' ').append(message).append(' ');
            }

            public void onSuccess(NetWordResult result) {
                log.append("success ").append(result.getCode()).append(' ');
            }
        }).getNetWorkSubscriber());
        return log.toString();
    }
}
