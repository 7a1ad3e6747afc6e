/*
 * Holds one order with its serial, amount, status and time, plus a Body naming the order type and
 * the Cloud it concerns.
 */
package com.dorsavio.agriculture.mine.bean;

import com.dorsavio.agriculture.device.bean.Cloud;

/**
 * An order; amount is in cents, created_at in seconds.
 */
public class Order {
    private String order_sn;
    /**
     * Cents held as a string, so parse it before doing arithmetic: "1990" parses to 1990 cents and
     * shows as 19.90.
     */
    private String amount;
    private String status;
    /**
     * Seconds, so multiply by 1000 for Date or Calendar milliseconds: 1600000000 becomes
     * 1600000000000.
     */
    private long created_at;
    private Body body;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public static class Body {
        private String type;
        private Cloud cloud;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Cloud getCloud() {
            return cloud;
        }

        public void setCloud(Cloud cloud) {
            this.cloud = cloud;
        }
    }
}
