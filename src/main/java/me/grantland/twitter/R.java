package me.grantland.twitter;

public final class R {
}
