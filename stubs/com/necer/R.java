package com.necer;

/**
 * Stand-in for the ncalendar library's R (com.necer.ncalendar): its entries point at the app's
 * resources of the same names (res/values/stubs.xml).
 */
public final class R {
    public static final class string {
        public static final int N_date_format_illegal = com.drareza.translator.R.string.N_date_format_illegal;
    }
}
