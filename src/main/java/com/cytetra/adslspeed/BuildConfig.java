package com.cytetra.adslspeed;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
