/*
 * Binds a scan screen's views to fields of its activity and sends clicks back to it. The
 * constructor looks up the back icon, the photo and light labels and the ZXingView under the given
 * root view, stores them on the activity, and gives the three clickable views debounced listeners
 * that all call the activity's single onViewClicked handler. It keeps its own references to those
 * three views so unbind can detach their listeners later. unbind clears both sets of references
 * and works once per binding.
 */
package com.dorsavio.agriculture.device.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.zxing.ZXingView;
import com.dorsavio.agriculture.R;

public class ScanBaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ScanBaseActivity target;

  private View viewIvBack;

  private View viewTvPhoto;

  private View viewTvLight;

  public ScanBaseActivity_ViewBinding(ScanBaseActivity target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ScanBaseActivity_ViewBinding(final ScanBaseActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id raises an error naming the field and method instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops rapid repeat clicks, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPhoto, "field 'tvPhoto' and method 'onViewClicked'");
    target.tvPhoto = Utils.castView(view, R.id.tvPhoto, "field 'tvPhoto'", TextView.class);
    viewTvPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLight, "field 'tvLight' and method 'onViewClicked'");
    target.tvLight = Utils.castView(view, R.id.tvLight, "field 'tvLight'", TextView.class);
    viewTvLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scanner view is only assigned to a field; it gets no listener, so unbind has no extra
    // view reference to clear for it.
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.mZXingView, "field 'mZXingView'", ZXingView.class);
  }

  @Override
  public void unbind() {
    ScanBaseActivity target = this.target;
    // A second unbind on the same binding throws here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvPhoto = null;
    target.tvLight = null;
    target.mZXingView = null;

    // Listeners are removed before the references are dropped so the views stop calling back into
    // the released activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvPhoto.setOnClickListener(null);
    viewTvPhoto = null;
    viewTvLight.setOnClickListener(null);
    viewTvLight = null;
  }
}
