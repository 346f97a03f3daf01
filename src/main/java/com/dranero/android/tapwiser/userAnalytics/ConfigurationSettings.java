package com.dranero.android.tapwiser.userAnalytics;

/**
 * How an event sent through trackCategoryEvent is reported: its value and whether it counts as a
 * user interaction.
 */
public class ConfigurationSettings {

    private final long value;
    private final boolean nonInteraction;

    public ConfigurationSettings(long value, boolean nonInteraction) {
        this.value = value;
        this.nonInteraction = nonInteraction;
    }

    /** Value 0, an interaction. */
    public static ConfigurationSettings createDefault() {
        return new ConfigurationSettings(0, false);
    }

    public long getValue() {
        return value;
    }

    public boolean isNonInteraction() {
        return nonInteraction;
    }
}
