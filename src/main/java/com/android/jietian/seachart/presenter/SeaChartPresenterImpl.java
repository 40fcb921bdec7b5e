/*
 * Requests AIS ship data from SeaChartService through BasePresenter.invoke and, on success,
 * branches on the response's error code. Code 0 pushes the result to the view, code 90 calls
 * onTokenFail, and any other code is ignored.
 */
package com.android.jietian.seachart.presenter;

import com.android.jietian.seachart.bean.AisShipMsg;
import com.android.jietian.seachart.bean.HttpResult;
import com.android.jietian.seachart.http.service.SeaChartService;
import com.android.jietian.seachart.http.util.CallBack;
import com.android.jietian.seachart.presenter.base.BasePresenter;
import com.android.jietian.seachart.presenter.base.SeaChartPresenter;

import javax.inject.Inject;

public class SeaChartPresenterImpl extends BasePresenter<SeaChartPresenter.View>
                                   implements SeaChartPresenter.Presenter {

    private SeaChartService seaChartService;

    @Inject
    public SeaChartPresenterImpl(SeaChartService seaChartService) {
        this.seaChartService = seaChartService;
    }

    @Override
    public void getAisShipMsg() {
        invoke(seaChartService.getAisShipMsg(), new CallBack<HttpResult<AisShipMsg>>() {
            @Override
            protected void onSuccess(HttpResult<AisShipMsg> result) {
                    // Example: an error_code of 90 calls onTokenFail, which opens LaunchActivity
                    // and finishes the current screen. That branch needs the view to be an
                    // Activity.
                    switch (result.getError_code()) {
                        case 0:
                            if(result != null)
                                view.updateAisShip(result.getResult());
                            break;
                        case 90:
                            onTokenFail();
                            break;
                    }

            }
        });
    }
}
