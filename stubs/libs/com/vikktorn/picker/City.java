// Stand-in for the vikktorn picker's City (not served here); the app fills it from its assets.
package com.vikktorn.picker;

public class City {

    private int cityId;
    private String cityName;
    private int stateId;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }
}
