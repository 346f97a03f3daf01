package com.dranero.android.tapwiser.app;

/**
 * The app's texts by resource id, in the app's language.
 */
public final class AppStrings {

    private AppStrings() {
    }

    public static String getString(int id) {
        return TapApplication.getInstance().getString(id);
    }
}
