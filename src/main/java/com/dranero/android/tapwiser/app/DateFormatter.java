package com.dranero.android.tapwiser.app;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the dates the backend sends (ISO-8601 date-times or plain days) and writes the day format
 * analytics uses, for example "2021-03-24T10:15:00Z" as "2021-03-24".
 */
public class DateFormatter {

    private static final String[] INPUT_FORMATS = {"yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    /** The date, or null when the text is empty or in no known format. */
    public Date parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        for (String format : INPUT_FORMATS) {
            try {
                return new SimpleDateFormat(format, Locale.US).parse(text);
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        return null;
    }

    /** The day of the date, or "" without a date. */
    public String format(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    /** The text as a day, or "" when it is no date. */
    public String reformat(String text) {
        return format(parse(text));
    }

    public String formatDeliveryDate(String deliveryDate) {
        return reformat(deliveryDate);
    }
}
