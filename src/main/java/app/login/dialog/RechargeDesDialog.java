/*
 * A non-cancelable dialog that sits at the bottom of the screen at full width, with a fixed layout
 * and no text set from code. When its confirm view is tapped it calls the listener's onConfirm and
 * then dismisses itself. Window setup runs in onCreate after setContentView, with the same steps
 * as the message dialog except for BOTTOM gravity.
 */
package app.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.chat.tanmi.R;

public class RechargeDesDialog extends Dialog {

    public Listener listener;

    public RechargeDesDialog(@NonNull Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recharge_des);
        setCancelable(false);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // BOTTOM gravity with a WRAP_CONTENT height pins the panel to the lower edge of the screen
        // at its content height.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
                dismiss();
            }
        });
    }

    public interface Listener {
        void onConfirm();
    }

}
