package games.gamechanger.blockchainfootball.resources;

public final class R {
    private R() {
        // prevent instantiation
    }

    public static final class string {
        private string() {
            // prevent instantiation
        }
        public static final int app_id = 2131492864;
        public static final int package_name = 2131492893;
        public static final int app_url_scheme = 2131492866;
        public static final int google_api_key = 2131492889;
        public static final int google_app_id = 2131492890;
        public static final int gcm_defaultSenderId = 2131492888;
    }

    public static final class mipmap {
        private mipmap() {
            // prevent instantiation
        }

        public static final int app_icon = 2131361792;
    }

    public static final class drawable {
        private drawable() {
            // prevent instantiation
        }

        public static final int ic_stat_notify = 2131099670;
    }
}
