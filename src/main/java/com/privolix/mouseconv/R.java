package com.privolix.mouseconv;

public final class R {

    private R() {}

    public static final class color {
        public static final int colorAccent = 2131034162;
        public static final int colorPrimary = 2131034163;
        public static final int colorPrimaryDark = 2131034164;
        public static final int windowBackground = 2131034390;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099730;
        public static final int activity_vertical_margin = 2131099731;
        public static final int design_navigation_icon_size = 2131099772;
        public static final int fab_margin = 2131099796;
        public static final int nav_header_height = 2131100040;
        public static final int nav_header_vertical_spacing = 2131100041;

        private dimen() {}
    }

    public static final class drawable {
        public static final int edittextdrawable = 2131165305;
        public static final int gradientbg = 2131165308;
        public static final int ic_menu_camera = 2131165311;
        public static final int ic_menu_gallery = 2131165312;
        public static final int ic_menu_manage = 2131165313;
        public static final int ic_menu_send = 2131165314;
        public static final int ic_menu_share = 2131165315;
        public static final int ic_menu_slideshow = 2131165316;
        public static final int nav_top = 2131165341;
        public static final int nav_up = 2131165342;
        public static final int side_nav_bar = 2131165356;
        public static final int tooltip_bg = 2131165359;

        private drawable() {}
    }

    public static final class id {
        public static final int DPI = 2131230724;
        public static final int FOV = 2131230725;
        public static final int HintLayout = 2131230727;
        public static final int RelLayoutGrid = 2131230730;
        public static final int Sens = 2131230736;
        public static final int action_refreshgames = 2131230789;
        public static final int action_settings = 2131230790;
        public static final int adView = 2131230794;
        public static final int adViewMain = 2131230795;
        public static final int addgamelibrary = 2131230797;
        public static final int autoUpdate = 2131230813;
        public static final int bmenu = 2131230819;
        public static final int buttonDPI = 2131230827;
        public static final int buttonDis = 2131230828;
        public static final int buttonGame = 2131230829;
        public static final int buttonOkay = 2131230830;
        public static final int buttonSubmit = 2131230832;
        public static final int content_frame = 2131230857;
        public static final int div1 = 2131230884;
        public static final int div2 = 2131230885;
        public static final int div3 = 2131230886;
        public static final int div4 = 2131230887;
        public static final int div5 = 2131230888;
        public static final int dpi = 2131230889;
        public static final int dpi1 = 2131230890;
        public static final int dpi2 = 2131230891;
        public static final int drawer_layout = 2131230898;
        public static final int editCommit = 2131230903;
        public static final int editEmail = 2131230904;
        public static final int editSens = 2131230905;
        public static final int editcDPI = 2131230907;
        public static final int editcDis = 2131230908;
        public static final int editnDPI = 2131230909;
        public static final int editnDis = 2131230910;
        public static final int expandgame1 = 2131230919;
        public static final int expandgame2 = 2131230920;
        public static final int fov = 2131230931;
        public static final int fov1 = 2131230932;
        public static final int fov2 = 2131230933;
        public static final int game1 = 2131230935;
        public static final int game1col = 2131230936;
        public static final int game1dpi = 2131230937;
        public static final int game1expand = 2131230938;
        public static final int game1extras = 2131230939;
        public static final int game1fov = 2131230940;
        public static final int game1layout = 2131230941;
        public static final int game2 = 2131230942;
        public static final int game2col = 2131230943;
        public static final int game2dpi = 2131230944;
        public static final int game2expand = 2131230945;
        public static final int game2extras = 2131230946;
        public static final int game2fov = 2131230947;
        public static final int game2layout = 2131230948;
        public static final int gridtoggle = 2131230954;
        public static final int icon = 2131230963;
        public static final int lay = 2131230983;
        public static final int llayout = 2131230993;
        public static final int llayout2 = 2131230994;
        public static final int llayout3 = 2131230995;
        public static final int llayout4 = 2131230996;
        public static final int loadBar = 2131230997;
        public static final int nav_menu0 = 2131231052;
        public static final int nav_menu1 = 2131231053;
        public static final int nav_menu2 = 2131231054;
        public static final int nav_menu3 = 2131231055;
        public static final int nav_menu4 = 2131231056;
        public static final int nav_rDiscord = 2131231057;
        public static final int nav_rFacebook = 2131231058;
        public static final int nav_rFea = 2131231059;
        public static final int nav_rGame = 2131231060;
        public static final int nav_rShare = 2131231061;
        public static final int nav_rTwitter = 2131231062;
        public static final int nav_rWeb = 2131231063;
        public static final int nav_rYouTube = 2131231064;
        public static final int nav_removeads = 2131231065;
        public static final int nav_tuts = 2131231066;
        public static final int nav_view = 2131231067;
        public static final int newmsg = 2131231074;
        public static final int resultSens = 2131231108;
        public static final int sens = 2131231139;
        public static final int sens1col = 2131231140;
        public static final int sens2col = 2131231141;
        public static final int socialmenu = 2131231155;
        public static final int splash_activity_image = 2131231158;
        public static final int submittolibrarybutton = 2131231178;
        public static final int subtitle = 2131231179;
        public static final int textComment = 2131231200;
        public static final int textDpi = 2131231201;
        public static final int textEmail = 2131231202;
        public static final int textFov = 2131231204;
        public static final int textSens = 2131231205;
        public static final int textView = 2131231210;
        public static final int textView2 = 2131231211;
        public static final int textView3 = 2131231212;
        public static final int textView4 = 2131231213;
        public static final int textcDPI = 2131231217;
        public static final int textcDis = 2131231218;
        public static final int textnDPI = 2131231225;
        public static final int textnDis = 2131231226;
        public static final int textnSens = 2131231227;
        public static final int title = 2131231229;
        public static final int tmenu = 2131231232;
        public static final int toolbar = 2131231234;
        public static final int tooltip_nav_up = 2131231235;
        public static final int tooltip_nav_up2 = 2131231236;
        public static final int tooltip_text = 2131231237;
        public static final int tooltip_text2 = 2131231238;
        public static final int upperlinks = 2131231512;
        public static final int webview = 2131231526;

        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 2131427356;
        public static final int activity_splash = 2131427357;
        public static final int app_bar_main = 2131427358;
        public static final int content_main = 2131427361;
        public static final int custom_view = 2131427363;
        public static final int fragment_addtolibrary = 2131427379;
        public static final int fragment_gameexpanded = 2131427380;
        public static final int fragment_gamelist = 2131427381;
        public static final int fragment_menu_1 = 2131427382;
        public static final int fragment_menu_2 = 2131427383;
        public static final int fragment_menu_3 = 2131427384;
        public static final int fragment_menu_contact = 2131427385;
        public static final int fragment_menu_settings = 2131427386;
        public static final int fragment_menu_start = 2131427387;
        public static final int fragment_mylibrary = 2131427388;
        public static final int library_banner_box = 2131427389;
        public static final int library_grid_box = 2131427390;
        public static final int nav_header_main = 2131427434;

        private layout() {}
    }

    public static final class menu {
        public static final int activity_main_drawer = 2131492864;
        public static final int main = 2131492867;

        private menu() {}
    }

    public static final class mipmap {
        public static final int boxartdef = 2131558400;
        public static final int distance = 2131558401;
        public static final int dpi = 2131558402;
        public static final int game = 2131558403;
        public static final int highres = 2131558404;
        public static final int home = 2131558405;
        public static final int ic_launcher = 2131558406;
        public static final int library = 2131558407;

        private mipmap() {}
    }

    public static final class raw {
        public static final int gameslist = 2131689472;

        private raw() {}
    }

    public static final class string {
        public static final int RemoveAds = 2131755008;
        public static final int TutorialVids = 2131755009;
        public static final int action_refreshgames = 2131755037;
        public static final int action_settings = 2131755038;
        public static final int addtolibrary = 2131755040;
        public static final int adid = 2131755041;
        public static final int app_name = 2131755043;
        public static final int autoupdate = 2131755045;
        public static final int caching = 2131755048;
        public static final int collapsegame = 2131755054;
        public static final int comment = 2131755055;
        public static final int convert = 2131755074;
        public static final int cur360dis = 2131755075;
        public static final int curdpi = 2131755076;
        public static final int curfov = 2131755077;
        public static final int curgame = 2131755078;
        public static final int cursens = 2131755079;
        public static final int delete = 2131755080;
        public static final int dis2dis = 2131755081;
        public static final int download = 2131755082;
        public static final int dpi2 = 2131755083;
        public static final int dpi2dpi = 2131755084;
        public static final int earlyupdate = 2131755085;
        public static final int edit = 2131755086;
        public static final int editgame = 2131755087;
        public static final int email = 2131755088;
        public static final int enjoying = 2131755089;
        public static final int expandgame = 2131755091;
        public static final int facebook_app_id = 2131755095;
        public static final int failed = 2131755096;
        public static final int fov = 2131755097;
        public static final int game2game = 2131755098;
        public static final int gamelibrary = 2131755099;
        public static final int gamesadded = 2131755100;
        public static final int gotomenu = 2131755101;
        public static final int intid = 2131755104;
        public static final int later = 2131755106;
        public static final int menuDiscord = 2131755127;
        public static final int menuFacebook = 2131755128;
        public static final int menuShare = 2131755129;
        public static final int menuTwitter = 2131755130;
        public static final int menuWeb = 2131755131;
        public static final int menuYouTube = 2131755132;
        public static final int mustbeupdated = 2131755168;
        public static final int navigation_drawer_close = 2131755169;
        public static final int navigation_drawer_open = 2131755170;
        public static final int never = 2131755171;
        public static final int new360dis = 2131755172;
        public static final int newdpi = 2131755173;
        public static final int newgame = 2131755174;
        public static final int newgameconvmsg = 2131755175;
        public static final int newsens = 2131755176;
        public static final int newsettingsmsg = 2131755177;
        public static final int rate = 2131755191;
        public static final int requestfeature = 2131755198;
        public static final int requestgame = 2131755199;
        public static final int rewardadid = 2131755200;
        public static final int rewardint = 2131755201;
        public static final int sens = 2131755210;
        public static final int submit = 2131755213;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131820552;
        public static final int AppTheme_AppBarOverlay = 2131820553;
        public static final int AppTheme_NoActionBar = 2131820554;
        public static final int AppTheme_PopupOverlay = 2131820555;
        public static final int SwitchTheme = 2131820844;
        public static final int dividerBase = 2131821275;
        public static final int dividerHorizontal = 2131821276;
        public static final int dividerVertical = 2131821277;

        private style() {}
    }

    public static final class xml {
        public static final int network_security_config = 2131951616;

        private xml() {}
    }

}
