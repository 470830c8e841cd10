// Stand-in for the vikktorn CountryPicker (not served here): the countries come from the app's
// assets/countries.json, {"countries":[{"id","name"}]} with ids as in states.json, and are
// offered in a list dialog.
package com.vikktorn.picker;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the countries once, in build(), from the app's assets/countries.json rather than from data
 * inside the library, so with() must come before build(); a missing or malformed file throws
 * IllegalStateException, and a tapped name hands its Country to the listener.
 */
public class CountryPicker {

    private final List<Country> countries = new ArrayList<>();
    private OnCountryPickerListener listener;

    public List<Country> getAllCountries() {
        return countries;
    }

    public void showDialog(FragmentManager manager) {
        List<String> names = new ArrayList<>();
        for (Country country : countries) {
            names.add(country.getName());
        }
        PickerDialog.show(manager, "Select Country", names, i -> listener.onSelectCountry(countries.get(i)));
    }

    public static class Builder {

        private Context context;
        private OnCountryPickerListener listener;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder listener(OnCountryPickerListener listener) {
            this.listener = listener;
            return this;
        }

        public CountryPicker build() {
            CountryPicker picker = new CountryPicker();
            picker.listener = listener;
            try (InputStream in = context.getAssets().open("countries.json")) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                JSONArray array = new JSONObject(bytes.toString("UTF-8")).getJSONArray("countries");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    picker.countries.add(new Country(Integer.parseInt(o.getString("id")), o.getString("name")));
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("assets/countries.json cannot be read", e);
            }
            return picker;
        }
    }
}
