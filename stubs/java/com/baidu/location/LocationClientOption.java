// Stand-in for the Baidu location SDK, on android.location; see the README's stubs/ table.
package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's client options (com.baidu.location). The scan span, the
 * GPS switch and the address switch are applied by LocationClient. Mode, coordinate type, cache,
 * notify, simulated-GPS, POI, description, kill-process and crash-report settings belong to the
 * SDK's own engine: they are taken and have nothing to act on here (fixes come in the device's own
 * coordinates).
 */
public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    int scanSpan;
    boolean openGps;
    boolean isNeedAddress;

    public void setLocationMode(LocationMode locationMode) {
    }

    public void setCoorType(String coorType) {
    }

    /**
     * @param scanSpan milliseconds between fixes; below 1000 a single fix is given
     */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setLocationNotify(boolean locationNotify) {
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
    }

    public void SetIgnoreCacheException(boolean ignoreCacheException) {
    }

    public void setEnableSimulateGps(boolean enableSimulateGps) {
    }

    public void setIsNeedLocationPoiList(boolean isNeedLocationPoiList) {
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
    }

    public void disableCache(boolean disableCache) {
    }
}
