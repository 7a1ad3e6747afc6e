/*
 * Connects the views of GroundCreateSuccessA's layout to its fields and sends clicks on tvGo,
 * tvAdd and ivBack to its onViewClicked. The clicked views are kept here so unbind() can remove
 * their listeners and clear the fields. Each lookup uses a "required" helper that fails with the
 * quoted field or method name when the id is missing from the layout.
 */
package com.dorsavio.agriculture.ground.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;

public class GroundCreateSuccessA_ViewBinding implements Unbinder {
  private GroundCreateSuccessA target;

  private View tvGoView;
  private View tvAddView;
  private View ivBackView;

  public GroundCreateSuccessA_ViewBinding(GroundCreateSuccessA target) {
    // Searches from the window's decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public GroundCreateSuccessA_ViewBinding(final GroundCreateSuccessA target, View source) {
    this.target = target;

    target.ffBanner = Utils.findRequiredViewAsType(source, R.id.ffBanner, "field 'ffBanner'", FrameLayout.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The local view variable is reused for every clickable view; the field copies keep each one
    // for unbind().
    View view = Utils.findRequiredView(source, R.id.tvGo, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tvGo, "field 'tvGo'", TextView.class);
    tvGoView = view;
    // ButterKnife's debouncing listener ignores a repeat click arriving in quick succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", ShapeTextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack has no field in the activity, so only its listener is wired and its view is held for
    // unbind().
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
    GroundCreateSuccessA target = this.target;
    // A second unbind() throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ffBanner = null;
    target.ivBanner = null;
    target.viewTop = null;
    target.tvTitle = null;
    target.tvGo = null;
    target.tvAdd = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, alive.
    tvGoView.setOnClickListener(null);
    tvGoView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
