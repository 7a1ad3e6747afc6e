/*
 * Plain data holder for one iccid record: eighteen fields, each with a getter and setter, and no
 * logic or validation. Unset fields keep Java's defaults of zero or null. Field names use
 * snake_case, and the accessor names repeat them, as in getAccount_status, so renaming a field
 * means renaming its accessors too.
 */
package com.dorsavio.agriculture.device.bean;

public class IccidData {
    /**
     * account_status, active and support_sms are plain ints with no allowed set of values defined
     * here. Any int is stored as given, and each reads 0 before its setter runs.
     */
    private int account_status;
    private int active;
    /**
     * The date fields are longs whose unit is not fixed by this class; each reads 0 until set.
     */
    private long active_date;
    private String carrier;
    /**
     * data_balance and data_usage are doubles, while test_used_data_usage is a long, so only the
     * first two can hold fractional amounts.
     */
    private double data_balance;
    private int data_plan;
    private double data_usage;
    private long expiry_date;
    /**
     * iccid, imsi, msisdn, carrier and sp_code are strings that stay null until their setters are
     * called.
     */
    private String iccid;
    private String imsi;
    private String msisdn;
    private long outbound_date;
    private long silent_valid_date;
    private String sp_code;
    private long start_date;
    private int support_sms;
    private long test_used_data_usage;
    private long test_valid_date;

    public int getAccount_status() {
        return account_status;
    }

    public void setAccount_status(int account_status) {
        this.account_status = account_status;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public long getActive_date() {
        return active_date;
    }

    public void setActive_date(long active_date) {
        this.active_date = active_date;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public double getData_balance() {
        return data_balance;
    }

    public void setData_balance(double data_balance) {
        this.data_balance = data_balance;
    }

    public int getData_plan() {
        return data_plan;
    }

    public void setData_plan(int data_plan) {
        this.data_plan = data_plan;
    }

    public double getData_usage() {
        return data_usage;
    }

    public void setData_usage(double data_usage) {
        this.data_usage = data_usage;
    }

    public long getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(long expiry_date) {
        this.expiry_date = expiry_date;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public long getOutbound_date() {
        return outbound_date;
    }

    public void setOutbound_date(long outbound_date) {
        this.outbound_date = outbound_date;
    }

    public long getSilent_valid_date() {
        return silent_valid_date;
    }

    public void setSilent_valid_date(long silent_valid_date) {
        this.silent_valid_date = silent_valid_date;
    }

    public String getSp_code() {
        return sp_code;
    }

    public void setSp_code(String sp_code) {
        this.sp_code = sp_code;
    }

    public long getStart_date() {
        return start_date;
    }

    public void setStart_date(long start_date) {
        this.start_date = start_date;
    }

    public int getSupport_sms() {
        return support_sms;
    }

    public void setSupport_sms(int support_sms) {
        this.support_sms = support_sms;
    }

    public long getTest_used_data_usage() {
        return test_used_data_usage;
    }

    public void setTest_used_data_usage(long test_used_data_usage) {
        this.test_used_data_usage = test_used_data_usage;
    }

    public long getTest_valid_date() {
        return test_valid_date;
    }

    public void setTest_valid_date(long test_valid_date) {
        this.test_valid_date = test_valid_date;
    }
}
