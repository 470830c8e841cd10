// Stand-in for the vikktorn country picker's Country (not served here); see CountryPicker.
package com.vikktorn.picker;

public class Country {

    private final int countryId;
    private final String name;

    Country(int countryId, String name) {
        this.countryId = countryId;
        this.name = name;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getName() {
        return name;
    }

    /** No flag art ships here. */
    public int getFlag() {
        return 0;
    }
}
