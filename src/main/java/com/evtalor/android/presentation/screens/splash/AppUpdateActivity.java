/*
 * A prompt activity that sends the user to the store listing for this app's own package. The
 * "forceUpdate" extra decides whether Not now is shown. Update opens the store and leaves this
 * activity running, so the prompt is still there when the user comes back. Not now just finishes.
 */
package com.evtalor.android.presentation.screens.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtalor.android.R;

/**
 * Update prompt opened from home with the "regularUpdate" and "forceUpdate" extras. A forced
 * update offers no way past it.
 */
public class AppUpdateActivity extends AppCompatActivity {

    @BindView(R.id.btn_update)
    Button btnUpdate;

    @BindView(R.id.btn_not_now)
    Button btnNotNow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_update);
        ButterKnife.bind(this);

        // A missing extra counts as false, so Not now stays visible unless forceUpdate is true.
        boolean forceUpdate = getIntent().getBooleanExtra("forceUpdate", false);
        // GONE rather than INVISIBLE, so the hidden button also takes no space in the layout.
        btnNotNow.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listing address is built from getPackageName(). Each build variant therefore
                // opens its own package's page.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
        btnNotNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
