/*
 * Moves a ViewFlipper one child forward or back with slide animations, setting the in and out
 * animations before each step so the slide direction matches the move. back steps back unless the
 * first child is showing, and reports whether it moved.
 */
package com.dorsavio.agriculture.base.tools;

import android.content.Context;
import android.widget.ViewFlipper;

import com.dorsavio.agriculture.R;

public class ToolsFlipper
{
	public static void showNext(Context context, ViewFlipper viewFlipper)
	{
		viewFlipper.setInAnimation(context, R.anim.in_from_right);
		viewFlipper.setOutAnimation(context, R.anim.out_to_left);
		viewFlipper.showNext();
	}

	public static void showPrevious(Context context, ViewFlipper viewFlipper)
	{
		viewFlipper.setInAnimation(context, R.anim.in_from_left);
		viewFlipper.setOutAnimation(context, R.anim.out_to_right);
		viewFlipper.showPrevious();
	}

	public static boolean back(Context context, ViewFlipper viewFlipper)
	{
		// Child 0 returns false without animating, leaving the caller to handle the event itself.
		if (viewFlipper.getDisplayedChild() != 0)
		{
			showPrevious(context, viewFlipper);
			return true;
		}
		else return false;
	}
}
