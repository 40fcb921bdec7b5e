/*
 * Starts a request: it attaches the error state, runs the work on the io scheduler and delivers
 * results on the Android main thread.
 */
package com.android.jietian.seachart.http.util;

import com.android.jietian.seachart.http.LifeSubscription;
import com.android.jietian.seachart.ui.IState;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 此类用来初始化请求，设置好参数，返回监听者
 */

public class HttpUtil {

    public static<T> void  invoke(LifeSubscription lifeSubscription, Observable<T> observable, CallBack<T> callBack){

        // Null fails instanceof, so a null lifeSubscription simply skips this step.
        if(lifeSubscription instanceof IState){
            //继承接口表达正在取数据，从服务器获取数据前
            callBack.setIState((IState) lifeSubscription);
        }
        // Subscribing here starts the request at once, with the work on the io scheduler and the
        // callbacks on the main thread.
        Subscription subscription=observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
        if(lifeSubscription!=null){
            // Hands over the subscription so the owner can unsubscribe it later.
            lifeSubscription.bindSubscription(subscription);
        }
    }

}
