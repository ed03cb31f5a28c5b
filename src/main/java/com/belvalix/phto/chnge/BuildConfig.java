package com.belvalix.phto.chnge;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
