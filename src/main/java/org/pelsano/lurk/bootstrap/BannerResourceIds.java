package org.pelsano.lurk.bootstrap;

/**
 * Resource ids of the app banner; values are pinned in res/values/public.xml.
 */
public final class BannerResourceIds {

    public static final class LayoutIds {
        /**
         * Must match the ids pinned in public.xml; changing only one side breaks the view lookups.
         */
        public static final int app_banner_layout = 2130837505;
    }

    public static final class ViewIds {
        public static final int tv_title = 2130903041;
        public static final int tv_description = 2130903042;
        public static final int tv_icon = 2130903043;
    }
}
