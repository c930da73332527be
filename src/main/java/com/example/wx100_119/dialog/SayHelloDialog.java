/*
 * Frame view that inflates the say-hello layout into itself and binds its dismiss and send text
 * views through ButterKnife. No click handling is set here, so callers wire dismissTv and sendTv
 * themselves.
 */
package com.example.wx100_119.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chat.tanmi.R;

public class SayHelloDialog extends FrameLayout {

    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.sendTv)
    public TextView sendTv;

    public SayHelloDialog(@NonNull Context context) {
        super(context);
        // Inflating with this as root attaches the layout to this frame and returns the frame, so
        // ButterKnife looks up the views inside it.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.say_hello, this));
    }
}
