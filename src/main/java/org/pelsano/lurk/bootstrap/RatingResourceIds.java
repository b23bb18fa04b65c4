package org.pelsano.lurk.bootstrap;

/**
 * Resource ids of the rating dialog; values are pinned in res/values/public.xml.
 */
public final class RatingResourceIds {

    public static final class LayoutIds {
        /**
         * Must match public.xml; the tests look up views and strings by these ids.
         */
        public static final int rating_dialog_layout = 2130837504;
    }

    public static final class ViewIds {
        public static final int ratingBar = 2130903040;
    }

    public static final class StringIds {
        public static final int rate_title = 2130968576;
    }
}
