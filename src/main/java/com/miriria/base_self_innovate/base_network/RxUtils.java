/*
 * A process-wide singleton that gathers the subscriptions NetWorkRequest.subscribe registers into
 * one CompositeSubscription.
 */
package com.miriria.base_self_innovate.base_network;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the subscriptions of the requests made.
 */
public class RxUtils {

    private static final RxUtils INSTANCE = new RxUtils();

    private CompositeSubscription subscriptions = new CompositeSubscription();

    public static RxUtils getInstance() {
        return INSTANCE;
    }

    public void addSubscription(Subscription subscription) {
        // If the composite has already been unsubscribed, add unsubscribes the new subscription at
        // once.
        subscriptions.add(subscription);
    }
}
