package me.grantland.twitter;

/**
 * Drawable ids read as package byte, type byte, then entry index. For example, icon is 0x7f02003c:
 * package 0x7f, type 0x02 (drawable), entry 0x003c (60). Declaration order here has no effect;
 * only the numbers count, and they must match the compiled resource table. Each entry index
 * appears once, so no two names resolve to the same image.
 */
public final class R$drawable {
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
