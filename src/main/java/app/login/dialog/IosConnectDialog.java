/*
 * A non-cancelable dialog that shows a caller-supplied message, spanning the full window width and
 * centered vertically, and reports a tap on its confirm view to a listener before closing. The
 * constructor only stores the listener and message. onCreate then inflates the layout, sizes the
 * window and binds both, so it uses whatever values the fields hold when the dialog is first
 * created.
 */
package app.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chat.tanmi.R;

public class IosConnectDialog extends Dialog {

    public String message;
    public Listener listener;

    public IosConnectDialog(@NonNull Context context, Listener listener, String message) {
        super(context);
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ios_connect);
        // With cancel turned off, back presses and outside taps leave the dialog open, so the
        // confirm handler is the exit this class provides.
        setCancelable(false);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                listener.onConfirm();
                dismiss();
            }
        });

        TextView textView = findViewById(R.id.tv_content);
        textView.setText(message);
    }

    public interface Listener {
        void onConfirm();
    }

}
