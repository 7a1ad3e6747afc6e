/*
 * Binds MessageExceptionAlertA's tab layout, pager, right-hand text and confirm bar from a root
 * view. Clicks on the text, the bar and the back arrow are routed to onViewClicked through
 * debounced listeners. unbind, allowed once, nulls the activity's fields and removes the three
 * listeners.
 */
package com.dorsavio.agriculture.mine.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavio.agriculture.R;
import com.google.android.material.tabs.TabLayout;

public class MessageExceptionAlertA_ViewBinding implements Unbinder {
  private MessageExceptionAlertA target;

  private View tvRightView;

  private View llCheckedView;

  /**
   * The back arrow has a listener but no activity field, so this reference is the only one unbind
   * can use to detach it.
   */
  private View ivBackView;

  public MessageExceptionAlertA_ViewBinding(MessageExceptionAlertA target) {
    // With the decor view as root, the layout must already be set on the window before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MessageExceptionAlertA_ViewBinding(final MessageExceptionAlertA target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.mViewPager2, "field 'mViewPager2'", ViewPager2.class);
    // tvRight and llChecked are each both an activity field and clickable, so one lookup serves
    // the field and the listener. A missing id throws with the given description.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChecked, "field 'llChecked' and method 'onViewClicked'");
    target.llChecked = Utils.castView(view, R.id.llChecked, "field 'llChecked'", LinearLayout.class);
    llCheckedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageExceptionAlertA target = this.target;
    // A second call throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager2 = null;
    target.tvRight = null;
    target.llChecked = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llCheckedView.setOnClickListener(null);
    llCheckedView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
