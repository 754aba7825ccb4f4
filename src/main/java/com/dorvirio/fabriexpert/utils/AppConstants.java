/*
 * Shared constants for the app: a file-provider authority, request, result, open and permission
 * codes, storage keys, Intent and Bundle extra keys, content-type tags, colors and fixed labels.
 * The int and String fields with literal values are compile-time constants and are copied into the
 * classes that use them. Reading one of them therefore never loads this class. Only reading a
 * color field triggers class initialization. That resolves all four colors through
 * Utils.getContext(), which must already return a usable context.
 */
package com.dorvirio.fabriexpert.utils;

import com.dorvirio.fabriexpert.R;

public class AppConstants {
    /**
     * FileProvider resolves URIs only when this string equals the authority declared for the
     * provider.
     */
    public static final String AUTHORITY = "com.dorvirio.fabriexpert.fileprovider";

    //蓝牙相关
    public static final int REQUEST_ENABLE_CODE = 12;
    /**
     * Bluetooth request codes 12 and 13 stay distinct so onActivityResult can tell enabling from
     * disabling.
     */
    public static final int REQUEST_DISABLE_CODE = 13;
    public static final int ID_176 = 176;
    public static final int ID_177 = 177;

    /**
     * Result codes 801 to 820 are distinct values; WhiteCalibrationActivity returns 801 when a
     * calibration is accepted.
     */
    public static final int RES_CODE_801 = 801;
    public static final int RES_CODE_802 = 802;
    public static final int RES_CODE_803 = 803;
    public static final int RES_CODE_804 = 804;
    public static final int RES_CODE_805 = 805;
    public static final int RES_CODE_806 = 806;
    public static final int RES_CODE_807 = 807;
    public static final int RES_CODE_808 = 808;
    public static final int RES_CODE_809 = 809;
    public static final int RES_CODE_810 = 810;
    public static final int RES_CODE_811 = 811;
    public static final int RES_CODE_812 = 812;
    public static final int RES_CODE_813 = 813;
    public static final int RES_CODE_814 = 814;
    public static final int RES_CODE_815 = 815;
    public static final int RES_CODE_816 = 816;
    public static final int RES_CODE_817 = 817;
    public static final int RES_CODE_818 = 818;
    public static final int RES_CODE_819 = 819;
    public static final int RES_CODE_820 = 820;


    /**
     * Album and camera request codes differ by one, so each is handled on its own branch.
     */
    public static final int ALBUM_SELECT = 1102;
    public static final int TAKE_CAMERA = 1101;

    public static final int WHAT1 = 1;
    public static final int WHAT2 = 2;

    /**
     * Codes 301 to 306 do not overlap the 8xx result codes or the 11xx media codes.
     */
    public static final int OPEN_CODE_301 = 301;
    public static final int OPEN_CODE_302 = 302;
    public static final int OPEN_CODE_303 = 303;
    public static final int OPEN_CODE_304 = 304;
    public static final int OPEN_CODE_305 = 305;
    public static final int OPEN_CODE_306 = 306;

    /**
     * Permission request codes 123 to 127 are distinct, so a permission callback can tell which
     * request returned.
     */
    public static final int RC_ALL_PERM = 123;
    public static final int RC_STORAGE_PERM = 124;
    public static final int RC_ALBUM_PERM = 125;
    public static final int RC_CAMERA_PERM = 126;
    public static final int RC_LOCATION_PERM = 127;

    //标记protoType的值
    public static final String TYPE_TEXT = "text";
    /**
     * Values are matched as exact, case-sensitive strings, so textP is not the same as text.
     */
    public static final String TYPE_P = "textP";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_COLOR = "color";
    public static final String TYPE_FORMULAS = "formulas";

    //用户信息
    public static final String MMKV_CORE_TOKEN = "mmkv_core_token"; // core token
    public static final String MMKV_BASE_TOKEN = "mmkv_base_token"; // base token
    public static final String MMKV_USER_LOGIN_SUCCESS_ID = "mmkv_user_login_success_id"; // 登录成功后的用户ID

    public static final String MMKV_ACCEPT_PRIVACY = "mmkv_accept_privacy"; // 是否同意隐私协议
    public static final String MMKV_COLOR_NO = "mmkv_color_no"; //测色indexModel
    public static final String MMKV_DEVICE_NAME = "mmkv_device_name"; //设备名 例如 BJ-DF7463
    public static final String MMKV_DEVICE_ADDRESS = "mmkv_device_address"; //设备mac地址

    public static final String MMKV_VERSION_CODE = "mmkv_version_code"; // 当前的版本号

    public static final String MMKV_IS_FIRST = "mmkv_is_first"; //是否是第一次打开APP
    public static final String MMKV_QC_COUNT = "mmkv_qc_count"; //二楼质检的条数
    public static final String MMKV_FIRST_OPEN = "mmkv_first_open"; //第一次使用QC工具
    public static final String MMKV_DEVICE_INTRO_NOT_ALERT = "mmkv_device_intro_not_alert"; //设备介绍不再提示
    public static final String MMKV_QC_TOOL_SELECT_SCHEME_ID = "mmkv_qc_tool_select_scheme_id"; //QC工具选择的方案id
    public static final String MMKV_FABRIC_SELECT_SCHEME_ID = "mmkv_fabric_select_scheme_id"; //纺织可行性选择的方案id

    //Bundle-Extra
    public static final String ARG_PAGE_SIZE = "arg_page_size";
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
    public static final String ARG_PARAM3 = "param3";
    public static final String ARG_PARAM4 = "param4";
    public static final String ARG_PARAM5 = "param5";

    public static final String INDEX_EXTRA = "index_extra";
    public static final String ID_EXTRA = "id_extra";
    public static final String FLAG_EXTRA = "flag_extra";
    /**
     * ActivityUtils.startActivity4Obj and startActivityForResult put their Parcelable under this
     * key.
     */
    public static final String MODEL_EXTRA = "model_extra";

    /**
     * Resolved once when the class is initialized, so these fields keep the values from that
     * moment even if resources later change.
     */
    public final static int COLOR3 = Utils.getContext().getResources().getColor(R.color.color3);
    public final static int WHITE = Utils.getContext().getResources().getColor(R.color.white);
    public final static int COLOR_C = Utils.getContext().getResources().getColor(R.color.ccc);
    public final static int COLOR_THEME = Utils.getContext().getResources().getColor(R.color.colorTheme);

    public static final String MEASURE_TYPE_EXTRA = "measure_type_extra";//MeasureExtra
    public static final String INTENT_FEASIBILITY_RESULT_PAGE = "intent_feasibility_result_page";//FeasibilityResultPage

    /**
     * Name of a bundled asset file, read relative to the assets root.
     */
    public static final String ASSETS_COLORS = "colors.xls"; //预置的数据

    /**
     * A full-width character rather than the ASCII hyphen, so comparing with "-" does not match.
     */
    public static final String HOR_LINE = "－";
    public static final String ZHANSE = "沾色";
    public static final String STRING_PRIORITY = "优先";
    public static final String D65 = "D65";

}
