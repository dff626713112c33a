package com.alrenor.star.girl.cover;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
