/*
 * String, number and clipboard helpers for UI code, plus a private routine that appends lines to a
 * text file on external storage. The parsing helpers catch every exception and return a default.
 * The text helpers treat the literal string "null" as empty, the same as the empty string.
 */
package com.dorsavio.agriculture.base.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;

public class ToolsText
{
	public static int getInt(String string)
	{
		return getInt(string, 0);
	}
	
	/**
	 * Integer.valueOf throws on null, blank text, decimals such as "1.5" and values beyond int
	 * range; all of these give defaultValue.
	 */
	public static int getInt(String text, int defaultValue)
	{
		try
		{
			return Integer.valueOf(text);
		}
		catch (Exception e)
		{
			return defaultValue;
		}
	}
	
	public static boolean isEqualsInt(String text, int i)
	{
		return getInt(text) == i;
	}
	
	public static boolean isEmpty(String id)
	{
		return TextUtils.isEmpty(id) || TextUtils.equals("null", id);
	}

	public static String getText(String text)
	{
		return getText(text, "");
	}
	/**
	 * Empty or "null" input becomes "¥0.00", and "12" becomes "¥12". Text already containing ¥
	 * anywhere is returned unchanged.
	 */
	public static String getTextAddCurrencySymbol(String text)
	{
		String s = getText(text, "0.00");
		if(s.contains("¥"))
		{
			return s;
		}
		else return "¥" + s;
	}

	public static String getText(String text, String defaultValue)
	{
		return TextUtils.isEmpty(text) || TextUtils.equals("null", text) ? defaultValue : text;
	}
	
	public static String getText(TextView text)
	{
		return text.getText().toString().trim();
	}
	
	public static String getText(EditText text)
	{return text.getText().toString().trim();}

	/**
	 * When the trimmed text is empty, sets the hint as the field's error, focuses the field and
	 * returns null. Otherwise clears any earlier error and returns the trimmed text.
	 */
	public static String getEditString(EditText text, String hint)
	{
		String content = getText(text);
		if (TextUtils.isEmpty(content))
		{
			text.setError(hint);
			text.requestFocus();
			return null;
		}
		else
		{
			text.setError(null);
			return content;
		}
	}
	
	public static boolean isGreaterZero(String text)
	{
		boolean ok = false;
		try
		{
			// Null or unparsable text stays false, as does "NaN", since NaN > 0 is false.
			ok = Double.valueOf(text) > 0.0D;
		}
		catch (Exception ignore)
		{
		}
		return ok;
	}
	
	public static String toBinary(byte[] bytes, int radix)
	{
		// Signum 1 reads the bytes as an unsigned magnitude, so leading zero bytes vanish from the
		// output: {0x00, 0x0f} in radix 16 gives "f".
		return new BigInteger(1, bytes).toString(radix);// 这里的1代表正数
	}

	/**
	 * Appends the content plus CRLF at the current end of the file. Mode "rwd" writes content
	 * changes synchronously to storage. makeFilePath creates the file first, so the exists branch
	 * runs only if that creation failed.
	 */
	private static void writeTxtToFile(String strcontent, String filePath, String fileName)
	{
		makeFilePath(filePath, fileName);
		String strFilePath = filePath + fileName;
		String strContent = strcontent + "\r\n";

		try
		{
			File file = new File(strFilePath);

			if (!file.exists())
			{

				Log.d("TestFile", "Create the file:" + strFilePath);
				file.getParentFile().mkdirs();
				file.createNewFile();
			}
			RandomAccessFile raf = new RandomAccessFile(file, "rwd");
			raf.seek(file.length());
			raf.write(strContent.getBytes());

			raf.close();

		}
		catch (Exception e)
		{
			Log.e("TestFile", "Error on write File:" + e);

		}
	}

	private static File makeFilePath(String filePath, String fileName)
	{

		File file = null;

		makeRootDirectory(filePath);

		try
		{

			file = new File(filePath + fileName);

			if (!file.exists())
			{

				file.createNewFile();

			}

		}
		catch (Exception e)
		{

			e.printStackTrace();

		}

		return file;
	}

	/**
	 * mkdir creates only the last directory and returns false if a parent is missing;
	 * writeTxtToFile later calls mkdirs on the parent to cover that case.
	 */
	private static void makeRootDirectory(String filePath)
	{
		try
		{

			File file = new File(filePath);

			if (!file.exists())
			{
				file.mkdir();
			}

		}
		catch (Exception e)
		{

			Log.i("error:", e + "");

		}
	}
	
	public static void copyText(Context context,String copyString)
	{
		ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		//    创建ClipData对象
		ClipData clipData = ClipData.newPlainText("sprout", copyString);
		mClipboardManager.setPrimaryClip(clipData);
		Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
	}
	
	public static String getCopyText(Context context)
	{
		ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipData = mClipboardManager.getPrimaryClip();
		// An empty clipboard or non-text items return null.
		if (clipData == null)
		{
			return null;
		}
		// Only the first clip item is read.
		ClipData.Item item = clipData.getItemAt(0);
		CharSequence text = item.getText();
		return text == null ? null : text.toString();
	}
	
	public static void saveByTxt(String text)
	{
		// Appends one line to sprout.txt in the fixed /sdcard/Sprout/ directory.
		writeTxtToFile(text, "/sdcard/Sprout/", "sprout.txt");
	}
	
	public static String getAmountShow(String amount)
	{
		try
		{
			BigDecimal bigDecimal = new BigDecimal(amount);
			// intValue truncates, so only amounts of 10001 or more are rescaled. For example,
			// 123456.789 becomes 12.3456789 after movePointLeft(4), rounds to 12.35 and returns
			// "12.35万". Amounts of 10000.99 or less, and unparsable input, return the input
			// unchanged.
			if(bigDecimal.intValue()>10000)
			{
				float amountK = bigDecimal.movePointLeft(4)
						.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
				return amountK + "万";
			}
		}
		catch (Exception e)
		{
			Log.e("sprout", "金额转成万出错", e);
		}
		return amount;
	}

	public static String keepTwo(double priceTemp) {
		// "#0.00" keeps at least one integer digit and exactly two decimals, with DecimalFormat's
		// default HALF_EVEN rounding, so 0.5 gives "0.50". The decimal separator follows the
		// default locale.
		DecimalFormat df = new DecimalFormat("#0.00");
		return df.format(priceTemp);
	}

	public static String keepSix(double priceTemp) {
		DecimalFormat df = new DecimalFormat("#0.000000");
		return df.format(priceTemp);
	}

	public static String getTotal_amount(String total_amount) {
		String total_amount_string = getText(total_amount,"0.00");
		return total_amount_string;
	}

	public static boolean isOdd(int i) {
		
		// The bit test also works for negatives: -3 & 1 is 1, whereas -3 % 2 would be -1.
		return (i & 1) != 0;   //return true when i is Odd number
	}
}
