/*
 * Binds four SplashActivity view fields by id with ButterKnife. The constructor assigns them from
 * the given root view, and unbind sets them back to null.
 */
package com.example.wx100_119.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chat.tanmi.R;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type; the quoted field
        // name goes into that error.
        target.framecontainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'framecontainer'", FrameLayout.class);

        target.sipTV = Utils.findRequiredViewAsType(source, R.id.skip_tv, "field 'sipTV'", TextView.class);

        target.start_ad_iv = Utils.findRequiredViewAsType(source, R.id.start_ad_iv, "field 'start_ad_iv'", ImageView.class);

        target.start_ad_skip = Utils.findRequiredViewAsType(source, R.id.start_ad_skip, "field 'start_ad_skip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.framecontainer = null;
        target.sipTV = null;
        target.start_ad_iv = null;
        target.start_ad_skip = null;
    }
}
