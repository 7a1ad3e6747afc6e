/*
 * Builds and shows AlertDialogs for hints, confirmations, retries and unsaved-change prompts, and
 * returns the shown dialog so callers can dismiss it. Methods with a null-context branch show the
 * message as a centered toast and return null. Methods that call setCancelable(false) can be
 * closed only through their buttons. The CancelableTrue variants, showLoseDialog and
 * showHintSaveDialog keep the default, so a back press also dismisses them. Overloads delegate to
 * the fuller versions, passing a null listener or a fixed message.
 */
package com.dorsavio.agriculture.base.tools;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dorsavio.agriculture.util.ToastUtil;

public class ToolsDialog
{
	public static AlertDialog showHintDialog(Context context,String message)
	{
		return showHintDialog(context,message, null);
	}
	
	public static AlertDialog showJsonDialog(Context context)
	{
		return showHintDialog(context,"数据解析异常！请稍后重试");
	}
	
	/**
	 * A null listener makes the single positive button only dismiss the dialog; the two-argument
	 * overload and showJsonDialog pass null this way.
	 */
	public static AlertDialog showHintDialog(Context context,String message, final DialogInterface.OnClickListener onClickListener)
	{
		if (context == null)
		{
			showToast(message);
			return null;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(false);
		builder.setMessage(message);
		builder.setPositiveButton("知道了", onClickListener);
		return builder.show();
	}
	/**
	 * Same as the three-argument showHintDialog, but without setCancelable(false), so a back press
	 * dismisses the dialog without calling onClickListener.
	 */
	public static AlertDialog showHintDialogCancelableTrue(Context context,
			String message,
			final DialogInterface.OnClickListener onClickListener)
	{

		if (context == null)
		{
			showToast(message);
			return null;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
		builder.setPositiveButton("知道了", onClickListener);
		return builder.show();
	}
	
	public static AlertDialog showRetryDialog(Context context, final DialogInterface.OnClickListener onClickListener)
	{
		return showRetryDialog(context,"数据请求失败！\n请检查网络后重试",onClickListener);
	}
	/**
	 * The negative button only dismisses, and onClickListener runs only from the retry button.
	 * showNetWorkDialog delegates here, so its onCancelClickListener is attached to the retry
	 * button.
	 */
	public static AlertDialog showRetryDialog(Context context, String message,final DialogInterface.OnClickListener onClickListener)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(false);
		builder.setMessage(message);
		builder.setNegativeButton("知道了", null);
		builder.setPositiveButton("重试", onClickListener);
		return builder.show();
	}
	
	public static AlertDialog showSureDialog(Context context, String message,final DialogInterface.OnClickListener onClickListener)
	{
		if (context == null)
		{
			showToast(message);
			return null;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(false);
		builder.setMessage(message);
		builder.setNegativeButton("取消", null);
		builder.setPositiveButton("确定", onClickListener);
		return builder.show();
	}
	public static AlertDialog showSureDialogCancelableTrue(Context context, String message,final DialogInterface.OnClickListener onClickListener)
	{
		if (context == null)
		{
			showToast(message);
			return null;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
		builder.setNegativeButton("取消", null);
		builder.setPositiveButton("确定", onClickListener);
		return builder.show();
	}
	
	/**
	 * Cancelable, with one positive button that only dismisses; no listener can be attached.
	 */
	public static AlertDialog showLoseDialog(Context context, String message)
	{
		return new AlertDialog.Builder(context).setMessage(message).setPositiveButton("知道了", null).show();
	}
	
	/**
	 * onCancelClickListener fires only when the negative button is pressed; cancelling by back
	 * press calls neither listener, since no OnCancelListener is set.
	 */
	public static AlertDialog showDialogCancelableTrue(Context context, String message,final DialogInterface.OnClickListener onCancelClickListener,final DialogInterface.OnClickListener onOkClickListener)
	{
		if (context == null)
		{
			showToast(message);
			return null;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
		builder.setNegativeButton("取消", onCancelClickListener);
		builder.setPositiveButton("确定", onOkClickListener);
		return builder.show();
	}
	
	/**
	 * Same two-button layout as showDialogCancelableTrue, but non-cancelable, so exactly one of
	 * the two listeners runs unless the dialog is dismissed in code.
	 */
	public static AlertDialog showDialog(Context context, String message,final DialogInterface.OnClickListener onCancelClickListener,final DialogInterface.OnClickListener onOkClickListener)
	{
		if (context == null)
		{
			showToast(message);
			return null;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(false);
		builder.setMessage(message);
		builder.setNegativeButton("取消", onCancelClickListener);
		builder.setPositiveButton("确定", onOkClickListener);
		return builder.show();
	}
	
	public static AlertDialog showNetWorkDialog(Context context, String message,final DialogInterface.OnClickListener onCancelClickListener)
	{
		return showRetryDialog(context,message, onCancelClickListener);
	}
	
	/**
	 * A confirmation whose positive button invites the user to complete missing information; the
	 * negative button only dismisses.
	 */
	public static AlertDialog showCustomerDialog(Context context, String message,final DialogInterface.OnClickListener onOkClickListener)
	{
		if (context == null)
		{
			showToast(message);
			return null;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(false);
		builder.setMessage(message);
		builder.setNegativeButton("取消", null);
		builder.setPositiveButton("去完善", onOkClickListener);
		return builder.show();
	}
	
	/**
	 * The leave button finishes the activity directly. Whether the activity closes after saving is
	 * left to onOkClickListener, and a back press only closes the dialog.
	 */
	public static AlertDialog showHintSaveDialog(final Activity activity, final DialogInterface.OnClickListener onOkClickListener)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage("当前信息未保存，是否离开？");
		builder.setNegativeButton("离开", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialogInterface, int i)
			{
				activity.finish();
			}
		});
		builder.setPositiveButton("保存", onOkClickListener);
		return builder.show();
	}
	
	/**
	 * ToastUtil.showToastCenter takes only the message, which lets the null-context branches work
	 * without a context.
	 */
	private static void showToast(String message)
	{
		ToastUtil.showToastCenter(message);
	}
}
