package com.dranero.android.tapwiser.debugWindow;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranero.android.tapwiser.app.TapApplication;

/** The settings of the debug window, such as the selected API. */
public final class DebugPreferences {

    private DebugPreferences() {
    }

    public static SharedPreferences getPreferences() {
        return TapApplication.getInstance().getSharedPreferences("debug_preferences", Context.MODE_PRIVATE);
    }
}
