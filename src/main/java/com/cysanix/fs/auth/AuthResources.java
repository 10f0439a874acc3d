/*
 * Holds integer identifiers for string resources in one nested holder class, with each field named
 * after the entry it stands for. Most fields have constant initializers. The two fanscore entries
 * are blank finals filled in by the static initializer, so they are not compile-time constants:
 * other classes read them at runtime, and the first such read initializes the holder class.
 */
package com.cysanix.fs.auth;

public final class AuthResources {

    public final static class AuthStringResources {
        /**
         * This is a blank final, so Java requires exactly one assignment, which the static block
         * below makes. Dropping that assignment, or adding a second one, fails compilation.
         */
        public static final int fanscore_client_id;

        /**
         * This is also assigned in the static block. BarResources declares a field of the same
         * name with this same number as an inline constant, so changing one of them leaves the two
         * unequal.
         */
        public static final int fanscore_auth_core__auth_url;

        /**
         * The inline constants from here down are compile-time constants. Java copies their values
         * into any class that reads them when that class is compiled. After an edit, code compiled
         * against the old value keeps using it until it is recompiled.
         */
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
        public static final int common_google_play_services_enable_button = 2131886261;
        public static final int common_google_play_services_enable_text = 2131886262;
        public static final int common_google_play_services_enable_title = 2131886263;
        public static final int common_google_play_services_install_button = 2131886264;
        public static final int common_google_play_services_install_text = 2131886265;
        public static final int common_google_play_services_install_title = 2131886266;
        public static final int common_google_play_services_notification_channel_name = 2131886267;
        public static final int common_google_play_services_notification_ticker = 2131886268;
        public static final int common_google_play_services_unknown_issue = 2131886269;
        public static final int common_google_play_services_unsupported_text = 2131886270;
        public static final int common_google_play_services_update_button = 2131886271;
        public static final int common_google_play_services_update_text = 2131886272;
        public static final int common_google_play_services_update_title = 2131886273;
        public static final int common_google_play_services_updating_text = 2131886274;
        public static final int common_google_play_services_wear_update_text = 2131886275;
        public static final int common_open_on_phone = 2131886276;
        public static final int common_signin_button_text = 2131886277;
        public static final int common_signin_button_text_long = 2131886278;
        public static final int search_menu_title = 2131887204;
        public static final int status_bar_notification_info_overflow = 2131887273;

        static {
            // This runs once, when the holder class is initialized and before any outside read of
            // these two fields completes. The order of the two assignments does not matter,
            // because neither reads the other.
            fanscore_auth_core__auth_url = 2131886343;
            // BarResources and BettingResources also carry this number for their client id fields.
            fanscore_client_id = 2131886435;
        }
    }
}
