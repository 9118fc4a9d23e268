package androidx.cardview;

/**
 * Resources used in the project.
 */
public final class R {

    private R() {
    }

    public static final class attr {
        private attr() {
        }

        /*
          Background color for CardView.
         */
        public static final int cardBackgroundColor = 2130968733;
        /*
          Corner radius for CardView.
         */
        public static final int cardCornerRadius = 2130968734;
        /*
          Base elevation value for CardView.
         */
        public static final int cardElevation = 2130968735;
        /*
          Maximum elevation value for CardView.
         */
        public static final int cardMaxElevation = 2130968737;
        public static final int cardPreventCornerOverlap = 2130968738;
        public static final int cardUseCompatPadding = 2130968739;
        public static final int cardViewStyle = 2130968740;
        /*
          Inner padding between the edges of the Card and children of the
          CardView.
         */
        public static final int contentPadding = 2130968852;
        /*
          Bottom padding between the edges of the Card and children of the
          CardView.
         */
        public static final int contentPaddingBottom = 2130968853;
        /*
          Left padding between the edges of the Card and children of the
          CardView.
         */
        public static final int contentPaddingLeft = 2130968855;
        /*
          Right padding between the edges of the Card and children of the
          CardView.
         */
        public static final int contentPaddingRight = 2130968856;
        /*
          Top padding between the edges of the Card and children of the
          CardView.
         */
        public static final int contentPaddingTop = 2130968858;
    }

    public static final class color {
        private color() {
        }

        public static final int cardview_dark_background = 2131099706;
        public static final int cardview_light_background = 2131099707;
        public static final int cardview_shadow_end_color = 2131099708;
        public static final int cardview_shadow_start_color = 2131099709;
    }

    public static final class dimen {
        private dimen() {
        }

        /*
          Default CardView elevation.
         */
        public static final int cardview_default_elevation = 2131166038;
        /*
          Default CardView corner radius.
         */
        public static final int cardview_default_radius = 2131166039;
        public static final int cardview_compat_inset_shadow = 2131166037;
    }

    public static final class style {
        private style() {
        }

        public static final int Base_CardView = 2131886098;
        public static final int CardView = 2131886319;
        public static final int CardView_Dark = 2131886320;
        public static final int CardView_Light = 2131886321;
    }

    public static final class styleable {
        private styleable() {
        }

        /*
        Array of attributes used by the CardView widget.
         */
        public static final int[] CardView = {
                16843071, 16843072, 2130968733, 2130968734, 2130968735,
                2130968737, 2130968738, 2130968739, 2130968852, 2130968853,
                2130968855, 2130968856, 2130968858
        };
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
    }
}
