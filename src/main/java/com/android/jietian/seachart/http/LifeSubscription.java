/*
 * Receives each started request's subscription so it can be tied to a lifecycle.
 */
package com.android.jietian.seachart.http;

import rx.Subscription;

/**
 * 用来绑定请求
 */

public interface LifeSubscription {
   void bindSubscription(Subscription subscription);
}
