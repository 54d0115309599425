/*
 * Hosts two screens in one content frame and swaps them from two navigation widgets. onCreate
 * inflates the layout, points the bottom bar and the drawer at the same selection handler, and
 * shows the categories screen only on a fresh start. Each selection builds a new fragment, puts it
 * in the frame in place of the old one, and closes the drawer.
 */
package com.valrato.lbjwallpaper.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.valrato.lbjwallpaper.R;
import com.valrato.lbjwallpaper.databinding.ActivityMainBinding;
import com.valrato.lbjwallpaper.databinding.AppBarMainBinding;
import com.valrato.lbjwallpaper.fragments.CategoriesFragment;
import com.valrato.lbjwallpaper.fragments.FavrouiteFragment;

/**
 * Holds the categories and favourites screens; the bottom bar and the drawer share one menu.
 */
public class MainActivity extends AppCompatActivity {
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The app bar is bound from the view tree set just above, so this has to come after
        // setContentView.
        AppBarMainBinding appBarMainBinding = AppBarMainBinding.bind(findViewById(R.id.app_bar));
        appBarMainBinding.bottomNavigationView.setOnItemSelectedListener(this::onNavigationItemSelected);
        binding.navView.setNavigationItemSelectedListener(this::onNavigationItemSelected);
        // After a recreation the fragment manager brings back the shown fragment itself, so adding
        // one here would replace the restored screen.
        if (savedInstanceState == null) {
            showFragment(CategoriesFragment.newInstance());
        }
    }

    /**
     * Any item other than the favourites id falls back to the categories screen. Returning true
     * marks the tapped item as selected.
     */
    private boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_favourite) {
            showFragment(FavrouiteFragment.newInstance());
        } else {
            showFragment(CategoriesFragment.newInstance());
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    private void showFragment(Fragment fragment) {
        // A new instance comes in on every selection, so neither screen keeps its state across a
        // switch.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
    }
}
