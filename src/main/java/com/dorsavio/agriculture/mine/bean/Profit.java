package com.dorsavio.agriculture.mine.bean;

/**
 * An income or cost record, or a category's sum; money and totals are in cents, created_at in seconds. totalAll is set by the app.
 */
public class Profit {
    private String first_cid;
    private FirstOperate first_operate;
    private Extra extra;
    private long money;
    private long created_at;
    private long total;
    private long totalAll;

    public String getFirst_cid() {
        return first_cid;
    }

    public void setFirst_cid(String first_cid) {
        this.first_cid = first_cid;
    }

    public FirstOperate getFirst_operate() {
        return first_operate;
    }

    public void setFirst_operate(FirstOperate first_operate) {
        this.first_operate = first_operate;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getTotalAll() {
        return totalAll;
    }

    public void setTotalAll(long totalAll) {
        this.totalAll = totalAll;
    }

    public static class FirstOperate {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class Extra {
        private String first_name;

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }
    }
}
