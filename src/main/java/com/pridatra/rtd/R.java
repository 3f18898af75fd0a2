package com.pridatra.rtd;

public final class R {
    private R() {
    }

    public static final class raw {
        public static final int beep = 0x7f100000;
        public static final int mute_wave = 0x7f100001;

        private raw() {
        }
    }

    public static final class mipmap {
        public static final int applogo = 0x7f0e0000;

        private mipmap() {
        }
    }
}
