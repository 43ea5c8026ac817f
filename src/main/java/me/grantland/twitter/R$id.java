package me.grantland.twitter;

/**
 * View ids share type byte 0x07 and must stay distinct. If two names shared one value,
 * findViewById could return either view.
 */
public final class R$id {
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
