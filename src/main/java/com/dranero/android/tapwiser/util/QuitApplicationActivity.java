package com.dranero.android.tapwiser.util;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dranero.android.tapwiser.dominicanRepublic.R;

/**
 * The last screen when the app cannot start: it says so, and its button closes the app.
 */
public class QuitApplicationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quit_application);
        findViewById(R.id.quit_button).setOnClickListener(view -> finishAffinity());
    }
}
