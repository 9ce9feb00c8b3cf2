package com.velvotro.buttshakelivewallpaper;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class array {
        public static final int wpBackgroundNames=0x7f060003;
        public static final int wpBackgroundValues=0x7f060002;
        public static final int wpVelocityNames=0x7f060001;
        public static final int wpVelocityValues=0x7f060000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class id {
        public static final int banner_adviewmain=0x7f070000;
        public static final int moreapps=0x7f070002;
        public static final int ratehere=0x7f070001;
    }
    public static final class layout {
        public static final int ad_preference=0x7f030000;
        public static final int rate_preference=0x7f030001;
    }
    public static final class string {
        public static final int app_choose=0x7f050001;
        public static final int app_moreapps=0x7f050003;
        public static final int app_name=0x7f050000;
        public static final int app_rate=0x7f050002;
        public static final int pref_animateOnTap=0x7f050006;
        public static final int pref_background=0x7f050005;
        public static final int pref_velocity=0x7f050004;
    }
    public static final class xml {
        public static final int buttshakelivewallpaper=0x7f040000;
        public static final int prefs=0x7f040001;
    }
}
