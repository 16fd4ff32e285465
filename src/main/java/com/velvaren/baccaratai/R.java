package com.velvaren.baccaratai;

public final class R {

    public static final class anim {
        public static int fade_in = 2130771996;
        public static int fade_out = 2130771997;
        public static int fall_down = 2130771998;
        public static int layout_animation = 2130772000;

        private anim() {
        }
    }

    public static final class color {
        public static int Green = 2131034112;
        public static int black = 2131034146;
        public static int bottomNavigationBackground = 2131034147;
        public static int bottomNavigationSelectedColor = 2131034148;
        public static int bottomNavigationTextColor = 2131034149;
        public static int bottomNavigationTintColor = 2131034150;
        public static int colorAccent = 2131034167;
        public static int colorPrimary = 2131034168;
        public static int colorPrimaryDark = 2131034169;
        public static int contentBodyColor = 2131034181;
        public static int contentTextColor = 2131034182;
        public static int darkTextColor = 2131034183;
        public static int frutorial_title = 2131034230;
        public static int gradientLightBlue = 2131034231;
        public static int gradientLightGreen = 2131034232;
        public static int gradientLightOrange = 2131034233;
        public static int gradientLightOrange2 = 2131034234;
        public static int gradientLightYellow = 2131034235;
        public static int gradientLightYellow2 = 2131034236;
        public static int gradientOrange = 2131034237;
        public static int gradientOrange3 = 2131034238;
        public static int gradientViolet = 2131034239;
        public static int ic_launcher_background = 2131034242;
        public static int miniTitleColor = 2131034812;
        public static int primaryTextColor = 2131034871;
        public static int red = 2131034880;
        public static int statusBarColor = 2131034887;
        public static int white = 2131034896;
        public static int whiteBodyColor = 2131034897;
        public static int whiteTextColor = 2131034898;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int card_margin = 2131099734;
        public static int fab_margin = 2131099797;
        public static int frutorial_title = 2131099801;
        public static int headerMoreTextSize = 2131099802;
        public static int headerTextSize = 2131099803;
        public static int nav_header_height = 2131100429;
        public static int nav_header_vertical_spacing = 2131100430;
        public static int normalPadding = 2131100431;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int android_developer = 2131165304;
        public static int arrow_icon = 2131165305;
        public static int banker = 2131165308;
        public static int baseline_more_time_24 = 2131165309;
        public static int bg = 2131165310;
        public static int bg_blueand_white = 2131165311;
        public static int checkbox_color = 2131165320;
        public static int curve_button_black = 2131165340;
        public static int frutorials = 2131165346;
        public static int header_image = 2131165349;
        public static int home_gradient_maths = 2131165350;
        public static int home_ic_biology = 2131165351;
        public static int home_ic_chemistry = 2131165352;
        public static int home_ic_geography = 2131165353;
        public static int home_ic_maths = 2131165354;
        public static int home_ic_physics = 2131165355;
        public static int ic_effort = 2131165359;
        public static int ic_home = 2131165360;
        public static int ic_launcher_background = 2131165362;
        public static int ic_launcher_foreground = 2131165363;
        public static int ic_menu_camera = 2131165367;
        public static int ic_menu_gallery = 2131165368;
        public static int ic_menu_manage = 2131165369;
        public static int ic_menu_send = 2131165370;
        public static int ic_menu_share = 2131165371;
        public static int ic_menu_slideshow = 2131165372;
        public static int ic_user = 2131165379;
        public static int icon_contact = 2131165380;
        public static int icon_line = 2131165381;
        public static int icon_register = 2131165382;
        public static int icon_time = 2131165383;
        public static int icon_youtube = 2131165384;
        public static int logo_app_bacc = 2131165385;
        public static int logo_wm = 2131165386;
        public static int navigation_foreground = 2131165447;
        public static int player = 2131165460;
        public static int progress_drawable = 2131165461;
        public static int refer_earn = 2131165462;
        public static int refer_earn_button = 2131165463;
        public static int refer_icon = 2131165464;
        public static int rigth = 2131165465;
        public static int sa = 2131165466;
        public static int sexylogo = 2131165467;
        public static int side_nav_bar = 2131165468;
        public static int tie = 2131165470;
        public static int waiter = 2131165473;
        public static int wrong = 2131165474;

        private drawable() {
        }
    }

    public static final class id {
        public static int animation_view = 2131230801;
        public static int btnBack = 2131230827;
        public static int btnRegister = 2131230828;
        public static int buttonLogin = 2131230829;
        public static int buttonRedeem = 2131230831;
        public static int buttonRegister = 2131230832;
        public static int checkBoxShowPassword = 2131230846;
        public static int editTextEmail = 2131230908;
        public static int editTextPassword = 2131230909;
        public static int editTextPasswordConfirm = 2131230910;
        public static int editTextRedeemCode = 2131230911;
        public static int img_result = 2131230961;
        public static int item = 2131230969;
        public static int list_view = 2131230984;
        public static int recycleViewHistory = 2131231110;
        public static int rootBg = 2131231119;
        public static int textViewDays = 2131231205;
        public static int textViewHours = 2131231206;
        public static int textViewMinutes = 2131231207;
        public static int tvAnswer = 2131231233;
        public static int tvDetail = 2131231234;
        public static int tvDetailRoom = 2131231235;
        public static int tvLose = 2131231236;
        public static int tvPercent = 2131231237;
        public static int tvPos = 2131231238;
        public static int tvRoom = 2131231239;
        public static int tvWin1 = 2131231240;
        public static int tvWin2 = 2131231241;
        public static int tvWin3 = 2131231242;
        public static int tvWin4 = 2131231243;
        public static int tv_detail_name = 2131231244;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_dashboard = 2131427356;
        public static int activity_lobby = 2131427357;
        public static int activity_lobby_sa = 2131427358;
        public static int activity_login = 2131427359;
        public static int activity_login2 = 2131427360;
        public static int activity_main = 2131427361;
        public static int activity_play = 2131427362;
        public static int activity_play_sa = 2131427363;
        public static int activity_upload_game = 2131427364;
        public static int item_list = 2131427383;
        public static int layout_list_item = 2131427384;
        public static int layout_list_item_choose_room = 2131427385;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;
        public static int gcm_defaultSenderId = 2131755076;
        public static int google_api_key = 2131755077;
        public static int google_app_id = 2131755078;
        public static int google_crash_reporting_api_key = 2131755079;
        public static int google_storage_bucket = 2131755080;
        public static int project_id = 2131755198;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131820555;
        public static int AppTheme_AppBarOverlay = 2131820556;
        public static int AppTheme_NoActionBar = 2131820557;
        public static int AppTheme_PopupOverlay = 2131820558;
        public static int Base_Theme_BaccaratAI = 2131820637;
        public static int Theme_BaccaratAI = 2131821099;
        public static int homeCardImage = 2131821670;
        public static int parent = 2131821671;
        public static int parent_contentLayout = 2131821672;
        public static int rightIcon = 2131821673;
        public static int viewParent = 2131821674;
        public static int viewParent_headerText = 2131821675;
        public static int viewParent_headerText_HomeCardTitle = 2131821676;
        public static int viewParent_headerText_contentText = 2131821677;
        public static int viewParent_headerText_homeCardContent = 2131821678;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;

        private xml() {
        }
    }

    private R() {
    }
}
