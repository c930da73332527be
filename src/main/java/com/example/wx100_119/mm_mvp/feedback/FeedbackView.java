package com.example.wx100_119.mm_mvp.feedback;

import lib.base.core.mvp.BaseView;

/**
 * View side of feedback. onError is inherited from BaseView, and onFeedBakc signals success.
 */
public interface FeedbackView extends BaseView {
    void onFeedBakc();
}
