/*
 * Stand-in for the Baidu location SDK's LocationClientOption (not served here): how a
 * LocationClient locates. Only the scan span changes what the stand-in client does; the other
 * settings are recorded.
 */
package com.baidu.location;

public class LocationClientOption {

    public static final int GpsFirst = 1;
    public static final int NetWorkFirst = 2;

    boolean openGps;
    String serviceName;
    String addrType;
    int priority = NetWorkFirst;
    boolean cacheDisabled;
    String coorType;
    /**
     * Milliseconds between fixes; below 1000 the client locates once per start.
     */
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void disableCache(boolean disable) {
        this.cacheDisabled = disable;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
