package com.dranero.android.tapwiser.app;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dranero.android.tapwiser.dominicanRepublic.R;
import com.dranero.android.tapwiser.handlers.UserAccountHelper;
import com.dranero.android.tapwiser.model.User;

/**
 * The home: it greets the signed-in user; the screens of the app open from its content area.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        User user = UserAccountHelper.getCurrentUser(TapApplication.getInstance().getUserSession());
        String name = user != null && user.getFirstName() != null ? user.getFirstName() : "";
        ((TextView) findViewById(R.id.main_greeting)).setText(getString(R.string.main_greeting, name).trim());
        findViewById(R.id.main_offline).setVisibility(
                getIntent().getBooleanExtra(StartupActivity.EXTRA_OFFLINE, false) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
