package com.my.target;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int nativeads_ad_view = 2131296367;
        public static final int nativeads_advertising = 2131296368;
        public static final int nativeads_age_restrictions = 2131296369;
        public static final int nativeads_call_to_action = 2131296370;
        public static final int nativeads_description = 2131296371;
        public static final int nativeads_disclaimer = 2131296372;
        public static final int nativeads_domain = 2131296373;
        public static final int nativeads_icon = 2131296374;
        public static final int nativeads_media_view = 2131296375;
        public static final int nativeads_rating = 2131296376;
        public static final int nativeads_title = 2131296377;
        public static final int nativeads_votes = 2131296378;

        private id() {
        }
    }
}
