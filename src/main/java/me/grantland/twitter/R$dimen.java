package me.grantland.twitter;

/**
 * Dimension ids all carry type byte 0x05; an edited value outside 0x7f05xxxx would point at
 * another resource kind.
 */
public final class R$dimen {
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
