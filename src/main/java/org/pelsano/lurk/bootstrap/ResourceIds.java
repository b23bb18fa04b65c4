/*
 * Fixed integer resource ids, grouped by resource type, for code that looks up integer and boolean
 * resources by id instead of through a generated R class. Each value must match the resource table
 * packaged with the app, or the lookup gets a different resource or fails.
 */
package org.pelsano.lurk.bootstrap;

public final class ResourceIds {

    /**
     * Ids for integer resources. The constants are compile-time constants, so callers compile the
     * numbers into their own code and must be rebuilt when a value here changes.
     */
    public static final class IntegerIds {
        /**
         * The order of the declarations does not follow the numbers, and some numbers are missing
         * from the sequence, so a new id cannot be taken from its neighbours.
         */
        public static final int abc_config_activityDefaultDur = 2131492865;
        public static final int abc_config_activityShortDur = 2131492866;
        public static final int abc_max_action_buttons = 2131492864;
        public static final int adi = 2131492867;
        public static final int age = 2131492868;
        public static final int age_restrictions = 2131492869;
        public static final int alcohol = 2131492870;
        public static final int cancel_button_image_alpha = 2131492871;
        public static final int columns = 2131492873;
        public static final int cp_badge_refresh_interval = 2131492874;
        public static final int cp_columns = 2131492875;
        public static final int cp_notification_cycle = 2131492876;
        public static final int cp_restrict_rows = 2131492877;
        public static final int cp_spacing = 2131492878;
        public static final int d = 2131492879;
        public static final int dil = 2131492880;
        public static final int gender = 2131492881;
        public static final int google_play_services_version = 2131492882;
        public static final int mc = 2131492885;
        public static final int na = 2131492886;
        public static final int nal = 2131492887;
        public static final int native_batch_size = 2131492888;
        public static final int native_freq = 2131492889;
        public static final int native_max_ads = 2131492890;
        public static final int native_max_life = 2131492891;
        public static final int native_throttled_batch_size = 2131492892;
        public static final int of = 2131492896;
        public static final int ot = 2131492898;
        public static final int r = 2131492899;
        public static final int re = 2131492900;
        public static final int sb1 = 2131492901;
        public static final int sb2 = 2131492902;
        public static final int si1 = 2131492903;
        public static final int si2 = 2131492904;
        public static final int si3 = 2131492905;
        public static final int smoke = 2131492906;
        public static final int ss = 2131492907;
        public static final int status_bar_notification_info_maxnum = 2131492909;
        public static final int ul = 2131492910;
    }

    /**
     * Ids for boolean resources. These share the rule of the integer group: each value has to
     * agree with the packaged resource table and is compiled into every caller.
     */
    public static final class BooleanIds {
        /**
         * As in the integer group, the numbers are listed out of order and some values are
         * skipped, so each id has to be copied exactly from the resource table.
         */
        public static final int abc_action_bar_embed_tabs = 2131296259;
        public static final int abc_action_bar_embed_tabs_pre_jb = 2131296257;
        public static final int abc_action_bar_expanded_action_views_exclusive = 2131296260;
        public static final int abc_allow_stacked_button_bar = 2131296256;
        public static final int abc_config_actionMenuItemAllCaps = 2131296261;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 2131296258;
        public static final int abc_config_closeDialogWhenTouchOutside = 2131296262;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131296263;
        public static final int cp_badge_enable = 2131296264;
        public static final int cp_badge_refresh = 2131296265;
        public static final int cp_cut = 2131296266;
        public static final int cp_enable = 2131296267;
        public static final int cp_shuffle = 2131296268;
        public static final int ib = 2131296269;
        public static final int native_no_video = 2131296271;
        public static final int native_refresh = 2131296272;
        public static final int testing = 2131296274;
    }
}
