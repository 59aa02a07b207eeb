package com.star.developers.pin.code.screen.lock.iphone.wallpaper.free;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
