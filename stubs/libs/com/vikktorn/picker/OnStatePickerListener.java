// Stand-in for the vikktorn picker's state listener (not served here); see StatePicker.
package com.vikktorn.picker;

public interface OnStatePickerListener {

    void onSelectState(State state);
}
