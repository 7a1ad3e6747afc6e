/*
 * Connects DetectionEditA's annotated fields to views found by id under a root view and sends
 * clicks on tvRight and tvTime to onViewClicked through debouncing listeners. unbind reverses all
 * of it: it clears the fields, detaches both listeners and can run only once.
 */
package com.dorsavio.agriculture.source.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavio.agriculture.R;

public class DetectionEditA_ViewBinding implements Unbinder {
  private DetectionEditA target;

  /**
   * Holds the clickable views so unbind can remove their listeners later.
   */
  private View rightClickView;

  private View timeClickView;

  public DetectionEditA_ViewBinding(DetectionEditA target) {
    // Without an explicit root, the search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DetectionEditA_ViewBinding(final DetectionEditA target, View source) {
    this.target = target;

    View view;
    // The same view is cast into the field and also given the click listener; binding fails if the
    // id is not found.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tvOffice = Utils.findRequiredViewAsType(source, R.id.tvOffice, "field 'tvOffice'", TextView.class);
    target.etOffice = Utils.findRequiredViewAsType(source, R.id.etOffice, "field 'etOffice'", EditText.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.etNo, "field 'etNo'", EditText.class);
    target.tvTimeTag = Utils.findRequiredViewAsType(source, R.id.tvTimeTag, "field 'tvTimeTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvImage = Utils.findRequiredViewAsType(source, R.id.tvImage, "field 'tvImage'", TextView.class);
  }

  @Override
  public void unbind() {
    DetectionEditA target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.tvName = null;
    target.etName = null;
    target.tvOffice = null;
    target.etOffice = null;
    target.tvNo = null;
    target.etNo = null;
    target.tvTimeTag = null;
    target.tvTime = null;
    target.tvImage = null;

    // Removes the listeners, which would otherwise keep a reference to the activity.
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
  }
}
