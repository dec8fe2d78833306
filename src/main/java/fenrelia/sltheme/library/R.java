package fenrelia.sltheme.library;

/**
 * You should ignore this class when developing your theme. <br />
 * This is an auto-generated library file. <br />
 */
public final class R {
    public static final class color {
        public static final int accent_color = 0x7f060018;
        public static final int bg_icon_focused = 0x7f06001f;
        public static final int bg_icon_pressed = 0x7f060020;
        public static final int primary = 0x7f06004f;
        public static final int text_button = 0x7f060064;
    }

    public static final class drawable {
        public static final int act_add = 0x7f08007f;
        public static final int act_add_pressed = 0x7f080080;
        public static final int act_drawer = 0x7f080083;
        public static final int act_drawer_png = 0x7f080084;
        public static final int act_drawer_pressed = 0x7f080085;
        public static final int act_drawer_pressed_png = 0x7f080086;
        public static final int act_return = 0x7f08008d;
        public static final int act_return_pressed = 0x7f08008e;
        public static final int act_widget = 0x7f080091;
        public static final int act_widget_png = 0x7f080092;
        public static final int act_widget_pressed = 0x7f080093;
        public static final int act_widget_pressed_png = 0x7f080094;
        public static final int b_add = 0x7f08021a;
        public static final int b_drawer = 0x7f08021c;
        public static final int b_return = 0x7f08021f;
        public static final int b_widget = 0x7f080221;
        public static final int btn_flat_normal = 0x7f080329;
        public static final int btn_flat_pressed = 0x7f08032a;
        public static final int btn_flat_selector = 0x7f08032b;
        public static final int cat_selected = 0x7f0803a2;
        public static final int cat_selected_b = 0x7f0803a3;
        public static final int cat_selected_l = 0x7f0803a4;
        public static final int cat_selector = 0x7f0803a5;
        public static final int cat_selector_b = 0x7f0803a6;
        public static final int cat_selector_l = 0x7f0803a7;
        public static final int grid_focused = 0x7f08086c;
        public static final int grid_pressed = 0x7f08086d;
        public static final int grid_selector = 0x7f08086e;
        public static final int ic_arrow_back = 0x7f08093a;
        public static final int preview_shadow = 0x7f080ea7;
    }

    public static final class id {
        public static final int back = 0x7f090024;
        public static final int buttonsPanel = 0x7f090029;
        public static final int getSL = 0x7f090052;
        public static final int preview = 0x7f090077;
        public static final int rateTheme = 0x7f09007b;
        public static final int removeAfterApply = 0x7f09007c;
        public static final int rotateWithActivity = 0x7f090080;
        public static final int title = 0x7f0900b0;
        public static final int wallpaper = 0x7f0900c2;
    }

    public static final class integer {
        public static final int SLtheme_version = 0x7f0a0000;
        public static final int bubblecolor = 0x7f0a0005;
        public static final int bubblepadding = 0x7f0a0006;
        public static final int drawer_background = 0x7f0a000c;
        public static final int layout_flower = 0x7f0a0012;
        public static final int layout_grid = 0x7f0a0013;
        public static final int min_version = 0x7f0a0014;
        public static final int quickstartLayout = 0x7f0a0015;
        public static final int searchbarDividerColor = 0x7f0a0016;
        public static final int translucentDecors = 0x7f0a001a;
    }

    public static final class array {
        public static final int bubblecolors = 0x7f030000;
        public static final int bubblelayouts = 0x7f030001;
        public static final int bubblepaddings = 0x7f030002;
        public static final int bubbleresources = 0x7f030003;
        public static final int clockcolors = 0x7f030004;
        public static final int clockfonts = 0x7f030005;
        public static final int clocknames = 0x7f030006;
        public static final int clockpreviews = 0x7f030007;
        public static final int clockshadows = 0x7f030008;
    }

    public static final class string {
        public static final int app_name = 0x7f0e001e;
        public static final int applyTheme = 0x7f0e0021;
        public static final int clockcolor = 0x7f0e0024;
        public static final int clockshadow = 0x7f0e0025;
        public static final int downloadSLFree = 0x7f0e0026;
        public static final int rateUs = 0x7f0e002e;
        public static final int removeAfterApply = 0x7f0e002f;
    }

    public static final class layout {
        public static final int activity_no_sl = 0x7f0b001d;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f0f0006;
        public static final int AppTheme = 0x7f0f0007;
        public static final int AppThemeButton = 0x7f0f000b;
    }
}
