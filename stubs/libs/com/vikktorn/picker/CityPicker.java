// Stand-in for the vikktorn CityPicker (not served here): offers in a list dialog the cities the
// app puts in equalCityObject, and refuses with "No Cities Found! " when there are none.
package com.vikktorn.picker;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {

    public static List<City> equalCityObject = new ArrayList<>();
    private OnCityPickerListener listener;

    public void showDialog(FragmentManager manager) {
        if (equalCityObject.isEmpty()) {
            throw new IllegalStateException("No Cities Found! ");
        }
        final List<City> cities = new ArrayList<>(equalCityObject);
        List<String> names = new ArrayList<>();
        for (City city : cities) {
            names.add(city.getCityName());
        }
        PickerDialog.show(manager, "Select City", names, i -> listener.onSelectCity(cities.get(i)));
    }

    public static class Builder {

        private OnCityPickerListener listener;

        public Builder with(android.content.Context context) {
            return this;
        }

        public Builder listener(OnCityPickerListener listener) {
            this.listener = listener;
            return this;
        }

        public CityPicker build() {
            CityPicker picker = new CityPicker();
            picker.listener = listener;
            return picker;
        }
    }
}
