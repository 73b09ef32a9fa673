/*
 * Pairs the driver's cars with the areas they can queue in, as two lists read from one reply. A
 * nested car entry holds plate, id and transport status, and an area entry holds id, short name
 * and full name. Neither list has an initializer, so each stays null unless the parsed reply sets
 * it.
 */
package com.telrelor.defangdriver.bean;

import java.util.List;

/**
 * 排队用的车辆与排队区域
 */
public class AreaAndCarBean {

    private List<DriverListBean> driverList;
    private List<AreaListBean> areaList;

    public List<DriverListBean> getDriverList() {
        return driverList;
    }

    public List<AreaListBean> getAreaList() {
        return areaList;
    }

    public static class DriverListBean {
        private String carCode;
        private int carId;
        private int transStatus;//1:空闲，可排队

        public String getCarCode() {
            return carCode;
        }

        public int getCarId() {
            return carId;
        }

        public int getTransStatus() {
            return transStatus;
        }
    }

    public static class AreaListBean {
        private String areaId;//两位为省级分组
        private String areaName;
        private String fullName;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getFullName() {
            return fullName;
        }
    }
}
