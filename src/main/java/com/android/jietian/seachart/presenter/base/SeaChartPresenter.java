/*
 * Groups the sea chart contracts: SeaChartPresenterImpl implements getAisShipMsg and feeds the
 * result to the View's updateAisShip.
 */
package com.android.jietian.seachart.presenter.base;

import com.android.jietian.seachart.bean.AisShipMsg;
import com.android.jietian.seachart.ui.IView;

public interface SeaChartPresenter {

    /**
     * View接口
     */
    interface View extends IView {
        void updateAisShip(AisShipMsg aisShipMsg);
    }

    /**
     * Presenter接口
     */
    interface Presenter {
        void getAisShipMsg();
    }
}
