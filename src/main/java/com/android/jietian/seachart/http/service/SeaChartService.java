/*
 * Retrofit service, with paths resolved against the base URL given to Retrofit.
 */
package com.android.jietian.seachart.http.service;

import com.android.jietian.seachart.bean.AisShipMsg;
import com.android.jietian.seachart.bean.HttpResult;

import retrofit2.http.POST;

import rx.Observable;

public interface SeaChartService {

    /**
     * Sends a POST with no body and emits the AIS ship positions wrapped in HttpResult.
     */
    @POST("ais/getShipPositionByNMI")
    Observable<HttpResult<AisShipMsg>> getAisShipMsg();
}
