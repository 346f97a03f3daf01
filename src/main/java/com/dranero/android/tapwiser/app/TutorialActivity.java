/*
 * Shows the tutorial screen built from its layout resource.
 */
package com.dranero.android.tapwiser.app;

import android.os.Bundle;

import com.dranero.android.tapwiser.common.ScreenActivity;
import com.dranero.android.tapwiser.dominicanRepublic.R;

public class TutorialActivity extends ScreenActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
    }

    /**
     * Left empty, so no main fragment is added on top of that layout.
     */
    @Override
    public void addMainFragment() {
    }
}
