/*
 * Hosts the home screen. It inflates a data-bound layout, injects AuthManager and places a fresh
 * HomeFragment in fragment_container. It then fills the navigation drawer header from stored
 * account data and wires the menu, profile and favourites taps. Activity results are forwarded to
 * the fragment only for OPEN_HINT_VIEW.
 */
package com.evtalor.android.presentation.screens.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.evtalor.android.NapsNibbleApp;
import com.evtalor.android.R;
import com.evtalor.android.common.BaseActivity;
import com.evtalor.android.data.manager.AuthManager;
import com.evtalor.android.databinding.ActivityHomeBinding;
import com.evtalor.android.presentation.screens.account.AccountDetailActivity;
import com.evtalor.android.presentation.screens.favourite.FavouriteActivity;
import com.evtalor.android.presentation.screens.login.InAppLoginOptionActivity;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity {

    /**
     * Kept so onActivityResult can forward results, and it is set in initViewPager during
     * onCreate.
     */
    HomeFragment fragment;

    @Inject
    AuthManager authManager;

    ActivityHomeBinding layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        layout =
                DataBindingUtil.setContentView(this, R.layout.activity_home);

        // Injection has to happen before the authManager reads below, or they would hit a null
        // field.
        NapsNibbleApp.getAppComponent().inject(this);
        initViewPager();

        // Locked closed means a swipe cannot open the drawer, and only a call from code can.
        layout.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The username line is filled only when a first name is stored, and otherwise it keeps the
        // layout's own text.
        if (authManager.getFirstName() != null)
            layout.tvUsername.setText(authManager.getUsername());

        // A missing email shows the label "Free Account" instead.
        if (authManager.getUserEmail() != null) {
            layout.tvUserEmail.setText(authManager.getUserEmail());
        } else {
            layout.tvUserEmail.setText("Free Account");
        }

        // Without a stored avatar, the profile image keeps whatever the layout defines.
        if (authManager.getUserAvatar() != null) {
            Glide.with(this).load(authManager.getUserAvatar()).into(layout.profileImage);
        }

        layout.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts as logged in only when both tokens are non-null, and either one missing
                // sends the user to the login options.
                if (authManager.getToken1() != null && authManager.getToken2() != null)
                    startActivity(new Intent(HomeActivity.this, AccountDetailActivity.class));
                else
                    startActivity(new Intent(HomeActivity.this, InAppLoginOptionActivity.class));
            }
        });

        // The drawer header's profile area opens account details without any token check.
        layout.navView.findViewById(R.id.profile_name_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, AccountDetailActivity.class));
            }
        });

        layout.navFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FavouriteActivity.startActivity(HomeActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Called on every onCreate, including recreation, and replace swaps in a new HomeFragment
     * tagged with its simple class name; commit is asynchronous, so the fragment is not yet
     * attached when this returns.
     */
    void initViewPager() {
        fragment = HomeFragment.newInstance();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment, HomeFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OPEN_HINT_VIEW (1000) is forwarded to the home fragment; other results stop here.
        if (requestCode == HomeFragment.OPEN_HINT_VIEW) {
            if (fragment != null)
                fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void toggleProfile(boolean imageVisible) {
    }
}
