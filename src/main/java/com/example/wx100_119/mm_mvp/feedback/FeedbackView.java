/*
 * Callback FeedbackPresenter calls when feedback is accepted.
 */
package com.example.wx100_119.mm_mvp.feedback;

import com.example.wx100_119.base.BaseView;

public interface FeedbackView extends BaseView {
    void onFeedBakc();
}
