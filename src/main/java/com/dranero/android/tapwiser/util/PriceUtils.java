package com.dranero.android.tapwiser.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class PriceUtils {

    private PriceUtils() {
    }

    public static final class DecimalFormatter {

        private DecimalFormatter() {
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
    }
}
