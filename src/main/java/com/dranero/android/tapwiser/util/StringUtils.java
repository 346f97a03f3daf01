package com.dranero.android.tapwiser.util;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    public static boolean areNotEmpty(String... values) {
        for (String value : values) {
            if (isEmpty(value)) {
                return false;
            }
        }
        return true;
    }

    public static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * The number written in the text: a Long for a whole number, a Double otherwise, or null when
     * the text is no number.
     */
    public static Number toNumber(String value) {
        if (isEmpty(value)) {
            return null;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException notWhole) {
            try {
                return Double.parseDouble(value);
            } catch (NumberFormatException notNumber) {
                return null;
            }
        }
    }
}
