/*
 * Base for presenters holding a view of type T, which the owner sets through setView. invoke
 * forwards a request to HttpUtil together with the view when that view implements
 * LifeSubscription, otherwise together with null. onTokenFail treats the view as an Activity,
 * opens LaunchActivity from it and finishes it.
 */
package com.android.jietian.seachart.presenter.base;

import android.app.Activity;
import android.content.Intent;

import com.android.jietian.seachart.http.LifeSubscription;
import com.android.jietian.seachart.http.util.CallBack;
import com.android.jietian.seachart.http.util.HttpUtil;
import com.android.jietian.seachart.ui.IView;
import com.android.jietian.seachart.ui.activity.LaunchActivity;

import rx.Observable;

/**
 * 功能 : BasePresenter
 */
public abstract class BasePresenter<T extends IView> {

    protected T view;

    public void setView(T view) {
        this.view = view;
    }

    /**
     * 封装网络请求调用
     *
     * @param observable 网络请求的被监听者
     * @param callBack   请求成功后的执行方法
     */
    protected void invoke(Observable observable, CallBack callBack) {
        // 判断当前View是否为LifeSubscription类型的对象
        LifeSubscription life = null;
        // A view that is not a LifeSubscription, including a view never set, leaves life null.
        if (view instanceof LifeSubscription) {
            life = (LifeSubscription) view;
        }
        //执行网络请求
        HttpUtil.invoke(life, observable, callBack);
    }

    /**
     * Token 失败，跳转LaunchActivity并关闭当前界面
     */
    protected void onTokenFail() {
        // Requires setView to have been called with an Activity; otherwise the cast throws
        // ClassCastException.
        Intent intent = new Intent((Activity) view, LaunchActivity.class);
        ((Activity) view).startActivity(intent);
        ((Activity) view).finish();
    }
}
