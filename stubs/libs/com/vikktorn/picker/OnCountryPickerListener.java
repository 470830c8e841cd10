// Stand-in for the vikktorn picker's country listener (not served here); see CountryPicker.
package com.vikktorn.picker;

public interface OnCountryPickerListener {

    void onSelectCountry(Country country);
}
