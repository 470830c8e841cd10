/*
 * Activity that shows activity_main and binds its promo video RecyclerView through ButterKnife.
 */
package com.evtalor.android.presentation.screens.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtalor.android.R;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.rv_promo_videos)
    RecyclerView rvPromoVideos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // ButterKnife.bind must follow setContentView, since it looks rvPromoVideos up in the
        // inflated layout.
        ButterKnife.bind(this);
    }
}
