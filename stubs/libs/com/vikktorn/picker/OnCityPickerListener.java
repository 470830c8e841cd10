// Stand-in for the vikktorn picker's city listener (not served here); see CityPicker.
package com.vikktorn.picker;

public interface OnCityPickerListener {

    void onSelectCity(City city);
}
