package me.grantland.twitter;

/**
 * String ids use type byte 0x04. loading_loading takes entry 0, so 0x7f040000 is a real id and not
 * an unset value.
 */
public final class R$string {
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
     * This string and the states array in R$array are separate resources, and each can change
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
