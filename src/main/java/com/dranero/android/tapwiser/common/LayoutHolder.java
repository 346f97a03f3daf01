package com.dranero.android.tapwiser.common;

/**
 * A screen that holds its data-binding layout and hands itself to the adapters of its lists.
 */
public interface LayoutHolder {
}
