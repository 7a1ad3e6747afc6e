package com.dorsavio.agriculture.device;

/**
 * Constant names are lowercase as written, and name() returns them exactly.
 */
public enum DiviceType {

    alarm,//报警器类型
    control,//控制器类型
    monitor,
    dh_camera,//大华摄像头
    multi;//多路控制器

}
