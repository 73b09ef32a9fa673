/*
 * Mutable record for one administrative area: its id, full name, coordinates and city code, all
 * held as strings and read from a JSON list by CodeAreaUtils.
 */
package com.telrelor.defangdriver.gps;

public class CodeArea {

    private String area_id;
    private String full_name;
    /**
     * Coordinates stay as text; GpsSdkUtils parses them and turns any unparseable value into 0.
     */
    private String gis_lng;
    private String gis_lat;
    private String city_code;

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getGis_lng() {
        return gis_lng;
    }

    public void setGis_lng(String gis_lng) {
        this.gis_lng = gis_lng;
    }

    public String getGis_lat() {
        return gis_lat;
    }

    public void setGis_lat(String gis_lat) {
        this.gis_lat = gis_lat;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }
}
