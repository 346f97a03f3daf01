/*
 * Maps ProductType ordinals to case numbers, REGULAR 1 and COMBO 2; sizing the array by
 * values().length keeps every ordinal in bounds, and any other constant reads 0.
 */
package com.dranero.android.checkout.repository;

import com.dranero.android.dataprovider.core.enum_.ProductType;

public final class ProductTypeSwitchMap {
    public static final int[] productTypeOrdinals = new int[ProductType.values().length];

    static {
        productTypeOrdinals[ProductType.REGULAR.ordinal()] = 1;
        productTypeOrdinals[ProductType.COMBO.ordinal()] = 2;
    }
}
