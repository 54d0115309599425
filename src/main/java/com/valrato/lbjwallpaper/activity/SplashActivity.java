/*
 * Shows the splash layout and, 1500 ms later, starts MainActivity and finishes itself so that Back
 * does not return to the splash.
 */
package com.valrato.lbjwallpaper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.valrato.lbjwallpaper.databinding.ActivitySplashBinding;

/**
 * The launcher: shows the splash screen, then opens MainActivity after a short delay.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySplashBinding.inflate(getLayoutInflater()).getRoot());
        // The handler is bound to the main looper, so the start runs on the UI thread. The delay
        // is in milliseconds.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }, 1500);
    }
}
