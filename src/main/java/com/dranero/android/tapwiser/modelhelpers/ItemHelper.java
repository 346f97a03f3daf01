package com.dranero.android.tapwiser.modelhelpers;

import javax.inject.Inject;

/**
 * Helpers for catalogue items.
 */
public class ItemHelper {

    @Inject
    public ItemHelper() {
    }
}
