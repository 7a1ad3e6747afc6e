/*
 * Defines the int request codes for starting screens, plus the FIRST_ACTIVITY string key. All the
 * codes are distinct and fall in two ranges, 299 to 308 and 9928 to 9939. A result handler can
 * therefore match each one without ambiguity.
 */
package com.dorsavio.agriculture.base.tools.skip;

public class SkipRequest {

    // 启动的第一个页面
    public static final String FIRST_ACTIVITY = "FIRST_ACTIVITY";

    public static final int LOGIN = 300;
    public static final int SEARCH = 301;
    public static final int REQUEST = 299;
    public static final int UPLOAD = 303;
    public static final int SCAN = 304;
    public static final int WEB = 305;
    public static final int EDIT = 306;
    public static final int PAY = 307;
    /**
     * APPROVE takes 302, filling the gap between SEARCH and UPLOAD.
     */
    public static final int APPROVE = 302;
    public static final int MESSAGE = 308;

    // 退款类型
    public static final int REFUND_TYPE = 9928;
    // 退款原因
    public static final int REFUND_REASON = 9929;
    public static final int CUSTOMER_MAP = 9930;
    public static final int CUSTOMER_INTERIOR = 9931;
    public static final int CUSTOMER_DOORPLATE = 9932;
    public static final int CUSTOMER_ENTITY = 9933;
    public static final int REGISTER = 9934;

    public static final int STOP_ENTITY = 9935;
    public static final int START_ENTITY = 9936;
    public static final int ORDER_CANCEL = 9937;
    public static final int ADDRESS = 9938;

    public static final int ADDRESS_ADD = 9939;
}
