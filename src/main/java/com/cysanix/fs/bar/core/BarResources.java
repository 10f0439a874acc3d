/*
 * Collects integer identifiers for string and integer resources in two nested holders, with each
 * field named after the entry it stands for. Most fields are inline constants, which Java copies
 * into the classes that read them at compile time. The fanscore entries other than the auth url
 * are blank finals set in static initializers. Those are read at runtime, and the first read
 * initializes their holder.
 */
package com.cysanix.fs.bar.core;

public final class BarResources {

    public final static class BarStringResources {
        public static final int app_name = 2131886135;
        /**
         * This blank final is assigned in the static block below. It carries the same value as the
         * client id fields in AuthResources and BettingResources.
         */
        public static final int fanscore_client_id;

        /**
         * Unlike the client id, this fanscore entry is an inline constant, so its value is
         * compiled into the classes that read it. AuthResources assigns the same number at runtime
         * instead.
         */
        public static final int fanscore_auth_core__auth_url = 2131886343;
        public static final int fanscore_bar__url;
        public static final int fanscore_season_id;

        public static final int abc_action_bar_home_description = 2131886094;
        public static final int abc_action_bar_up_description = 2131886095;
        public static final int abc_action_menu_overflow_description = 2131886096;
        public static final int abc_action_mode_done = 2131886097;
        public static final int abc_activity_chooser_view_see_all = 2131886098;
        public static final int abc_activitychooserview_choose_application = 2131886099;
        public static final int abc_capital_off = 2131886100;
        public static final int abc_capital_on = 2131886101;
        public static final int abc_menu_alt_shortcut_label = 2131886102;
        public static final int abc_menu_ctrl_shortcut_label = 2131886103;
        public static final int abc_menu_delete_shortcut_label = 2131886104;
        public static final int abc_menu_enter_shortcut_label = 2131886105;
        public static final int abc_menu_function_shortcut_label = 2131886106;
        public static final int abc_menu_meta_shortcut_label = 2131886107;
        public static final int abc_menu_shift_shortcut_label = 2131886108;
        public static final int abc_menu_space_shortcut_label = 2131886109;
        public static final int abc_menu_sym_shortcut_label = 2131886110;
        public static final int abc_prepend_shortcut_label = 2131886111;
        public static final int abc_search_hint = 2131886112;
        public static final int abc_searchview_description_clear = 2131886113;
        public static final int abc_searchview_description_query = 2131886114;
        public static final int abc_searchview_description_search = 2131886115;
        public static final int abc_searchview_description_submit = 2131886116;
        public static final int abc_searchview_description_voice = 2131886117;
        public static final int abc_shareactionprovider_share_with = 2131886118;
        public static final int abc_shareactionprovider_share_with_application = 2131886119;
        public static final int abc_toolbar_collapse_description = 2131886120;
        public static final int search_menu_title = 2131887204;
        public static final int status_bar_notification_info_overflow = 2131887273;

        static {
            // Each blank final above is assigned exactly once here. Java rejects the class if an
            // assignment is missed or made twice.
            fanscore_bar__url = 2131886416;
            fanscore_client_id = 2131886435;
            fanscore_season_id = 2131886665;
        }
    }

    public final static class BarIntegerResources {
        /**
         * This is a blank final like the fanscore string entries. It is set in this class's own
         * static block, which runs when this holder is first initialized, independently of
         * BarStringResources.
         */
        public static final int fanscore_competition_id;

        public static final int abc_config_activityDefaultDur = 2131427328;
        public static final int abc_config_activityShortDur = 2131427329;
        public static final int cancel_button_image_alpha = 2131427332;
        public static final int config_tooltipAnimTime = 2131427335;
        public static final int status_bar_notification_info_maxnum = 2131427367;

        static {
            // A read of any of the inline constants above does not run this block, because their
            // values are already copied into the reading class.
            fanscore_competition_id = 2131427339;
        }
    }
}
