/*
 * Maps each Group.NotifyType ordinal to a fixed case number (NEW 1, REMOVAL 2, UPDATE 3), so a
 * switch on it survives reordering the enum; any other constant reads 0.
 */
package com.dranero.android.checkout.adapter;

public final class GroupNotifyTypeSwitchMap {
    public static final int[] groupNotifyTypeOrdinals = new int[Group.NotifyType.values().length];

    static {
        groupNotifyTypeOrdinals[Group.NotifyType.NEW.ordinal()] = 1;
        groupNotifyTypeOrdinals[Group.NotifyType.REMOVAL.ordinal()] = 2;
        groupNotifyTypeOrdinals[Group.NotifyType.UPDATE.ordinal()] = 3;
    }
}
