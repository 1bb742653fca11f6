package com.priterix.iniaplikasiskinya;

public final class R {
    private R() {
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903042;
        public static int com_google_android_gms_fonts_certs_dev = 2130903043;
        public static int com_google_android_gms_fonts_certs_prod = 2130903044;
        public static int preloaded_fonts = 2130903045;

        private array() {
        }
    }

    public static final class color {
        public static int biru2 = 2131099713;
        public static int black = 2131099714;
        public static int colorAccent = 2131099733;
        public static int colorBackground = 2131099734;
        public static int colorPrimary = 2131099735;
        public static int colorPrimaryDark = 2131099736;
        public static int colorText = 2131099737;
        public static int colorViewLight = 2131099738;
        public static int green_1 = 2131099798;
        public static int red = 2131100466;
        public static int textMenuColor = 2131100480;
        public static int white = 2131100484;

        private color() {
        }
    }

    public static final class drawable {
        public static int back = 2131230986;
        public static int baseline_cancel_24 = 2131230987;
        public static int baseline_check_24 = 2131230988;
        public static int baseline_download_24 = 2131230989;
        public static int baseline_sd_storage_24 = 2131230990;
        public static int baseline_send_24 = 2131230991;
        public static int baseline_videocam_24 = 2131230992;
        public static int baseline_warning_24 = 2131230993;
        public static int bg_biru = 2131230994;
        public static int bg_hijau = 2131230995;
        public static int bg_shimmer = 2131230996;
        public static int bg_white = 2131230997;
        public static int bg_whitelingkaran = 2131230998;
        public static int files = 2131231033;
        public static int go = 2131231034;
        public static int ic_baseline_insert_drive_file_24 = 2131231039;
        public static int ic_baseline_search_24 = 2131231040;
        public static int ic_placeholder_item = 2131231063;
        public static int loading = 2131231065;
        public static int menu_satu = 2131231087;
        public static int menu_tiga = 2131231088;
        public static int menudua = 2131231089;
        public static int shape_alternatifdownload = 2131231142;
        public static int shape_download = 2131231143;
        public static int shape_edittext = 2131231144;
        public static int shape_hapusfile = 2131231145;
        public static int shape_instal = 2131231146;
        public static int shape_menudua = 2131231147;
        public static int shape_menuempat = 2131231148;
        public static int shape_menusatu = 2131231149;
        public static int shape_menutiga = 2131231150;
        public static int shape_search = 2131231151;
        public static int storage = 2131231152;
        public static int updated = 2131231158;
        public static int yt = 2131231160;
        public static int ytub = 2131231161;

        private drawable() {
        }
    }

    public static final class font {
        public static int poppins = 2131296256;
        public static int poppins_bold = 2131296257;
        public static int poppins_light = 2131296258;
        public static int poppins_medium = 2131296259;
        public static int poppins_semibold = 2131296260;

        private font() {
        }
    }

    public static final class id {
        public static int action_dashboardFragmenttoHistoryFragment = 2131361857;
        public static int action_dashboardFragmenttoInformasiFragment = 2131361858;
        public static int action_dashboardFragmenttoListSkinFragment = 2131361859;
        public static int action_dashboardFragmenttoSkinPackFragment = 2131361860;
        public static int action_downloadFragmenttoSearchFileFragment = 2131361862;
        public static int action_listSkinFragmenttoDownloadFragment = 2131361864;
        public static int action_skinPackFragmenttoListSkinFragment = 2131361871;
        public static int action_splashFragmenttoDashboardFragment = 2131361872;
        public static int back = 2131361964;
        public static int btnCarifile = 2131361987;
        public static int btnDelete = 2131361988;
        public static int btnHapus = 2131361989;
        public static int btnSelectAll = 2131361990;
        public static int btn_Downloadmanual = 2131361991;
        public static int btn_cancel = 2131361992;
        public static int btn_click = 2131361993;
        public static int btn_download = 2131361994;
        public static int btn_report = 2131361997;
        public static int btn_search = 2131361998;
        public static int btn_send = 2131361999;
        public static int btn_tutorial = 2131362000;
        public static int card_down = 2131362006;
        public static int card_note = 2131362007;
        public static int carousel = 2131362008;
        public static int categories_title = 2131362010;
        public static int categoryTanggal = 2131362011;
        public static int categoryTitle = 2131362012;
        public static int cbSelectFolder = 2131362013;
        public static int continue_btn = 2131362039;
        public static int coordinator = 2131362043;
        public static int courousel = 2131362046;
        public static int dashBoardFragment = 2131362053;
        public static int downloadFragment = 2131362076;
        public static int etSearch = 2131362102;
        public static int et_keterangan = 2131362103;
        public static int frameLoading = 2131362132;
        public static int historyFragment = 2131362151;
        public static int image_view = 2131362166;
        public static int img = 2131362167;
        public static int img_menu = 2131362168;
        public static int img_yt = 2131362169;
        public static int imginformasi = 2131362170;
        public static int informasiFragment = 2131362176;
        public static int informasiList = 2131362177;
        public static int ivFile = 2131362184;
        public static int layAds = 2131362188;
        public static int linebutton = 2131362199;
        public static int linehistory = 2131362200;
        public static int linenews = 2131362201;
        public static int linkyt = 2131362202;
        public static int listWallpaperItem = 2131362205;
        public static int list_title = 2131362207;
        public static int listskinFragment = 2131362208;
        public static int listwallpaperimg = 2131362209;
        public static int loadingteks = 2131362210;
        public static int menuList = 2131362242;
        public static int menu_bug = 2131362243;
        public static int menu_originalskin = 2131362244;
        public static int menu_skin = 2131362245;
        public static int menu_skinbaru = 2131362246;
        public static int namafile = 2131362285;
        public static int nav_host_fragment = 2131362290;
        public static int navgraph = 2131362292;
        public static int note = 2131362309;
        public static int progressBarStatus = 2131362358;
        public static int rvFiles = 2131362384;
        public static int search_view = 2131362405;
        public static int searchfileFragment = 2131362407;
        public static int shimmerViewContainer = 2131362415;
        public static int sizefile = 2131362423;
        public static int skinList = 2131362424;
        public static int skinPackFragment = 2131362425;
        public static int splashFragment = 2131362440;
        public static int tekansearch = 2131362480;
        public static int teks = 2131362481;
        public static int teks_informasi = 2131362482;
        public static int teks_judul = 2131362483;
        public static int teks_menu = 2131362484;
        public static int teks_subscribe = 2131362485;
        public static int teks_update = 2131362486;
        public static int teksdata = 2131362487;
        public static int text_progress = 2131362498;
        public static int text_squad = 2131362499;
        public static int top = 2131362517;
        public static int tvFolder = 2131362529;
        public static int wallpaperViewImg = 2131362550;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131558430;
        public static int item_courousel = 2131558475;
        public static int item_file = 2131558476;
        public static int item_history = 2131558477;
        public static int item_informasi = 2131558478;
        public static int item_menupack = 2131558479;
        public static int list_single_skin_item = 2131558480;
        public static int nointernet_dialog = 2131558551;
        public static int screen_dashboard = 2131558584;
        public static int screen_download = 2131558585;
        public static int screen_history = 2131558586;
        public static int screen_informasi = 2131558587;
        public static int screen_listskin = 2131558588;
        public static int screen_searchfile = 2131558589;
        public static int screen_skinpack = 2131558590;
        public static int screen_splash = 2131558591;
        public static int sheet_download = 2131558596;
        public static int sheet_gagaldownload = 2131558597;
        public static int sheet_manual = 2131558598;
        public static int sheet_penginstalan = 2131558599;
        public static int sheet_permission = 2131558600;
        public static int sheet_progress = 2131558601;
        public static int sheet_report = 2131558602;
        public static int sheet_result = 2131558603;
        public static int shimmer_history = 2131558604;
        public static int shimmer_skin = 2131558605;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_background = 2131755009;
        public static int ic_launcher_foreground = 2131755010;
        public static int ic_launcher_round = 2131755011;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int navgraph = 2131820544;

        private navigation() {
        }
    }

    public static final class string {
        public static int _10_skin_terbaru = 2132017152;
        public static int accept = 2132017180;
        public static int accept_permission = 2132017181;
        public static int agar_aplikasi_dapat_berjalan_kamu_harus_mengizinkan_aplikasi_untuk_akses_data_mobile_legend_kamu_kamu_hanya_perlu_tekan_tombol_gunakan_folder_ini_di_folder_com_mobile_legends = 2132017182;
        public static int alternatif_link = 2132017237;
        public static int app_name = 2132017239;
        public static int berhasil_install_konten = 2132017274;
        public static int bersihkan_script_ini = 2132017275;
        public static int cancel_download = 2132017289;
        public static int cari_hero = 2132017290;
        public static int catatan = 2132017291;
        public static int category_kof = 2132017292;
        public static int category_title = 2132017293;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017298;
        public static int data_kosong = 2132017319;
        public static int default_web_client_id = 2132017320;
        public static int dibawah_ini_merupakan_list_script_yang_telah_terinstall = 2132017323;
        public static int download = 2132017324;
        public static int downloading = 2132017325;
        public static int gagal_download = 2132017336;
        public static int gcm_defaultSenderId = 2132017337;
        public static int google_api_key = 2132017338;
        public static int google_app_id = 2132017339;
        public static int google_crash_reporting_api_key = 2132017340;
        public static int google_storage_bucket = 2132017341;
        public static int gratis_untuk_download_file_ini = 2132017342;
        public static int gunakan_tombol_dibawah_ini_untuk_report_jika_skin_ada_bug_atau_download_tidak_berjalan = 2132017343;
        public static int hapus_dua = 2132017344;
        public static int history_install_skin = 2132017346;
        public static int history_skin = 2132017347;
        public static int idapp = 2132017349;
        public static int idlagi = 2132017350;
        public static int ifnotwork = 2132017351;
        public static int informasi_terbaru = 2132017352;
        public static int izinkan_akses_folder = 2132017354;
        public static int kamu_hanya_perlu_menonton_video_pendek_untuk_download_secara_gratis = 2132017355;
        public static int kamu_sudah_berhasil_install_konten_silahkan_buka_game_kamu_dan_jangan_lupa_kembali_lagi_untuk_install_konten_lainnya = 2132017356;
        public static int kirim_laporan = 2132017357;
        public static int klik = 2132017358;
        public static int klik_youtube = 2132017359;
        public static int laporkan_error_skin = 2132017360;
        public static int loading = 2132017369;
        public static int masukkan_keterangan = 2132017386;
        public static int masukkan_keterangan_error_atau_link_tidak_work_dibawah_ini = 2132017387;
        public static int menu = 2132017410;
        public static int noteeee = 2132017479;
        public static int original_skin = 2132017490;
        public static int pilih_semua = 2132017496;
        public static int pilih_semua_file_lalu_hapus_dan_kembali_untuk_pasang_script = 2132017497;
        public static int project_id = 2132017499;
        public static int proses_download_file = 2132017500;
        public static int proses_download_tidak_berhasil_dikarenakan_gagal_tersambung_ke_server_kami_cobalah_mengganti_jaringan_internet_atau_coba_beberapa_saat_lagi = 2132017501;
        public static int proses_penginstalan = 2132017502;
        public static int script_baru = 2132017515;
        public static int script_kembalikan_kesemula = 2132017516;
        public static int script_skin_dan_lainnya = 2132017517;
        public static int script_untuk_fix_bug = 2132017518;
        public static int search_file = 2132017519;
        public static int sedang_mendownload_file_harap_tunggu_sampai_selesai = 2132017524;
        public static int sedang_menginstall_file_harap_tunggu_sampai_selesai = 2132017525;
        public static int skin_pack = 2132017528;
        public static int skin_pack_list = 2132017529;
        public static int subscribe = 2132017531;
        public static int tekan_button_download_dan_akan_otomatis_install = 2132017533;
        public static int tekan_tombol_search_file_untuk_memulai_pencarian = 2132017534;
        public static int tekshome = 2132017535;
        public static int tidak_ada_koneksi_internet_atau_tidak_tersambung_ke_server_coba_lagi_nanti = 2132017536;
        public static int watch_ad = 2132017542;
        public static int wrong_pn = 2132017544;
        public static int wrong_pn_description = 2132017545;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132082732;
        public static int ImageView_Corner = 2132083015;
        public static int ImageView_List = 2132083016;

        private style() {
        }
    }

    public static final class xml {
        public static int network_security_configuration = 2132213762;

        private xml() {
        }
    }
}
