/*
 * Makes an activity's status bar translucent by adding the window flag, only on API 21 (Lollipop)
 * and above.
 */
package com.dorsavio.agriculture.base.tools;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

public class ToolsStatus
{
	public static void setStatusTranslucent(Activity activity)
	{
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
	}
}
