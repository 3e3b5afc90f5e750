package com.brivimex.key.paswordhacker.key.wifi.prank;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
}
