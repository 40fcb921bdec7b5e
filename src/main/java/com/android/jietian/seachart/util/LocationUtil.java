/*
 * Sets an AMap location client to device-sensor positioning about every 2000 ms, with no address
 * lookup. It sends each fix to a callback as success or failure by error code, then starts
 * locating. Nothing here stops the client.
 */
package com.android.jietian.seachart.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位工具
 */
public class LocationUtil {

    public interface LocationCallback {
        void locationLoaded(AMapLocation aMapLocation);

        void locationLoadedFail(String errStr);
    }

    public static void initLocation(AMapLocationClient client, final LocationCallback callback) {
        AMapLocationClientOption option = new AMapLocationClientOption();
        // 仅用设备GPS定位
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        // The interval is in milliseconds, so a fix comes about every 2 seconds.
        option.setInterval(2000);
        option.setNeedAddress(false);
        client.setLocationOption(option);
        // The listener is set before startLocation so no early fix arrives without a listener.
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null fix is dropped and no callback runs.
                if (aMapLocation == null) {
                    return;
                }
                // Error code 0 means success. Any other code passes only the error text on.
                if (aMapLocation.getErrorCode() == 0) {
                    callback.locationLoaded(aMapLocation);
                } else {
                    callback.locationLoadedFail(aMapLocation.getErrorInfo());
                }
            }
        });
        client.startLocation();
    }
}
