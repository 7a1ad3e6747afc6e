/*
 * Binds a PlantingDoNextA screen to its views. The constructor finds each required view by id
 * under the given root, casts it to the expected type and stores it in the target's fields. It
 * also sends clicks from tvSure, ivBack, llHave and llAll to target.onViewClicked through Butter
 * Knife debouncing listeners. The binding keeps its own references to those four clickable views
 * so that unbind can detach their listeners, and unbind may succeed only once.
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

public class PlantingDoNextA_ViewBinding implements Unbinder {
  /**
   * Holds the bound screen until unbind; null means the bindings were already cleared.
   */
  private PlantingDoNextA target;

  private View tvSureView;

  private View ivBackView;

  private View llHaveView;

  private View llAllView;

  public PlantingDoNextA_ViewBinding(PlantingDoNextA target) {
    // Uses the activity window's decor view as the root, so each id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public PlantingDoNextA_ViewBinding(final PlantingDoNextA target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, and the
    // quoted description goes into that error message.
    target.ffBanner = Utils.findRequiredViewAsType(source, R.id.ffBanner, "field 'ffBanner'", FrameLayout.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.ivCheckHave = Utils.findRequiredViewAsType(source, R.id.ivCheckHave, "field 'ivCheckHave'", ImageView.class);
    target.ivCheckAll = Utils.findRequiredViewAsType(source, R.id.ivCheckAll, "field 'ivCheckAll'", ImageView.class);
    // tvSure is looked up once and serves both as the target's field and as a click source.
    View view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", ShapeTextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack, llHave and llAll only get click handlers and have no field on the target.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHave, "method 'onViewClicked'");
    llHaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAll, "method 'onViewClicked'");
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlantingDoNextA target = this.target;
    // A second unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ffBanner = null;
    target.ivBanner = null;
    target.viewTop = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.ivCheckHave = null;
    target.ivCheckAll = null;
    target.tvSure = null;

    // Clearing the listeners drops the anonymous classes that reference the target, after its view
    // fields were nulled above.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llHaveView.setOnClickListener(null);
    llHaveView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
  }
}
