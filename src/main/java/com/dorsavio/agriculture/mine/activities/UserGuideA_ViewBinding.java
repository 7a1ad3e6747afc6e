/*
 * Looks up the TabLayout and ViewPager2 by id under source and assigns them to UserGuideA's
 * fields. unbind nulls both fields and throws if it is called twice. The one-argument constructor
 * searches from the window's decor view.
 */
package com.dorsavio.agriculture.mine.activities;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavio.agriculture.R;
import com.google.android.material.tabs.TabLayout;

public class UserGuideA_ViewBinding implements Unbinder {
  private UserGuideA target;

  public UserGuideA_ViewBinding(UserGuideA target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserGuideA_ViewBinding(UserGuideA target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.mViewPager2, "field 'mViewPager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    UserGuideA target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager2 = null;
  }
}
