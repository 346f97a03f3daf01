package com.dranero.android.tapwiser.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.inject.Inject;

public final class PriceUtils {

    private PriceUtils() {
    }

    public static final class DecimalFormatter {

        @Inject
        public DecimalFormatter() {
        }

        /**
         * Rounds an amount half up to cents, for example 10.005 to 10.01. A missing amount counts as 0.
         */
        public static double round(Double amount) {
            if (amount == null || amount.isNaN() || amount.isInfinite()) {
                return 0.0;
            }
            return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).doubleValue();
        }

        /** The amount as money of the app's country, for example RD$1,234.50. */
        public String format(double amount) {
            return NumberFormat.getCurrencyInstance(AppInstanceId.getLocale()).format(round(amount));
        }

        /** The amount that format wrote. */
        public double parse(String money) throws ParseException {
            return NumberFormat.getCurrencyInstance(AppInstanceId.getLocale()).parse(money).doubleValue();
        }
    }
}
