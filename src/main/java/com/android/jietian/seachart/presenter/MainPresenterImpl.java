/*
 * Requests hot movies from MainService and runs the call through BasePresenter.invoke. That call
 * ties the request to the view's lifecycle when the view is a LifeSubscription, otherwise it
 * passes null to HttpUtil.
 */
package com.android.jietian.seachart.presenter;

import com.android.jietian.seachart.bean.HotMovieBean;
import com.android.jietian.seachart.http.service.MainService;
import com.android.jietian.seachart.http.util.CallBack;
import com.android.jietian.seachart.presenter.base.BasePresenter;
import com.android.jietian.seachart.presenter.base.MainPresenter;

import javax.inject.Inject;

/**
 * 功能 : 首页Activity的Presenter
 */
public class MainPresenterImpl extends BasePresenter<MainPresenter.View>
        implements MainPresenter.Presenter {

    private MainService mainService;

    @Inject
    public MainPresenterImpl(MainService mainService) {
        // The service arrives by constructor injection through MainPresenterImpl_Factory.
        this.mainService = mainService;
    }

    @Override
    public void getMenu() {
        invoke(mainService.fetchHotMovie(), new CallBack<HotMovieBean>() {
            @Override
            protected void onSuccess(HotMovieBean hotMovieBean) {
            }
        });
    }
}
