/*
 * Groups the main screen's two contracts: a View with refreshMenu and a Presenter with getMenu,
 * which MainPresenterImpl implements.
 */
package com.android.jietian.seachart.presenter.base;

import com.android.jietian.seachart.ui.IView;

/**
 * 功能 : 首页Activity的Presenter
 */
public interface MainPresenter {

    /**
     * View接口
     */
    interface View extends IView {
        void refreshMenu();
    }

    /**
     * Presenter接口
     */
    interface Presenter {
        void getMenu();
    }
}
