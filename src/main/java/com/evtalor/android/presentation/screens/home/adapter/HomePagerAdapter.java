/*
 * Supplies a single page to a ViewPager: getCount is fixed at 1 and getItem returns a new
 * HomeFragment for any position. FragmentStatePagerAdapter calls getItem whenever it needs to
 * create that page and applies any saved state to the new fragment.
 */
package com.evtalor.android.presentation.screens.home.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evtalor.android.presentation.screens.home.HomeFragment;

public class HomePagerAdapter extends FragmentStatePagerAdapter {

    private Context c;

    public HomePagerAdapter(FragmentManager fm, Context c){
        super(fm);
        this.c = c;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position){

            case 0:
                return HomeFragment.newInstance();
            default:
                return HomeFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 1;
    }
}
