package net.dravator.jssdk;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131099747;
        public static int purple_200 = 2131101762;
        public static int purple_500 = 2131101766;
        public static int purple_700 = 2131101769;
        public static int teal_200 = 2131101868;
        public static int teal_700 = 2131101874;
        public static int white = 2131101929;

        private color() {
        }
    }

    public static final class string {
        public static int app_name = 2131951877;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Android_reflect = 2132017874;

        private style() {
        }
    }
}
