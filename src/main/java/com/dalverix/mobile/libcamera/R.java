package com.dalverix.mobile.libcamera;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 2131099688;
        public static int color_mask = 2131099719;
        public static int color_mask_bg = 2131099720;
        public static int color_mask_rect = 2131099721;
        public static int white = 2131100367;

        private color() {}
    }

    public static final class drawable {
        public static int lib_icon_camera = 2131231149;
        public static int lib_icon_cameraswitch = 2131231150;
        public static int lib_icon_close = 2131231151;

        private drawable() {}
    }

    public static final class id {
        public static int btnClose = 2131296426;
        public static int btnPicture = 2131296427;
        public static int btnSwitch = 2131296428;
        public static int cameraMask = 2131296607;
        public static int layoutTool = 2131297226;
        public static int progressBar = 2131297652;
        public static int relativeLayout = 2131297758;
        public static int space = 2131297880;
        public static int textBase = 2131297969;
        public static int textTitle = 2131297981;
        public static int viewFinder = 2131298367;

        private id() {}
    }

    public static final class layout {
        public static int activity_preview = 2131492949;
        public static int layout_camera_tool = 2131493105;

        private layout() {}
    }

    public static final class string {
        public static int app_name = 2131820686;
        public static int base_align_border = 2131820721;
        public static int base_selfin_tip = 2131820724;
        public static int dialog_confirm = 2131820977;
        public static int recognition_selfin_title = 2131821574;
        public static int recognition_title = 2131821575;

        private string() {}
    }

    public static final class style {
        public static int Theme_Ocrapp = 2131886711;

        private style() {}
    }
}
