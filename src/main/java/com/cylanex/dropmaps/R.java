package com.cylanex.dropmaps;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int anim_bat_back_left = 2130771980;
        public static final int anim_bat_back_right = 2130771981;
        public static final int anim_bat_left = 2130771982;
        public static final int anim_bat_right = 2130771983;
        public static final int anim_glare_effect = 2130771984;
        public static final int anim_text_splash = 2130771985;
        public static final int scale_in_out = 2130772022;
        public static final int slide_in_left = 2130772023;
        public static final int slide_in_right = 2130772024;
        public static final int slide_out_left = 2130772025;
        public static final int slide_out_right = 2130772026;

        private anim() {
        }
    }

    public static final class animator {
        public static final int action_pressed = 2130837504;

        private animator() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131034163;
        public static final int colorBlack_70 = 2131034164;
        public static final int colorPrimary = 2131034165;
        public static final int colorPrimaryDark = 2131034166;
        public static final int colorTextOutline = 2131034167;
        public static final int ic_launcher_background = 2131034227;

        private color() {
        }
    }

    public static final class dimen {
        public static final int option_center_translationY = 2131100437;
        public static final int option_translationX = 2131100438;
        public static final int option_translationY = 2131100439;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bat_back_left = 2131165307;
        public static final int bat_back_right = 2131165308;
        public static final int bat_left = 2131165309;
        public static final int bat_right = 2131165310;
        public static final int bg_ads = 2131165311;
        public static final int bg_bottom_nav_bar = 2131165312;
        public static final int bg_btn_install = 2131165313;
        public static final int bg_btn_option = 2131165314;
        public static final int bg_btn_premium = 2131165315;
        public static final int bg_decor = 2131165316;
        public static final int bg_item = 2131165317;
        public static final int bg_item_flat = 2131165318;
        public static final int bg_rewarded_dialog = 2131165319;
        public static final int bg_splash = 2131165320;
        public static final int billing_bg = 2131165321;
        public static final int btn_by_premium = 2131165322;
        public static final int btn_by_rewarded = 2131165323;
        public static final int glare_effect = 2131165356;
        public static final int gradient_bg = 2131165359;
        public static final int gradient_gifs = 2131165360;
        public static final int ic_back = 2131165362;
        public static final int ic_btn_close = 2131165363;
        public static final int ic_btn_settings = 2131165364;
        public static final int ic_crown = 2131165373;
        public static final int ic_launcher_foreground = 2131165375;
        public static final int ic_lock = 2131165376;
        public static final int ic_play = 2131165384;
        public static final int shadow = 2131165459;

        private drawable() {
        }
    }

    public static final class font {
        public static final int minecraftrus = 2131230720;
        public static final int minercraftory = 2131230721;

        private font() {
        }
    }

    public static final class id {
        public static final int action_nav_fragment_maps_to_nav_fragment_info = 2131296323;
        public static final int action_nav_fragment_maps_to_nav_fragment_map_data = 2131296324;
        public static final int activity_map_layout_parent = 2131296328;
        public static final int appCompatImageView = 2131296342;
        public static final int banner_layout = 2131296350;
        public static final int banner_view = 2131296351;
        public static final int bat_back_left = 2131296354;
        public static final int bat_back_right = 2131296355;
        public static final int bat_left = 2131296356;
        public static final int bat_right = 2131296357;
        public static final int bottom_bar = 2131296363;
        public static final int btn_back = 2131296373;
        public static final int btn_by_premium = 2131296374;
        public static final int btn_by_rewarded = 2131296375;
        public static final int btn_close = 2131296376;
        public static final int btn_download = 2131296377;
        public static final int btn_help = 2131296378;
        public static final int btn_install = 2131296379;
        public static final int btn_ok = 2131296380;
        public static final int btn_premium = 2131296381;
        public static final int btn_privacy_policy = 2131296382;
        public static final int btn_show = 2131296383;
        public static final int btn_subscription_info = 2131296384;
        public static final int btn_terms_of_use = 2131296385;
        public static final int container = 2131296412;
        public static final int divider = 2131296447;
        public static final int divider_one = 2131296448;
        public static final int divider_two = 2131296449;
        public static final int frameLayout = 2131296490;
        public static final int gif_foreground = 2131296495;
        public static final int gif_shadow = 2131296496;
        public static final int gif_view = 2131296497;
        public static final int ic_crown = 2131296512;
        public static final int ic_look = 2131296513;
        public static final int ic_play = 2131296514;
        public static final int image = 2131296521;
        public static final int img_glare = 2131296522;
        public static final int item_title = 2131296530;
        public static final int layout_buttons = 2131296536;
        public static final int linearLayoutCompat = 2131296544;
        public static final int nav_fragment_info = 2131296610;
        public static final int nav_fragment_map_data = 2131296611;
        public static final int nav_fragment_maps = 2131296612;
        public static final int nav_host_fragment = 2131296613;
        public static final int navigation = 2131296615;
        public static final int nested_scroll = 2131296623;
        public static final int pager_item_image = 2131296658;
        public static final int parent = 2131296660;
        public static final int parent_layout = 2131296663;
        public static final int progressBar = 2131296674;
        public static final int progress_bar = 2131296675;
        public static final int recycler_view = 2131296681;
        public static final int space = 2131296731;
        public static final int suggestions_progress = 2131296754;
        public static final int text_ad = 2131296778;
        public static final int text_info = 2131296779;
        public static final int text_premium = 2131296783;
        public static final int text_progress = 2131296784;
        public static final int text_sub_btn_premium = 2131296785;
        public static final int text_sub_premium = 2131296786;
        public static final int text_view = 2131296787;
        public static final int tv_app_name = 2131296810;
        public static final int tv_message = 2131296811;
        public static final int tv_privacy_policy = 2131296812;
        public static final int tv_subscription_info = 2131296813;
        public static final int tv_terms_of_use = 2131296814;
        public static final int tv_title = 2131296815;
        public static final int view_pager = 2131296823;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_billing = 2131492892;
        public static final int activity_main = 2131492893;
        public static final int activity_splash = 2131492894;
        public static final int dialog_open_in_finder = 2131492914;
        public static final int dialog_options = 2131492915;
        public static final int dialog_progress = 2131492916;
        public static final int dialog_rewarded = 2131492917;
        public static final int fragment_info = 2131492918;
        public static final int fragment_map_data = 2131492919;
        public static final int fragment_maps = 2131492920;
        public static final int item_ad_mob = 2131492923;
        public static final int item_ad_mob_small = 2131492924;
        public static final int item_map_data = 2131492925;
        public static final int item_map_data_small = 2131492926;
        public static final int item_progress = 2131492927;
        public static final int item_progress_small = 2131492928;
        public static final int preview_item = 2131492986;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_background = 2131623937;
        public static final int ic_launcher_foreground = 2131623938;
        public static final int ic_launcher_round = 2131623939;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int navigation_graph = 2131689472;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int help = 2131820544;
        public static final int privacy_policy = 2131820546;
        public static final int subscription_info = 2131820547;
        public static final int terms_of_use = 2131820548;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886109;
        public static final int btn_ok = 2131886117;
        public static final int btn_show_in_finder = 2131886118;
        public static final int key_admob_app_id = 2131886161;
        public static final int key_admob_app_open = 2131886162;
        public static final int key_admob_banner = 2131886163;
        public static final int key_admob_interstitial = 2131886164;
        public static final int key_admob_native = 2131886165;
        public static final int key_admob_rewarded_video = 2131886166;
        public static final int message_success_downloaded = 2131886205;
        public static final int splash_app_name = 2131886301;
        public static final int text_ad = 2131886303;
        public static final int text_app_not_found = 2131886304;
        public static final int text_btn_download = 2131886305;
        public static final int text_download = 2131886306;
        public static final int text_download_error = 2131886316;
        public static final int text_get_premium = 2131886307;
        public static final int text_help = 2131886308;
        public static final int text_install = 2131886309;
        public static final int text_network_error = 2131886310;
        public static final int text_privacy_policy = 2131886311;
        public static final int text_rewarded_dialog = 2131886312;
        public static final int text_subscription_info = 2131886313;
        public static final int text_terms_of_use = 2131886314;
        public static final int text_watch_video = 2131886315;

        private string() {
        }
    }

    public static final class style {
        public static final int AdTextViewStyle = 2131951616;
        public static final int MyTextViewStyle = 2131951927;
        public static final int SplashTextStyle = 2131952021;
        public static final int TextBillingButtonsStyle = 2131952142;
        public static final int TextViewOptionsStyle = 2131952143;
        public static final int Theme_App = 2131952144;
        public static final int Theme_FullScreen = 2131952173;
        public static final int Theme_NoActionBar = 2131952249;
        public static final int Theme_Splash = 2131952250;
        public static final int TvTitleItemStyle = 2131952365;

        private style() {
        }
    }

    public static final class xml {
        public static final int data_extraction_rules = 2132082688;
        public static final int provider = 2132082691;

        private xml() {
        }
    }
}
