// Stand-in for the vikktorn picker's State (not served here); the app fills it from its assets.
package com.vikktorn.picker;

public class State {

    private int stateId;
    private String stateName;
    private int countryId;
    private int flag;

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
