package me.grantland.twitter;

public final class R$array {
    /**
     * String array resource id; 0x06 is the type byte, so every array id in this class starts with
     * 0x7f06.
     */
    public static final int states_array=0x7f060000;
}
