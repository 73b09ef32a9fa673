/*
 * Runs one location request through BdLocationUtils and reports to LocationView.Result either the
 * BDLocation or an error. onDestroy stops the request and drops the view.
 */
package com.telrelor.defangdriver.ui.p;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.telrelor.defangdriver.gps.BdLocationUtils;
import com.telrelor.defangdriver.ui.contract.LocationView;

/**
 * 单次定位（百度坐标，带地址），结果交给 LocationView.Result；定位客户端用应用的 Context
 */
public class LocationPresenter implements LocationView.Presenter {

    private LocationView.Result resultView;
    private BdLocationUtils bdLocationUtils = new BdLocationUtils();

    public LocationPresenter(Context context, LocationView.Result resultView) {
        this.resultView = resultView;
    }

    @Override
    public void startLocation() {
        bdLocationUtils.getLocation(location -> {
            // GPS、网络或离线定位结果才算成功，其它定位类型都是失败
            if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation)) {
                resultView.onLocationSuccess(location);
            } else {
                // A null result also lands here.
                resultView.onLocationError();
            }
        }, true, 0);
    }

    @Override
    public void onDestroy() {
        // Location updates are stopped before the view is cleared.
        bdLocationUtils.stopGetLocation();
        resultView = null;
    }
}
