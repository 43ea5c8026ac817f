package me.grantland.twitter;

public final class R {
    public static final class array {
        /**
         * String array resource id; 0x06 is the type byte, so every array id in this class starts with
         * 0x7f06.
         */
        public static final int states_array=0x7f060000;
    }

    /**
     * Declares no attribute ids, so any reference through this class fails to compile.
     */
    public static final class attr {
    }

    /**
     * Dimension ids all carry type byte 0x05; an edited value outside 0x7f05xxxx would point at
     * another resource kind.
     */
    public static final class dimen {
        //The footnotes size.
        public static final int footnote_bottom_padding=0x7f050009;
        public static final int footnote_text_size=0x7f050008;
        //The top margin size.
        public static final int organization_top_margin_size=0x7f050003;
        //The left margin size.
        public static final int left_margin_size=0x7f050004;
        //The right margin size.
        public static final int right_margin_size=0x7f050005;
        //The submit button spacing.
        public static final int submit_button_bottom_margin=0x7f050006;
        /**
         * Padding counterpart of the submit button bottom margin above.
         */
        public static final int submit_button_bottom_padding=0x7f050007;
        //The subtitle top margin size.
        public static final int subtitle_top_margin=0x7f050001;
       	//The subtitle size.
        public static final int subtitle_text_size=0x7f050002;
       	//The title size.
        public static final int title_text_size=0x7f050000;
	
	
    }

    /**
     * Drawable ids read as package byte, type byte, then entry index. For example, icon is 0x7f02003c:
     * package 0x7f, type 0x02 (drawable), entry 0x003c (60). Declaration order here has no effect;
     * only the numbers count, and they must match the compiled resource table. Each entry index
     * appears once, so no two names resolve to the same image.
     */
    public static final class drawable {
        public static final int all_selected=0x7f020000;
        public static final int any_selected=0x7f020001;
        /**
         * The voting images use entries 0x56 to 0x5d and sit apart from their numeric neighbours in
         * this list. Moving lines is harmless as long as the numbers stay.
         */
        public static final int voting_boyscouts_select=0x7f020056;
        public static final int voting_boyscouts_unselect=0x7f020057;
        public static final int voting_sca_select=0x7f02005c;
        public static final int bottom_border=0x7f02000f;
        public static final int checkin=0x7f020015;
        public static final int comment=0x7f020019;
        public static final int history=0x7f020024;
        /**
         * The voting screen shadows and submit image follow the voting buttons at entries 0x5e to
         * 0x60.
         */
        public static final int votingscreen_shadow=0x7f02005e;
        public static final int votingscreen_shadow_bottom=0x7f02005f;
        public static final int votingscreen_submit=0x7f020060;
        public static final int voting_sca_unselect=0x7f02005d;
        public static final int voting_outdoorntn_select=0x7f02005a;
        public static final int voting_outdoorntn_unselect=0x7f02005b;
        public static final int auto=0x7f020002;
        public static final int auto_icon=0x7f020003;
        public static final int balloon_overlay_bg_selector=0x7f020004;
        public static final int balloon_overlay_close=0x7f020005;
        public static final int balloon_overlay_focused=0x7f020006;
        public static final int balloon_overlay_unfocused=0x7f020007;
        public static final int bicycling=0x7f020008;
        public static final int bicycling_icon=0x7f020009;
        public static final int birdwatching=0x7f02000a;
        public static final int birdwatching_icon=0x7f02000b;
        public static final int blue_dot=0x7f02000c;
        public static final int boating=0x7f02000d;
        public static final int boating_icon=0x7f02000e;
        public static final int btn_camera=0x7f020010;
        public static final int camping=0x7f020011;
        public static final int camping_icon=0x7f020012;
        public static final int caving=0x7f020013;
        public static final int caving_icon=0x7f020014;
        public static final int climbing=0x7f020016;
        public static final int climbing_icon=0x7f020017;
        public static final int close=0x7f020018;
        public static final int facebook_icon=0x7f02001a;
        public static final int facebook_logo=0x7f02001b;
        public static final int fishing=0x7f02001c;
        public static final int fishing_icon=0x7f02001d;
        public static final int fourwheeling=0x7f02001e;
        public static final int fourwheeling_icon=0x7f02001f;
        public static final int golfing=0x7f020020;
        public static final int golfing_icon=0x7f020021;
        public static final int voting_nwf_select=0x7f020058;
        public static final int voting_nwf_unselect=0x7f020059;
        /**
         * Each activity has a plain image and an _icon image on consecutive entries, such as hiking
         * 0x22 and hiking_icon 0x23.
         */
        public static final int hiking=0x7f020022;
        public static final int hiking_icon=0x7f020023;
        public static final int history_icon=0x7f020025;
        public static final int home_btn_browsestate=0x7f020026;
        public static final int home_btn_parksaroundme=0x7f020027;
        public static final int home_city_textfield=0x7f020028;
        public static final int home_city_textfield_long=0x7f020029;
        public static final int home_findparks=0x7f02002a;
        public static final int home_or_label=0x7f02002b;
        public static final int home_plus_label=0x7f02002c;
        public static final int home_searchbox=0x7f02002d;
        public static final int home_searchbox_nostate=0x7f02002e;
        public static final int home_selectthings_off=0x7f02002f;
        public static final int home_selectthings_on=0x7f020030;
        public static final int home_state=0x7f020031;
        public static final int home_zip_textfield=0x7f020032;
        public static final int home_zip_textfield_long=0x7f020033;
        public static final int horseback=0x7f020034;
        public static final int horseback_icon=0x7f020035;
        public static final int hunting=0x7f020036;
        public static final int hunting_icon=0x7f020037;
        public static final int ic_menu_clear_playlist=0x7f020038;
        public static final int ic_menu_mylocation=0x7f020039;
        public static final int ic_menu_mylocation_selected=0x7f02003a;
        public static final int ic_menu_refresh=0x7f02003b;
        public static final int icon=0x7f02003c;
        public static final int map_pin=0x7f02003d;
        public static final int map_pin_blue=0x7f02003e;
        public static final int myinfo=0x7f02003f;
        public static final int myparks=0x7f020040;
        public static final int navbar_locate_blue=0x7f020041;
        public static final int navbar_locate_white=0x7f020042;
        public static final int navbar_map_button=0x7f020043;
        public static final int navbar_reset_button=0x7f020044;
        public static final int new_search_button=0x7f020045;
        public static final int offroading=0x7f020046;
        public static final int offroading_icon=0x7f020047;
        public static final int picnicking=0x7f020048;
        public static final int picnicking_icon=0x7f020049;
        public static final int reset_activities=0x7f02004a;
        public static final int rving=0x7f02004b;
        public static final int rving_icon=0x7f02004c;
        /**
         * OverlayPanel asks BitmapResources for a bitmap by the string "search_center" and does not
         * use this id. Renaming this constant leaves that lookup unchanged.
         */
        public static final int search_center=0x7f02004d;
        public static final int search_icon=0x7f02004e;
        public static final int share=0x7f02004f;
        public static final int share_email=0x7f020050;
        public static final int share_facebook=0x7f020051;
        public static final int share_twitter=0x7f020052;
        public static final int splash=0x7f020053;
        public static final int tennis=0x7f020054;
        public static final int tennis_icon=0x7f020055;
        public static final int watersports=0x7f020061;
        public static final int watersports_icon=0x7f020062;
        public static final int wildlife=0x7f020063;
        public static final int wildlife_icon=0x7f020064;
        public static final int wintersports=0x7f020065;
        public static final int wintersports_icon=0x7f020066;
    
    }

    /**
     * View ids share type byte 0x07 and must stay distinct. If two names shared one value,
     * findViewById could return either view.
     */
    public static final class id {
        public static final int EditText01=0x7f07001d;
        public static final int Spinner01=0x7f07001e;
        public static final int background=0x7f07002d;
        public static final int balloon_inner_layout=0x7f070001;
        public static final int balloon_item_snippet=0x7f070003;
        public static final int balloon_item_title=0x7f070002;
        public static final int balloon_main_layout=0x7f070000;
        public static final int button1=0x7f070022;
        /**
         * The organization buttons are numbered bsa 0x32, sca 0x33, nwf 0x34. This differs from their
         * order in the list, which has no effect.
         */
        public static final int button_bsa=0x7f070032;
        public static final int button_nwf=0x7f070034;
        public static final int button_on=0x7f070035;
        public static final int button_sca=0x7f070033;		
        public static final int button_submit=0x7f070036;
        public static final int close_img_button=0x7f070004;
        public static final int dialog_dismiss_button=0x7f07001a;
        public static final int dialog_text=0x7f070019;
        public static final int dialog_title=0x7f070018;
        public static final int dialogbox=0x7f070017;
        public static final int download_initiation_explanation=0x7f07000c;
        public static final int download_initiation_layout=0x7f070005;
        public static final int download_initiation_network_message=0x7f070008;
        public static final int download_initiation_optional_message=0x7f070006;
        public static final int download_initiation_sizeOfDownload=0x7f070007;
        public static final int download_initiation_updateLater=0x7f07000b;
        public static final int download_initiation_updateNow=0x7f07000a;
        public static final int download_initiation_update_buttons=0x7f070009;
        public static final int download_progress_status_icon=0x7f070014;
        public static final int download_progress_status_progress=0x7f070016;
        public static final int download_progress_status_text=0x7f070015;
        public static final int download_settings_anyConnection=0x7f070011;
        public static final int download_settings_connection_radio_group=0x7f07000f;
        public static final int download_settings_lastUpdate=0x7f070013;
        public static final int download_settings_manualCheck=0x7f070012;
        public static final int download_settings_outerLayout=0x7f07000d;
        public static final int download_settings_title_textView=0x7f07000e;
        public static final int download_settings_wifiOnly=0x7f070010;
        public static final int editText1=0x7f070020;
        public static final int frameLayout1=0x7f07002b;
        public static final int header_text_block=0x7f07002e;
        public static final int imageViewShadow=0x7f07002f;
        public static final int item_menu_comment=0x7f070026;
        public static final int item_menu_dev_remove_vote=0x7f070024;
        public static final int item_menu_share=0x7f070025;
        public static final int item_menu_updates=0x7f070023;
        public static final int linearLayout1=0x7f07001c;
        public static final int outerLayout=0x7f070027;
        public static final int screenLayout=0x7f070028;
        public static final int textView1=0x7f07001b;
        public static final int textView2=0x7f07001f;
        public static final int textView3=0x7f070021;
       	public static final int text_title=0x7f070030;
       	public static final int text_subtitle=0x7f070031;
       	public static final int text_donation=0x7f070038;
       	public static final int imageViewShadowBottom=0x7f070037;
       	public static final int twitter_background=0x7f070029;
        /*
         *
         *Twitter Layout
         *
         */
        public static final int twitter_webview=0x7f07002a;
        public static final int videoView1=0x7f07002c;


	
    }

    /**
     * Layout ids use type byte 0x03 and run without gaps from entry 0 to 0x0b, so voting_screen is
     * entry 11.
     */
    public static final class layout {
        public static final int balloon_overlay=0x7f030000;
        public static final int content_download_initiation=0x7f030001;
        public static final int content_download_manager_settings=0x7f030002;
        public static final int content_download_progress=0x7f030003;
        public static final int dialog_box=0x7f030004;
        public static final int getuserlocation=0x7f030005;
        public static final int home_screen_menu=0x7f030006;
        public static final int park_detail_menu=0x7f030007;
        public static final int screen=0x7f030008;
	

        public static final int twitter_layout=0x7f030009;

        public static final int video=0x7f03000a;

        public static final int voting_screen=0x7f03000b;
    }

    /**
     * String ids use type byte 0x04. loading_loading takes entry 0, so 0x7f040000 is a real id and not
     * an unset value.
     */
    public static final class string {
        public static final int app_name=0x7f04000a;
        public static final int download_initiation_explanation_text=0x7f040007;
        public static final int download_initiation_update_later_text=0x7f040006;
        public static final int download_initiation_update_now_text=0x7f040005;
        public static final int download_progress_icon_description=0x7f040008;
        public static final int download_settings_any_connection_text=0x7f040003;
        public static final int download_settings_manual_check_text=0x7f040004;
        public static final int download_settings_title_text=0x7f040001;
        public static final int download_settings_wifi_only_text=0x7f040002;
        public static final int hello=0x7f040009;
        /**
         * This string and the states array in R.array are separate resources, and each can change
         * without the other.
         */
        public static final int states=0x7f04000b;
        public static final int loading_loading=0x7f040000;
        public static final int voting_screen_title=0x7f04000c;
        public static final int voting_screen_subtitle=0x7f04000d;
        public static final int voting_screen_donations=0x7f04000e;
        public static final int voting_screen_donation_link=0x7f04000f;
        public static final int voting_screen_disclaimer=0x7f040010;
        public static final int voting_screen_disclaimer_dismiss_button_text=0x7f040011;
        public static final int voting_screen_select_organization=0x7f040012;
        public static final int voting_screen_thankyou_title=0x7f040013;
        public static final int voting_screen_thankyou_text=0x7f040014;
        public static final int voting_screen_thankyou_dismiss_button_text=0x7f040015;
    }
}
