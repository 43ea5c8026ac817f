package me.grantland.twitter;

/**
 * Layout ids use type byte 0x03 and run without gaps from entry 0 to 0x0b, so voting_screen is
 * entry 11.
 */
public final class R$layout {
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
