// Part of the vikktorn picker stand-in (not served here): the list dialog the pickers show; a
// tap on a name hands its index to the picker.
package com.vikktorn.picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.function.IntConsumer;

public class PickerDialog extends DialogFragment {

    private String title;
    private String[] names;
    private IntConsumer onPick;

    static void show(FragmentManager manager, String title, List<String> names, IntConsumer onPick) {
        PickerDialog dialog = new PickerDialog();
        dialog.title = title;
        dialog.names = names.toArray(new String[0]);
        dialog.onPick = onPick;
        dialog.show(manager, title);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setItems(names, (d, which) -> onPick.accept(which))
                .create();
    }
}
