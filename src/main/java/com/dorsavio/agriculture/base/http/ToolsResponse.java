/*
 * Response constants: KEY names the JSON fields for status code, data and message, and VALUE lists
 * the status codes.
 */
package com.dorsavio.agriculture.base.http;

public class ToolsResponse {

    /**
     * The login, confirmation and approval codes share their names with the onErrorNeedLogin,
     * onErrorNeedRefresh and onErrorNeedApprove hooks of CallbackListener.
     */
    public static final class VALUE {

        /**
         * 返回成功标识
         */
        public static final int SUCCESS = 1;

        /**
         * 需要登录
         */
        public static final int NEED_LOGIN = 101001;

        /**
         * 需要确认后重新请求
         */
        public static final int NEED_REFRESH = 101002;

        /**
         * JSON解析错误
         */
        public static final int JSON_ERROR = 123456;

        /**
         * 需要审批
         */
        public static final int NEED_APPROVE = 402001;

        public static final int ERROR = 401001;

        public static final int NEED_WITHDRAW_PASSWORD = 404001;


    }

    /**
     * MSG reads the field "err", not one named msg.
     */
    public static final class KEY {

        /**
         * 返回状态码标识
         */
        public static final String CODE = "code";

        /**
         * 返回数据标识
         */
        public static final String DATA = "data";

        /**
         * 返回提示信息
         */
        public static final String MSG = "err";

    }

}
