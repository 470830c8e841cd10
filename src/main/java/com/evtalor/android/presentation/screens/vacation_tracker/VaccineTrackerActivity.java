/*
 * Screen that hosts the vaccine list in `R.id.fragment_container`. It adds a new
 * `VaccineListFragment` only on first creation.
 */
package com.evtalor.android.presentation.screens.vacation_tracker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.evtalor.android.R;
import com.evtalor.android.presentation.screens.home.HomeFragment;

public class VaccineTrackerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaction_tracker);
        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a duplicate.
        if (savedInstanceState != null) return;

        VaccineListFragment verticalFragment = new VaccineListFragment();


        FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment is tagged with `HomeFragment`'s simple name, so a tag lookup under that
        // name finds this fragment.
        fragTransaction.add(R.id.fragment_container, verticalFragment, HomeFragment.class.getSimpleName());

        fragTransaction.commit();
    }
}
