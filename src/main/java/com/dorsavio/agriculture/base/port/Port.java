/*
 * Holds the endpoint URLs of the IoT web API, each built by appending a path to the shared PATH
 * base and grouped into nested classes for device and member calls.
 */
package com.dorsavio.agriculture.base.port;

public class Port
{
	public static final String PATH = "https://iot.farmcloud.example/";

	public static final class DEVICE{
		/**
		 * These four device constants hold the same string, so only the constant name tells them
		 * apart.
		 */
		public static final String DELETE_DEVICE = PATH + "api/devices/";
		public static final String CONTROL_DEVICE = PATH + "api/devices/";   //操作设备
		public static final String GET_DEVICE_SINGLE = PATH + "api/devices/";  //获取设备信息
		public static final String GET_DEVICELIST = PATH + "api/devices/homes/";  //获取设备列表
		public static final String SET_THRESHOLD = PATH + "api/devices/threshold/";  //设置阈值信息
		public static final String DEVICE_RPC = PATH + "api/devices/";
	}
	public static final class MEMBER{
		public static final String INVITE_MEMBER = PATH + "api/rooms/members/";  //添加
		public static final String PHONE_GET_USERS = PATH + "api/users/phone/get/";  //根据手机号获取用户名
	}

}
