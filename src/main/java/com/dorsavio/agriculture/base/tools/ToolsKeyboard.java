/*
 * Shows or hides the soft keyboard for whichever view currently has focus in the given activity,
 * using an InputMethodManager looked up once in the constructor. Every exception, including a
 * failed lookup, is logged and swallowed. After a failed lookup, later calls return without effect
 * because the manager or activity is null.
 */
package com.dorsavio.agriculture.base.tools;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

public class ToolsKeyboard
{
	private Activity activity;
	private InputMethodManager inputManager;
	
	public ToolsKeyboard(Activity activity)
	{
		try
		{
			this.activity = activity;
			inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		}
		catch (Exception e)
		{
			Log.e("软键盘", "获取管理器出错", e);
		}
	}
	
	public void showKeyboard()
	{
		try
		{
			if (activity == null || inputManager == null) {
				return;
			} else {
				// The keyboard is shown for the focused view, so nothing happens without focus.
				if (activity.getCurrentFocus() != null) {
					inputManager.showSoftInput(activity.getCurrentFocus(), 0);
				}
			}
		}
		catch (Exception e)
		{
			Log.e("软键盘", "隐藏出错", e);
		}
	}
	
	public void hideKeyboard()
	{
		try
		{
			if (activity == null || inputManager == null) {
				return;
			} else {
				if (activity.getCurrentFocus() != null) {
					// HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
					inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}
		}
		catch (Exception e)
		{
			Log.e("软键盘", "隐藏出错", e);
		}
	}
}
