package com.dranero.android.tapwiser.common;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * A screen: an activity that shows its main fragment, unless a subclass brings its content in its
 * layout.
 */
public abstract class ScreenActivity extends AppCompatActivity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (savedInstanceState == null) {
            addMainFragment();
        }
    }

    /** The fragment the screen shows; none by default. */
    protected Fragment createMainFragment() {
        return null;
    }

    public void addMainFragment() {
        Fragment fragment = createMainFragment();
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
