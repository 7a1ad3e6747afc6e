/*
 * Holds the strategies reply, read as getResult().getData().getStrategies(), where each Strategy
 * exposes only its useStatus. Each level is null when the reply omits it. A Strategy whose JSON
 * has no useStatus reads 0, which cannot be told apart from a real 0.
 */
package com.dorsavio.agriculture.device.lc.bean;

import java.util.List;

/**
 * The camera cloud's storage strategies: result.data.strategies.
 */
public class StrategieListData {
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
            private List<Strategy> strategies;

            public List<Strategy> getStrategies() {
                return strategies;
            }

            public static class Strategy {
                private int useStatus;

                public int getUseStatus() {
                    return useStatus;
                }
            }
        }
    }
}
