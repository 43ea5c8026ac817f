package me.grantland.twitter;

/**
 * Declares no attribute ids, so any reference through this class fails to compile.
 */
public final class R$attr {
}
