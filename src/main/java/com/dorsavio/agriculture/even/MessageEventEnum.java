package com.dorsavio.agriculture.even;

/**
 * Names of the events screens send each other through EventUtil; a MessageEvent carries the name.
 */
public enum MessageEventEnum {
    ALERTCHECK, ALERTCHECKNum, ALERTCHECKREQUEST, CareDevice, ChangeDeviceName, ChangeHome, CloudPay, CreatDevice,
    DelDevice, HeartthrobTimeSetting, MoveDevice, OrderPay, ReStartTask, Recharge, RefreshALERT, RefreshDetection,
    RefreshDevice, RefreshDeviceAuto, RefreshDeviceDetail, RefreshHome, RefreshManufacturer,
    RefreshRoom, RefreshSource, RefreshTask, RefreshUser, SearchTask, SignSuccess, TaskTypePrice, UnReadMessage,
    bindDeviceCloud
}
