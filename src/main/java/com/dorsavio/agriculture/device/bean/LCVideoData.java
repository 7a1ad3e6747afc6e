/*
 * Reaching the records list takes getResult().getData().getRecords(). Any of the three may be null
 * if the reply lacks that level, so check each step.
 */
package com.dorsavio.agriculture.device.bean;

import java.util.List;

/**
 * The camera cloud's reply: result.data.records.
 */
public class LCVideoData {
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
            private List<LCVideo> records;

            public List<LCVideo> getRecords() {
                return records;
            }
        }
    }
}
