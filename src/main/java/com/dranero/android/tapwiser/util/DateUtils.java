package com.dranero.android.tapwiser.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    private DateUtils() {
    }

    /** The day of the date, for example "2021-03-24". */
    public static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    /** The date in the locale's medium style, for example "Mar 24, 2021" in English. */
    public static String formatDate(Date date, Locale locale) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(date);
    }

    /** The locale of a language tag such as "es-DO" or "es_DO". */
    public static Locale toLocale(String languageTag) {
        return Locale.forLanguageTag(StringUtils.orEmpty(languageTag).replace('_', '-'));
    }
}
