/*
 * Reads build information (debug flag, version code and name, flavor) from the app's BuildConfig
 * class by reflection and caches it in static fields, and adds a one-second guard against repeated
 * clicks. init has to run before the getters return real values; until then getIsDebug gives
 * false, getVersionName gives "1.0", and the rest give null or 0.
 */
package com.dorsavio.agriculture.base.tools;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Field;

public class Tools
{
	private static String versionName;
	private static int versionCode;
	private static String applicationId;
	private static Boolean isDebug;
	private static String flavor;
	private static long lastClickTime;
	private static final int MIN_DELAY_TIME = 1000;  // 两次点击间隔不能少于1000ms
	
	public static void init(Context context)
	{
		try
		{
			// isDebug is the first field analysisBuildConfig sets, so once the DEBUG field has
			// been read, later calls return at once.
			if(isDebug!=null)return;
			Class<?> buildConfig;
			String packageName = context.getPackageName();
			applicationId = packageName;
			try
			{
				buildConfig = Class.forName(packageName + ".BuildConfig");
			}
			catch (ClassNotFoundException e)
			{
				// Falls back to the fixed package when the runtime package name has no BuildConfig
				// class.
				buildConfig = Class.forName("com.dorsavio.agriculture.BuildConfig");
			}
			analysisBuildConfig(buildConfig);
		}
		catch (Exception e)
		{
			Log.e("Sprout", "解析buildConfig信息失败", e);
		}
	}
	
	public static Boolean getIsDebug()
	{
		if(isDebug==null)return false;
		else return isDebug;
	}
	
	public static String getApplicationId()
	{
		return applicationId;
	}
	
	public static int getVersionCode()
	{
		return versionCode;
	}
	
	public static String getVersionName()
	{
		if(TextUtils.isEmpty(versionName))return "1.0";
		return versionName;
	}
	
	public static String getFLAVOR()
	{
		return flavor;
	}
	
	private static void analysisBuildConfig(Class<?> buildConfig) throws
																	 NoSuchFieldException, IllegalAccessException
	{
		Field declaredField;
		declaredField = buildConfig.getField("DEBUG");
		declaredField.setAccessible(true);
		isDebug = declaredField.getBoolean(null);

		declaredField = buildConfig.getField("VERSION_CODE");
		versionCode = declaredField.getInt(null);

		declaredField = buildConfig.getField("VERSION_NAME");
		versionName = (String) declaredField.get(null);
		
		declaredField = buildConfig.getField("FLAVOR");
		flavor = (String) declaredField.get(null);
	}
	
	// 防止用户快速重复点击
	public static boolean isFastClick() 
	{
        // Returns true when called less than 1000 ms after the previous call. lastClickTime
        // updates on every call, including rejected ones, so with taps 600 ms apart every tap
        // after the first counts as fast.
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        long betweenClickTime = currentClickTime - lastClickTime;
        if (betweenClickTime < MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return !flag;
    }
}
