// Stand-in for the vikktorn StatePicker (not served here): offers in a list dialog the states
// the app puts in equalStateObject.
package com.vikktorn.picker;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the states held in the shared static equalStateObject, copied when the dialog opens, and
 * hands the tapped one to the listener.
 */
public class StatePicker {

    public static List<State> equalStateObject = new ArrayList<>();
    private OnStatePickerListener listener;

    public List<State> getAllStates() {
        return equalStateObject;
    }

    public void showDialog(FragmentManager manager) {
        final List<State> states = new ArrayList<>(equalStateObject);
        List<String> names = new ArrayList<>();
        for (State state : states) {
            names.add(state.getStateName());
        }
        PickerDialog.show(manager, "Select State", names, i -> listener.onSelectState(states.get(i)));
    }

    public static class Builder {

        private OnStatePickerListener listener;

        public Builder with(android.content.Context context) {
            return this;
        }

        public Builder listener(OnStatePickerListener listener) {
            this.listener = listener;
            return this;
        }

        public StatePicker build() {
            StatePicker picker = new StatePicker();
            picker.listener = listener;
            return picker;
        }
    }
}
