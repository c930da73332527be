package com.example.wx100_119.mm_mvp.cancellation;

import com.example.wx100_119.base.BaseView;

/**
 * View side of cancellation. onCancellation signals success; an error reaches
 * onCancellationFailed.
 */
public interface CancellationViews  extends BaseView {
    void onCancellation();

    void onCancellationFailed(String msg);

    @Override
    default void onError(String msg) {
        onCancellationFailed(msg);
    }
}
