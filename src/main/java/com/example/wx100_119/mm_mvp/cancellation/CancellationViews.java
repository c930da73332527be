package com.example.wx100_119.mm_mvp.cancellation;

import lib.base.core.mvp.BaseView;

/**
 * View side of cancellation. onError is inherited from BaseView, and onCancellation signals
 * success.
 */
public interface CancellationViews  extends BaseView {
    void onCancellation();
}
