package com.cymevo.CSchuanYueHuoXian;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
