/*
 * Finds the tab layout and the pager in the given view, which defaults to the activity's decor
 * view, and stores them in TaskStatusApplyA's fields. unbind clears both fields and drops the
 * target.
 */
package com.dorsavio.agriculture.task.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavio.agriculture.R;
import com.google.android.material.tabs.TabLayout;

public class TaskStatusApplyA_ViewBinding implements Unbinder {
  private TaskStatusApplyA target;

  public TaskStatusApplyA_ViewBinding(TaskStatusApplyA target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskStatusApplyA_ViewBinding(TaskStatusApplyA target, View source) {
    this.target = target;

    // Looking up a required view throws when the id is not found under source.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.mViewPager2, "field 'mViewPager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    TaskStatusApplyA target = this.target;
    // A second unbind call throws, because the target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager2 = null;
  }
}
