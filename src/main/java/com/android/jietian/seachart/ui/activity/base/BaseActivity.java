/*
 * Activity base class that sets the layout, tints the status bar, binds views and lets the
 * subclass inject its presenter. It then attaches the presenter to this view and calls init.
 * Subscriptions registered through bindSubscription are all cancelled in onDestroy.
 */
package com.android.jietian.seachart.ui.activity.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.jietian.seachart.http.LifeSubscription;
import com.android.jietian.seachart.presenter.base.BasePresenter;
import com.android.jietian.seachart.ui.IView;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Activity基类：设置布局、绑定控件、注入Presenter，界面销毁时取消请求
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements IView, LifeSubscription {

    @Inject
    protected T mPresenter;
    protected SystemBarTintManager tintManager;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        // Binding comes after setContentView so the views already exist.
        ButterKnife.bind(this);
        // The subclass's injection must fill mPresenter here. If nothing is injected, the null
        // check below skips setView.
        initInject();
        if (mPresenter != null) {
            mPresenter.setView(this);
        }
        // Runs last, once views and presenter are ready.
        init(savedInstanceState);
    }

    @Override
    public void bindSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A CompositeSubscription that has been unsubscribed unsubscribes at once any subscription
        // added to it later.
        mCompositeSubscription.unsubscribe();
    }

    protected abstract int getLayoutId();

    protected abstract void initInject();

    protected abstract void init(Bundle savedInstanceState);
}
