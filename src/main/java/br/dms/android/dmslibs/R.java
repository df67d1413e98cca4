package br.dms.android.dmslibs;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class drawable {
        public static final int ic_launcher=0x7f02001e;
    }
    public static final class layout {
        public static final int main=0x7f030004;
    }
    public static final class string {
        public static final int app_name=0x7f040021;
        public static final int hello=0x7f040020;
    }
}
