package com.sellevo.forms;

/**
 * 这个类模仿 Android 资源ID文件
 */
public final class R {

    /**
     * 避免创建 R 的实例
     */
    private R() {

    }

    public static final class color {
        public static final int form_background_primary = 2131099846;
        public static final int form_dialog_title_color = 2131099847;
        public static final int form_divider_color = 2131099848;
        public static final int form_error_primary = 2131099849;
        public static final int form_highlight_primary = 2131099850;
        public static final int form_highlight_second = 2131099851;
        public static final int form_hint_primary = 2131099852;
        public static final int form_item_background = 2131099853;
        public static final int form_primary = 2131099854;
        public static final int form_selected_color = 2131099855;
        public static final int form_tint_primary = 2131099856;
        public static final int form_title_primary = 2131099857;
        public static final int form_value_primary = 2131099858;

        private color() {
        }
    }
    public static final class dimen {
        public static final int form_group_margin = 2131165732;
        public static final int form_group_text_size = 2131165733;
        public static final int form_primary_padding_size = 2131165734;
        public static final int form_primary_text_size = 2131165735;

        private dimen() {
        }
    }
    public static final class drawable {
        public static final int form_icon_arrow = 2131231046;
        public static final int form_icon_arrow_down = 2131231047;
        public static final int form_icon_close = 2131231048;
        public static final int form_icon_delete = 2131231049;
        public static final int form_icon_empty = 2131231050;
        public static final int form_icon_holder_error = 2131231051;
        public static final int form_icon_holder_loading = 2131231052;
        public static final int form_icon_take_photo = 2131231053;
        public static final int form_icon_take_photo_drawable = 2131231054;
        public static final int form_select_dialog_item_selector = 2131231055;
        public static final int from_bg_photo_delete = 2131231058;
        public static final int from_item_bg_edit_text = 2131231059;
        public static final int from_item_bg_edit_unit = 2131231060;

        private drawable() {
        }
    }
    public static final class id {
        public static final int cb_value = 2131296477;
        public static final int et_value = 2131296653;
        public static final int fl_mask = 2131296694;
        public static final int form_img_delete = 2131296705;
        public static final int form_photo = 2131296706;
        public static final int from_item_anim_tag = 2131296710;
        public static final int img_back_arrow = 2131296784;
        public static final int img_close = 2131296786;
        public static final int img_collapse = 2131296787;
        public static final int img_empty = 2131296791;
        public static final int img_icon = 2131296795;
        public static final int img_next_arrow = 2131296806;
        public static final int ll_empty = 2131297046;
        public static final int ll_loading = 2131297051;
        public static final int ll_value = 2131297085;
        public static final int pb_loading = 2131297254;
        public static final int rb_checked = 2131297315;
        public static final int rb_unchecked = 2131297318;
        public static final int recyclerView = 2131297325;
        public static final int rg_value = 2131297338;
        public static final int title_layout = 2131297627;
        public static final int tv_check = 2131297893;
        public static final int tv_date = 2131297903;
        public static final int tv_empty_message = 2131297911;
        public static final int tv_hint = 2131297921;
        public static final int tv_label = 2131297935;
        public static final int tv_loading = 2131297938;
        public static final int tv_required = 2131297971;
        public static final int tv_tint = 2131297998;
        public static final int tv_title = 2131298001;
        public static final int tv_unit = 2131298008;
        public static final int tv_value = 2131298009;
        public static final int value_layout = 2131298079;

        private id() {
        }
    }
    public static final class layout {
        public static final int form_item_check_box = 2131493077;
        public static final int form_item_date = 2131493078;
        public static final int form_item_edit_text = 2131493079;
        public static final int form_item_group = 2131493080;
        public static final int form_item_group_title = 2131493081;
        public static final int form_item_photo = 2131493082;
        public static final int form_item_placeholder = 2131493083;
        public static final int form_item_radio = 2131493084;
        public static final int form_item_select = 2131493085;
        public static final int form_item_text = 2131493086;
        public static final int form_photo_item_photo = 2131493087;
        public static final int form_select_dialog = 2131493088;
        public static final int form_select_dialog_item = 2131493089;

        private layout() {
        }
    }
    public static final class string {
        public static final int form_date_hint = 2131820694;
        public static final int form_empty_message = 2131820695;
        public static final int form_empty_selection_message = 2131820696;
        public static final int form_hint = 2131820697;
        public static final int form_holder = 2131820698;
        public static final int form_loading = 2131820699;
        public static final int form_select = 2131820700;
        public static final int form_select_date = 2131820701;
        public static final int form_select_hint = 2131820702;

        private string() {
        }
    }
    public static final class style {
        public static final int FormGroupArrowStyle = 2131886336;
        public static final int FormGroupIconStyle = 2131886337;
        public static final int FormGroupTitleIconStyle = 2131886338;
        public static final int FormGroupTitleStyle = 2131886339;
        public static final int FormGroupTitleStyle2 = 2131886340;
        public static final int FormTitleStyle = 2131886341;
        public static final int SelectionFormItemDialog = 2131886410;

        private style() {
        }
    }
}
