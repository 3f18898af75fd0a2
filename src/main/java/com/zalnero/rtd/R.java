package com.zalnero.rtd;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int icon_notify_rtd = 0x7f08028f;
        private drawable() {}
    }
}
