/*
 * Defines the int result codes that screens hand back, all of them distinct. isSuccess is the
 * single test for a successful outcome.
 */
package com.dorsavio.agriculture.base.tools.skip;

public class SkipResult {
    public static final int SUCCESS = 523;
    public static final int FAIL = 522;
    public static final int LOGIN = 5231;
    public static final int LOGOUT = 5232;
    public static final int SEARCH = 5233;

    // 退款类型
    public static final int REFUND_TYPE = 8927;
    // 退款原因
    public static final int REFUND_REASON = 8928;
    public static final int CUSTOMER_MAP = 8929;
    public static final int CUSTOMER_INTERIOR = 8930;
    public static final int CUSTOMER_DOORPLATE = 8931;
    public static final int CUSTOMER_ENTITY = 8932;

    public static final int ADDRESS = 8933;
    public static final int ENTITY = 8934;
    public static final int REGISTER = 8936;
    public static final int ORDER_CANCEL = 8937;

    public static boolean isSuccess(int result) {
        // Only an exact match with SUCCESS (523) counts: FAIL 522 and even LOGIN 5231 return
        // false.
        return result == SUCCESS;
    }
}
