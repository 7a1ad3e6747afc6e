/*
 * Read-only model of one cloud-storage plan parsed from JSON, with its price fields grouped in
 * Extra.
 */
package com.dorsavio.agriculture.device.bean;

/**
 * A cloud-storage plan. Prices are in fen, kept as text for BigDecimalUtil.
 */
public class Cloud {
    private String id;
    private String name;
    private String strategy_id;
    private Extra extra;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStrategy_id() {
        return strategy_id;
    }

    public Extra getExtra() {
        return extra;
    }

    /**
     * Nested under "extra"; all three values stay strings, so any numeric work happens where they
     * are used.
     */
    public static class Extra {
        private String price;
        private String original_price;
        private String remark;

        public String getPrice() {
            return price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getRemark() {
            return remark;
        }
    }
}
