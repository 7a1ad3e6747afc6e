/*
 * Holds the recording-count reply. recordNum is an Integer rather than an int, so a reply without
 * the field can be told apart from a count of zero.
 */
package com.dorsavio.agriculture.device.lc.bean;

/**
 * The camera cloud's count of recordings: result.data.recordNum, null when absent.
 */
public class CloudRecordNumData {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private Data data;

        public Data getData() {
            return data;
        }

        public static class Data {
            private Integer recordNum;

            public Integer getRecordNum() {
                return recordNum;
            }
        }
    }
}
