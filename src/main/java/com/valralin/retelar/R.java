package com.valralin.retelar;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int logo_anim = 2130772005;
        public static int text_anim = 2130772021;
    }

    public static final class color {
        private color() {
        }

        public static int Red_tcvcvdeheme = 2131099648;
        public static int Red_theme = 2131099649;
        public static int Redvcv_tdeheme = 2131099650;
        public static int appbar_color = 2131099680;
        public static int background_color = 2131099681;
        public static int black = 2131099686;
        public static int colorAccent = 2131099742;
        public static int colorPrimary = 2131099743;
        public static int colorPrimaryDark = 2131099744;
        public static int green = 2131099804;
        public static int ic_launcher_background = 2131099808;
        public static int purple_700 = 2131100476;
        public static int ucrop_color_statusbar = 2131100507;
        public static int ucrop_color_toolbar = 2131100508;
        public static int ucrop_color_widget_active = 2131100512;
        public static int white = 2131100518;
        public static int your_desired_color = 2131100519;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int fab_margin = 2131165493;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int app_logo = 2131230843;
        public static int backgrounddd = 2131230846;
        public static int barcode = 2131230847;
        public static int baseline_123_24 = 2131230848;
        public static int baseline_account_box_24 = 2131230849;
        public static int baseline_account_tree_24 = 2131230850;
        public static int baseline_arrow_back_24 = 2131230851;
        public static int baseline_bug_report_24 = 2131230852;
        public static int baseline_calendar_month_24 = 2131230853;
        public static int baseline_camera_alt_24 = 2131230854;
        public static int baseline_cancel_24 = 2131230855;
        public static int baseline_content_copy_24 = 2131230856;
        public static int baseline_delete_forever_24 = 2131230857;
        public static int baseline_do_not_disturb_24 = 2131230858;
        public static int baseline_edit_24 = 2131230859;
        public static int baseline_error_24 = 2131230860;
        public static int baseline_error_outline_24 = 2131230861;
        public static int baseline_error_red = 2131230862;
        public static int baseline_favorite_24 = 2131230863;
        public static int baseline_file_download_24 = 2131230864;
        public static int baseline_file_download_off_24 = 2131230865;
        public static int baseline_filter_alt_24 = 2131230866;
        public static int baseline_help_24 = 2131230867;
        public static int baseline_hide_image_24 = 2131230868;
        public static int baseline_insert_drive_file_24 = 2131230869;
        public static int baseline_insights_24 = 2131230870;
        public static int baseline_key_24 = 2131230871;
        public static int baseline_key_24f = 2131230872;
        public static int baseline_key_off_24 = 2131230873;
        public static int baseline_lan_24 = 2131230874;
        public static int baseline_list_alt_24 = 2131230875;
        public static int baseline_location_on_24 = 2131230876;
        public static int baseline_lock_24 = 2131230877;
        public static int baseline_lock_clock_24 = 2131230878;
        public static int baseline_lock_open_24 = 2131230879;
        public static int baseline_lock_reset_24 = 2131230880;
        public static int baseline_logout_24 = 2131230881;
        public static int baseline_music_note_24 = 2131230882;
        public static int baseline_password_24 = 2131230883;
        public static int baseline_payments_24 = 2131230884;
        public static int baseline_person_add_alt_1_24 = 2131230885;
        public static int baseline_pin_24 = 2131230886;
        public static int baseline_power_settings_new_24soft_boot = 2131230887;
        public static int baseline_qr_code_scanner_24 = 2131230888;
        public static int baseline_refresh_24 = 2131230889;
        public static int baseline_schema_24 = 2131230890;
        public static int baseline_search_24 = 2131230891;
        public static int baseline_store_24 = 2131230892;
        public static int baseline_verified_24 = 2131230893;
        public static int baseline_video_library_24 = 2131230894;
        public static int baseline_wallpaper_24 = 2131230895;
        public static int bg_clickable = 2131230896;
        public static int blue_gradient = 2131230897;
        public static int button_readius_background = 2131230907;
        public static int chrome = 2131230962;
        public static int custo_blue_card_bg = 2131230983;
        public static int custom_card_bg = 2131230984;
        public static int customer_support = 2131230985;
        public static int dialog_bg = 2131230997;
        public static int facebook = 2131230998;
        public static int ghatak_icon = 2131230999;
        public static int hotstar = 2131231002;
        public static int ic_email = 2131231013;
        public static int ic_launcher_background = 2131231015;
        public static int ic_launcher_foreground = 2131231016;
        public static int ic_location = 2131231017;
        public static int ic_lock = 2131231018;
        public static int ic_menu = 2131231022;
        public static int ic_person = 2131231030;
        public static int ic_phone = 2131231031;
        public static int ic_store = 2131231035;
        public static int ic_success = 2131231036;
        public static int ic_whatsapp = 2131231037;
        public static int instagram = 2131231040;
        public static int left_button_background = 2131231041;
        public static int left_defalt_button_background = 2131231042;
        public static int menu_item_background = 2131231064;
        public static int nav_item_text_color = 2131231102;
        public static int notice = 2131231104;
        public static int print = 2131231119;
        public static int report = 2131231120;
        public static int right_button_background = 2131231121;
        public static int right_defalt_button_background = 2131231122;
        public static int signature = 2131231124;
        public static int telegram_app = 2131231125;
        public static int training = 2131231129;
        public static int upload_image = 2131231149;
        public static int whatsapp = 2131231150;
        public static int youtube = 2131231151;
    }

    public static final class font {
        private font() {
        }

        public static int flash_fant = 2131296256;
        public static int lilitartext = 2131296257;
        public static int righteous_regular = 2131296258;
    }

    public static final class id {
        private id() {
        }

        public static int FirstFragment = 2131361797;
        public static int SecondFragment = 2131361805;
        public static int Terms = 2131361808;
        public static int Transiction_typeTextView = 2131361809;
        public static int Utility = 2131361820;
        public static int aboutus = 2131361821;
        public static int account_detales = 2131361857;
        public static int action_FirstFragment_to_SecondFragment = 2131361862;
        public static int action_SecondFragment_to_FirstFragment = 2131361863;
        public static int action_filter = 2131361874;
        public static int action_refresh = 2131361881;
        public static int action_search = 2131361882;
        public static int add_device_button = 2131361888;
        public static int advance_control = 2131361891;
        public static int advance_controljkljl = 2131361892;
        public static int agriment_tap = 2131361893;
        public static int anumberct22 = 2131361904;
        public static int anumberct222 = 2131361905;
        public static int anumffdf = 2131361906;
        public static int anumffdfff = 2131361907;
        public static int app_control = 2131361908;
        public static int app_icon_card_off = 2131361909;
        public static int app_icon_card_on = 2131361910;
        public static int app_icon_off_layout = 2131361911;
        public static int app_icon_on_layout = 2131361912;
        public static int app_icon_text_off = 2131361913;
        public static int app_icon_text_on = 2131361914;
        public static int app_installation_card_off = 2131361915;
        public static int app_installation_card_on = 2131361916;
        public static int app_installation_layout_off = 2131361917;
        public static int app_installation_layout_on = 2131361918;
        public static int app_installation_text_off = 2131361919;
        public static int app_installation_text_on = 2131361920;
        public static int app_name = 2131361921;
        public static int app_surrender = 2131361922;
        public static int app_uninstalling_card_off = 2131361923;
        public static int app_uninstalling_card_on = 2131361924;
        public static int app_uninstalling_layout_off = 2131361925;
        public static int app_uninstalling_layout_on = 2131361926;
        public static int app_uninstalling_text_off = 2131361927;
        public static int app_uninstalling_text_on = 2131361928;
        public static int appbar_control = 2131361929;
        public static int appupdatelan = 2131361930;
        public static int autoComfgfpleteStocg = 2131361935;
        public static int autoCompleteStock = 2131361937;
        public static int availble_key_txt = 2131361941;
        public static int back_bottong = 2131361943;
        public static int back_bttt = 2131361944;
        public static int bakpresimage = 2131361945;
        public static int bakpresimage_ky = 2131361946;
        public static int box1 = 2131361967;
        public static int box2 = 2131361968;
        public static int box3 = 2131361969;
        public static int btnClear = 2131361975;
        public static int btnClose = 2131361976;
        public static int btnDownload = 2131361977;
        public static int btnLogin = 2131361978;
        public static int btnLoginghgh = 2131361979;
        public static int btnRegister = 2131361980;
        public static int btnSave = 2131361981;
        public static int btn_apply = 2131361982;
        public static int btn_reset = 2131361983;
        public static int btnffgvfdgfd = 2131361984;
        public static int camera_card_off = 2131361989;
        public static int camera_card_on = 2131361990;
        public static int camera_layout_off = 2131361991;
        public static int camera_layout_on = 2131361992;
        public static int camera_text_off = 2131361993;
        public static int camera_text_on = 2131361994;
        public static int cancel_img = 2131361997;
        public static int card_chrome_off = 2131362092;
        public static int card_chrome_on = 2131362093;
        public static int card_facebook_off = 2131362095;
        public static int card_facebook_on = 2131362096;
        public static int card_hotstar_off = 2131362097;
        public static int card_hotstar_on = 2131362098;
        public static int card_instagram_off = 2131362099;
        public static int card_instagram_on = 2131362100;
        public static int card_off = 2131362101;
        public static int card_on = 2131362102;
        public static int card_runing = 2131362104;
        public static int card_telegram_off = 2131362105;
        public static int card_telegram_on = 2131362106;
        public static int card_whatsapp_off = 2131362107;
        public static int card_whatsapp_on = 2131362108;
        public static int card_youtube_off = 2131362109;
        public static int card_youtube_on = 2131362110;
        public static int change_mpin = 2131362121;
        public static int change_password = 2131362122;
        public static int chipGrid = 2131362125;
        public static int comform_password = 2131362135;
        public static int conform_mpin = 2131362138;
        public static int customerPhotoCard = 2131362154;
        public static int customer_list = 2131362155;
        public static int debugging_card_off = 2131362159;
        public static int debugging_card_on = 2131362160;
        public static int debugging_layout_off = 2131362161;
        public static int debugging_layout_on = 2131362162;
        public static int debugging_text_off = 2131362163;
        public static int debugging_text_on = 2131362164;
        public static int dectivity_status = 2131362168;
        public static int device_emi_unlock_code = 2131362177;
        public static int device_emi_unlock_coderr = 2131362178;
        public static int devide_info = 2131362179;
        public static int dfdgdgdfg = 2131362180;
        public static int dign_img = 2131362182;
        public static int down_fgfg_edt = 2131362192;
        public static int down_payment = 2131362193;
        public static int down_payment_edt = 2131362194;
        public static int drawerLayout = 2131362203;
        public static int emi_edit = 2131362216;
        public static int emi_grace_day_txt = 2131362217;
        public static int emi_month = 2131362218;
        public static int emi_month_Amount_edt = 2131362219;
        public static int emi_month_amount = 2131362220;
        public static int emi_month_edt = 2131362221;
        public static int emi_month_grace_daya_edt = 2131362222;
        public static int emi_pay = 2131362223;
        public static int enrol_date = 2131362228;
        public static int etAddress = 2131362232;
        public static int etDealerName = 2131362233;
        public static int etEmail = 2131362234;
        public static int etInputAddress = 2131362235;
        public static int etInputEmailAddress = 2131362236;
        public static int etInputEmailAddressfgf = 2131362237;
        public static int etInputMobileNumber = 2131362238;
        public static int etInputRetailerName = 2131362239;
        public static int etInputState = 2131362240;
        public static int etInputStoreName = 2131362241;
        public static int etInputWhatsappNumber = 2131362242;
        public static int etInputdistick = 2131362243;
        public static int etLoginKey = 2131362244;
        public static int etMobile = 2131362245;
        public static int etPassword = 2131362246;
        public static int etRetailerName = 2131362247;
        public static int etStoreName = 2131362248;
        public static int etWhatsapp = 2131362249;
        public static int et_from_date = 2131362250;
        public static int et_to_date = 2131362251;
        public static int file_transfer_card_off = 2131362256;
        public static int file_transfer_card_on = 2131362257;
        public static int file_transfer_layout_off = 2131362258;
        public static int file_transfer_layout_on = 2131362259;
        public static int file_transfer_text_off = 2131362260;
        public static int file_transfer_text_on = 2131362261;
        public static int filter_button = 2131362266;
        public static int firstreset = 2131362267;
        public static int floatingActionButton = 2131362276;
        public static int floatingActionButton2 = 2131362277;
        public static int fonform_password_txt = 2131362278;
        public static int fonform_pin_txt = 2131362279;
        public static int frp_account = 2131362284;
        public static int frp_gmail = 2131362285;
        public static int frp_name = 2131362286;
        public static int get_laction_btn = 2131362288;
        public static int get_locton = 2131362289;
        public static int get_phone = 2131362290;
        public static int get_phone_number_btn = 2131362291;
        public static int gffgfgtxt = 2131362292;
        public static int group1 = 2131362300;
        public static int group2 = 2131362301;
        public static int group3 = 2131362302;
        public static int hard_reset_card_off = 2131362306;
        public static int hard_reset_card_on = 2131362307;
        public static int hard_reset_off_layout = 2131362308;
        public static int hard_reset_on_layout = 2131362309;
        public static int hard_reset_text_off = 2131362310;
        public static int hard_reset_text_on = 2131362311;
        public static int hedder_txt = 2131362314;
        public static int helpfgfg = 2131362315;
        public static int hide_Advance_control = 2131362316;
        public static int hide_lin = 2131362318;
        public static int hide_line = 2131362319;
        public static int hide_locton = 2131362320;
        public static int hind_grop = 2131362322;
        public static int iacceptteam = 2131362328;
        public static int icon_offline_auto_lock = 2131362332;
        public static int image_slider = 2131362340;
        public static int imei1 = 2131362347;
        public static int imei1_txt = 2131362348;
        public static int imei2 = 2131362349;
        public static int imei2ed22 = 2131362350;
        public static int imei2edt = 2131362351;
        public static int imei_edit = 2131362352;
        public static int internet = 2131362357;
        public static int internet_txt = 2131362358;
        public static int item4 = 2131362362;
        public static int keyTextView = 2131362366;
        public static int key_report = 2131362367;
        public static int key_typeTextView = 2131362368;
        public static int layoutAddress = 2131362372;
        public static int layoutCustomDate = 2131362373;
        public static int layoutDelerName = 2131362374;
        public static int layoutEmail = 2131362375;
        public static int layoutInputAddress = 2131362376;
        public static int layoutInputEmailAddress = 2131362377;
        public static int layoutInputEmailAddress_hfhf = 2131362378;
        public static int layoutInputMobileNumber = 2131362379;
        public static int layoutInputRetailerName = 2131362380;
        public static int layoutInputStoreName = 2131362381;
        public static int layoutInputWhatsappNumber = 2131362382;
        public static int layoutInputdistick = 2131362383;
        public static int layoutInputstate = 2131362384;
        public static int layoutMobile = 2131362385;
        public static int layoutRetailerName = 2131362386;
        public static int layoutStoreName = 2131362387;
        public static int layoutWhatsapp = 2131362388;
        public static int layout_chrome_off = 2131362390;
        public static int layout_chrome_on = 2131362391;
        public static int layout_facebook_off = 2131362392;
        public static int layout_facebook_on = 2131362393;
        public static int layout_hotstar_off = 2131362394;
        public static int layout_hotstar_on = 2131362395;
        public static int layout_instagram_off = 2131362396;
        public static int layout_instagram_on = 2131362397;
        public static int layout_off = 2131362398;
        public static int layout_on = 2131362399;
        public static int layout_telegram_off = 2131362402;
        public static int layout_telegram_on = 2131362403;
        public static int layout_whatsapp_off = 2131362404;
        public static int layout_whatsapp_on = 2131362405;
        public static int layout_youtube_off = 2131362406;
        public static int layout_youtube_on = 2131362407;
        public static int lin_key_type = 2131362412;
        public static int liner_ksd = 2131362417;
        public static int listView = 2131362420;
        public static int loaction_btjj = 2131362422;
        public static int load_provider_txt = 2131362423;
        public static int load_tx = 2131362424;
        public static int location_hghg = 2131362426;
        public static int location_rel = 2131362427;
        public static int location_update = 2131362428;
        public static int lock_lan = 2131362429;
        public static int lock_lin_button = 2131362430;
        public static int lock_status = 2131362431;
        public static int lock_unlock = 2131362432;
        public static int loginCard = 2131362433;
        public static int logo = 2131362434;
        public static int logout = 2131362435;
        public static int lottieAnimationView = 2131362436;
        public static int lottieSuccess = 2131362437;
        public static int main = 2131362443;
        public static int make_read = 2131362444;
        public static int manege_qr_code = 2131362445;
        public static int more = 2131362488;
        public static int music = 2131362514;
        public static int my_card = 2131362515;
        public static int my_switch = 2131362516;
        public static int my_text = 2131362517;
        public static int name_txtt = 2131362518;
        public static int nav_graph = 2131362520;
        public static int navidrbview = 2131362522;
        public static int new_mpin = 2131362534;
        public static int new_password = 2131362535;
        public static int new_password_text = 2131362536;
        public static int new_pin_text = 2131362537;
        public static int noContactLayout = 2131362538;
        public static int not_found = 2131362544;
        public static int notice = 2131362545;
        public static int notice_badge = 2131362546;
        public static int notice_badge_count = 2131362547;
        public static int notice_date = 2131362548;
        public static int notice_diglog = 2131362549;
        public static int notice_icon = 2131362550;
        public static int notice_title = 2131362551;
        public static int number = 2131362555;
        public static int number_regest = 2131362556;
        public static int offline_auto_lock = 2131362558;
        public static int old_password = 2131362559;
        public static int old_pin = 2131362560;
        public static int old_pin111 = 2131362561;
        public static int outgoing_card_off = 2131362578;
        public static int outgoing_card_on = 2131362579;
        public static int outgoing_layout_off = 2131362580;
        public static int outgoing_layout_on = 2131362581;
        public static int outgoing_text_off = 2131362582;
        public static int outgoing_text_on = 2131362583;
        public static int outlinedButton = 2131362585;
        public static int pc_App_Installation_img = 2131362598;
        public static int pc_App_Uninstallation_img = 2131362599;
        public static int pc_Debugging_img = 2131362600;
        public static int pc_File_Transfer_img = 2131362601;
        public static int pc_Hard_Reset_img = 2131362602;
        public static int pc_Outgoing_calls_img = 2131362603;
        public static int pc_Setting_Lock_img = 2131362604;
        public static int pc_Soft_Boot_img = 2131362605;
        public static int pc_app_con_img = 2131362606;
        public static int pc_camera_txt = 2131362607;
        public static int phone_control = 2131362610;
        public static int phone_txt = 2131362611;
        public static int photo = 2131362612;
        public static int photo_text = 2131362613;
        public static int phtoImgr = 2131362614;
        public static int play_sutio = 2131362616;
        public static int privecy_policy = 2131362623;
        public static int profile = 2131362624;
        public static int progress = 2131362625;
        public static int qrImageView = 2131362628;
        public static int qrcode_edit = 2131362629;
        public static int radioAll = 2131362631;
        public static int radioCustom = 2131362632;
        public static int radioDateGroup = 2131362633;
        public static int radioGroup = 2131362634;
        public static int radioLocked = 2131362635;
        public static int radioStatusGroup = 2131362636;
        public static int radioToday = 2131362637;
        public static int radioTomorrow = 2131362638;
        public static int radioUnlocked = 2131362639;
        public static int radio_button_1 = 2131362641;
        public static int radio_button_2 = 2131362642;
        public static int recycleleview = 2131362645;
        public static int recyclerNotice = 2131362646;
        public static int recyvire_key_report = 2131362648;
        public static int refesh_button = 2131362649;
        public static int refresh = 2131362650;
        public static int remove_key = 2131362651;
        public static int report_button = 2131362652;
        public static int reset_password = 2131362654;
        public static int reset_password_btn = 2131362655;
        public static int reset_wallpaper = 2131362656;
        public static int reset_wallpater = 2131362657;
        public static int retelarOdss = 2131362659;
        public static int rootLayout = 2131362666;
        public static int runing_txt = 2131362671;
        public static int screelview = 2131362678;
        public static int scrtch_button = 2131362685;
        public static int search_hide = 2131362693;
        public static int search_input = 2131362694;
        public static int search_view = 2131362698;
        public static int send_requst = 2131362711;
        public static int set_password = 2131362712;
        public static int set_wallpaper_btn = 2131362713;
        public static int set_wallpater = 2131362714;
        public static int setpassword_btn = 2131362715;
        public static int settings_lock_card_off = 2131362716;
        public static int settings_lock_card_on = 2131362717;
        public static int settings_lock_off_layout = 2131362718;
        public static int settings_lock_on_layout = 2131362719;
        public static int settings_lock_text_off = 2131362720;
        public static int settings_lock_text_on = 2131362721;
        public static int signatureCard = 2131362728;
        public static int signaturePad = 2131362729;
        public static int signeture = 2131362730;
        public static int signuture_txt = 2131362731;
        public static int sim_update = 2131362732;
        public static int sin_hghg = 2131362734;
        public static int skipTextView = 2131362736;
        public static int skipTextViewwww = 2131362737;
        public static int sms_lan = 2131362743;
        public static int sms_txt = 2131362744;
        public static int soft_boot_card_off = 2131362749;
        public static int soft_boot_card_on = 2131362750;
        public static int soft_boot_layout_off = 2131362751;
        public static int soft_boot_layout_on = 2131362752;
        public static int soft_boot_text_off = 2131362753;
        public static int soft_boot_text_on = 2131362754;
        public static int stats_imggg = 2131362779;
        public static int status_button = 2131362781;
        public static int status_lin = 2131362782;
        public static int status_linnn = 2131362783;
        public static int status_txt = 2131362784;
        public static int status_txtt = 2131362785;
        public static int stock_add_dropdown = 2131362786;
        public static int stock_add_dropnn = 2131362787;
        public static int submit_buttonhh = 2131362792;
        public static int subtitle = 2131362793;
        public static int surrender_button = 2131362795;
        public static int switch_offline_auto_lock = 2131362797;
        public static int termsCheckBox = 2131362812;
        public static int termsText = 2131362813;
        public static int textView = 2131362821;
        public static int text_chrome_off = 2131362822;
        public static int text_chrome_on = 2131362823;
        public static int text_facebook_off = 2131362824;
        public static int text_facebook_on = 2131362825;
        public static int text_hotstar_off = 2131362826;
        public static int text_hotstar_on = 2131362827;
        public static int text_instagram_off = 2131362831;
        public static int text_instagram_on = 2131362832;
        public static int text_off = 2131362833;
        public static int text_on = 2131362834;
        public static int text_telegram_off = 2131362835;
        public static int text_telegram_on = 2131362836;
        public static int text_whatsapp_off = 2131362841;
        public static int text_whatsapp_on = 2131362842;
        public static int text_youtube_off = 2131362843;
        public static int text_youtube_on = 2131362844;
        public static int textheder = 2131362846;
        public static int timeTextView = 2131362854;
        public static int tital_key_txt = 2131362855;
        public static int titleTextView = 2131362858;
        public static int today_count_text = 2131362860;
        public static int topAppBar = 2131362865;
        public static int topAppBar_Agreement = 2131362866;
        public static int topAppBar_account_details = 2131362867;
        public static int topAppBar_change_password = 2131362868;
        public static int topAppBar_device = 2131362869;
        public static int topAppBar_frpAccount = 2131362870;
        public static int topAppBar_key_repot = 2131362871;
        public static int topAppBar_mapin = 2131362872;
        public static int topAppBar_webview = 2131362873;
        public static int topAppBardfdfdf = 2131362874;
        public static int top_message_type = 2131362876;
        public static int trinig_list = 2131362889;
        public static int tvForgotPassword = 2131362890;
        public static int tvGoToLogin = 2131362891;
        public static int tvLoading = 2131362892;
        public static int tvNotFound = 2131362893;
        public static int tvRegister = 2131362894;
        public static int tvSuccessMessage = 2131362895;
        public static int tvTitle = 2131362896;
        public static int tvUpdateMessage = 2131362897;
        public static int unloack_button = 2131362909;
        public static int unlock_lan = 2131362910;
        public static int upload_photo_txt = 2131362912;
        public static int user_info = 2131362914;
        public static int usernafhh = 2131362915;
        public static int video_watch = 2131362918;
        public static int view_scheme = 2131362922;
        public static int webvidwee = 2131362931;
        public static int webview = 2131362932;
        public static int webview_idd = 2131362933;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_add_device = 2131558428;
        public static int activity_agreement_tap = 2131558429;
        public static int activity_create_emi = 2131558430;
        public static int activity_customer_list = 2131558431;
        public static int activity_customer_list2 = 2131558432;
        public static int activity_foreget_password = 2131558433;
        public static int activity_frp_account = 2131558434;
        public static int activity_home = 2131558435;
        public static int activity_key_control = 2131558436;
        public static int activity_key_report = 2131558437;
        public static int activity_login = 2131558438;
        public static int activity_main = 2131558439;
        public static int activity_mpin = 2131558440;
        public static int activity_notice = 2131558441;
        public static int activity_profile = 2131558442;
        public static int activity_retelar_regestar_actvity = 2131558443;
        public static int activity_runing_key_control = 2131558444;
        public static int activity_show_qr_code = 2131558445;
        public static int activity_watch_video = 2131558446;
        public static int advance_controls = 2131558447;
        public static int app_control = 2131558448;
        public static int app_surrender = 2131558449;
        public static int customer_list = 2131558522;
        public static int device_emi_unlock_code = 2131558538;
        public static int dialog_loader = 2131558540;
        public static int dialog_loger_regester = 2131558541;
        public static int dialog_loger_verifide = 2131558542;
        public static int dialog_success = 2131558543;
        public static int filter_dialog = 2131558545;
        public static int item_key_report = 2131558551;
        public static int item_notice = 2131558552;
        public static int lock_unlock = 2131558553;
        public static int loding_diglog = 2131558554;
        public static int mpin_dialog = 2131558576;
        public static int phone_control = 2131558625;
        public static int prossing_lodder = 2131558642;
        public static int prossing_upload = 2131558643;
        public static int signature_dialog = 2131558647;
    }

    public static final class menu {
        private menu() {
        }

        public static int customer_bar = 2131689472;
        public static int navigationbar = 2131689473;
        public static int top_app_bar = 2131689474;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int nav_graph = 2131820544;
    }

    public static final class raw {
        private raw() {
        }

        public static int loding = 2131951618;
        public static int success = 2131951619;
        public static int succfully_sound_effect = 2131951620;
    }

    public static final class string {
        private string() {
        }

        public static int About_us = 2132017152;
        public static int app_name = 2132017184;
        public static int content_description_favorite = 2132017242;
        public static int content_description_more = 2132017243;
        public static int content_description_search = 2132017244;
        public static int favorite = 2132017264;
        public static int first_fragment_label = 2132017266;
        public static int first_name = 2132017267;
        public static int gcm_defaultSenderId = 2132017268;
        public static int google_api_key = 2132017269;
        public static int google_app_id = 2132017270;
        public static int google_crash_reporting_api_key = 2132017271;
        public static int google_storage_bucket = 2132017272;
        public static int list_of_notices = 2132017287;
        public static int loan_provider = 2132017288;
        public static int more = 2132017329;
        public static int next = 2132017394;
        public static int not_available_notice = 2132017395;
        public static int page_name = 2132017397;
        public static int photo = 2132017404;
        public static int previous = 2132017406;
        public static int privacy_policy = 2132017407;
        public static int project_id = 2132017408;
        public static int search = 2132017409;
        public static int second_fragment_label = 2132017414;
        public static int signeture = 2132017417;
        public static int surya_key = 2132017420;
        public static int terms_and_conditions = 2132017421;
        public static int terms_conditions = 2132017422;
        public static int todo = 2132017426;
        public static int xxxxxx = 2132017437;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme = 2132082699;
        public static int Base_Theme_Retelar = 2132082809;
        public static int Theme_Retelar = 2132083418;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;
        public static int network_security_config = 2132213764;
    }
}
