package com.dorsavio.agriculture.device.lc.bean;

/**
 * The camera cloud's plain reply: result.code ("0" is success) and result.msg.
 */
public class ResultData {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String code;
        private String msg;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
