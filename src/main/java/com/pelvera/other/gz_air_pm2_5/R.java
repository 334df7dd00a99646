package com.pelvera.other.gz_air_pm2_5;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int Green=0x7f040000;
        public static final int Maroon=0x7f040005;
        public static final int Orange=0x7f040002;
        public static final int Purple=0x7f040004;
        public static final int Red=0x7f040003;
        public static final int Yellow=0x7f040001;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int L0LVL=0x7f060001;
        public static final int L0PM=0x7f060000;
        public static final int L0TIME=0x7f060002;
        public static final int L1=0x7f060006;
        public static final int L2=0x7f060007;
        public static final int L3=0x7f060008;
        public static final int Provider=0x7f060003;
        public static final int add=0x7f060004;
        public static final int last_res=0x7f060005;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int AQILevel=0x7f050002;
        public static final int AQILevel_1=0x7f050009;
        public static final int AQILevel_2=0x7f05000a;
        public static final int AQILevel_3=0x7f05000b;
        public static final int AQILevel_4=0x7f05000c;
        public static final int AQILevel_5=0x7f05000d;
        public static final int AQILevel_6=0x7f05000e;
        public static final int Meaning=0x7f050003;
        public static final int Provider=0x7f050005;
        public static final int Provider_name=0x7f050004;
        public static final int add=0x7f050007;
        public static final int add_name=0x7f050006;
        public static final int app_name=0x7f050000;
        public static final int last_res=0x7f050008;
        public static final int time=0x7f050001;
    }
}
