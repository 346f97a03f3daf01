package com.dranero.android.tapwiser.app;

import android.content.Context;

/**
 * Texts by their localization key, for example "TAP_LABEL_SWITCH_BETWEEN_ACCOUNT" reads the string
 * resource tap_label_switch_between_account. A key without a resource reads as itself.
 */
public final class LocalizedStrings {

    private LocalizedStrings() {
    }

    public static String get(String key) {
        Context context = TapApplication.getInstance();
        int id = context.getResources().getIdentifier(key.toLowerCase(java.util.Locale.ROOT), "string", context.getPackageName());
        return id == 0 ? key : context.getString(id);
    }
}
