/*
 * Request constants: KEY holds header and parameter names, and VALUE holds fixed values sent with
 * them.
 */
package com.dorsavio.agriculture.base.http;

public class ToolsRequest {


    /**
     * VALUE.CONFIRM pairs with KEY.CONFIRM when HttpCallback resends a request after confirmation.
     */
    public static final class VALUE {

        /**
         * 登录方式
         */
        public static final String LOGIN_OS = "android";

        /**
         * 确认标识
         */
        public static final String CONFIRM = "1";

        public static final String TIME = "";

    }

    /**
     * ToolsHttp sends PACKAGE_ID and TOKEN as headers, and HttpCallback.toRefresh adds the CONFIRM
     * parameter.
     */
    public static final class KEY {

        /**
         * 包名id
         */
        public static final String PACKAGE_ID = "X-REQUEST-BUNDLE-ID";


        /**
         * token标识
         */
        public static final String TOKEN = "X-REQUEST-TOKEN";

        /**
         * appId
         */
        public static final String APPID = "appid";
        /**
         * 时间戳
         */
        public static final String TIMESTAMP = "timestamp";
        /**
         * 确认标识
         */
        public static final String CONFIRM = "confirm";


    }
}
