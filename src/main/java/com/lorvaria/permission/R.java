package com.lorvaria.permission;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class drawable {
        public static final int ic_launcher=0x7f02008e;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int permission_cancel=0x7f050001;
        public static final int permission_setting=0x7f050002;
        public static final int permission_title_permission_failed=0x7f050003;
        public static final int permission_message_permission_failed=0x7f050004;
        public static final int permission_resume=0x7f050005;
        public static final int permission_title_permission_rationale=0x7f050006;
        public static final int permission_message_permission_rationale=0x7f050007;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
