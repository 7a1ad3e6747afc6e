/*
 * Binds a SourceCreateA screen to its layout. The constructor looks up nine views by id and stores
 * each in a field of the target: four divider lines, four text fields and a save button. It gives
 * five of them a debounced click listener, and each listener forwards to the target's
 * onViewClicked(View). Those five views are kept in this binder so unbind can detach their
 * listeners. unbind nulls every bound field and listener and then drops the target; it may run
 * only once.
 */
package com.dorsavio.agriculture.source.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;

public class SourceCreateA_ViewBinding implements Unbinder {
  private SourceCreateA target;

  /**
   * Kept only so unbind can remove this view's listener; the other ClickView fields below do the
   * same for their own views.
   */
  private View tvLandClickView;

  private View tvHistoryClickView;

  private View tvStartTimeClickView;

  private View tvEndTimeClickView;

  private View tvSaveClickView;

  /**
   * Binds against the activity's decor view, so the content view must already be set or the
   * lookups fail.
   */
  public SourceCreateA_ViewBinding(SourceCreateA target) {
    this(target, target.getWindow().getDecorView());
  }

  public SourceCreateA_ViewBinding(final SourceCreateA target, View source) {
    this.target = target;

    View view;
    // The divider lines are only coloured by the activity and never clicked, so they are stored as
    // plain View with no cast and no listener.
    target.lineLand = Utils.findRequiredView(source, R.id.lineLand, "field 'lineLand'");
    // findRequiredView throws if the id is not in the layout, and castView throws if the view is
    // not a TextView; the strings only feed those error messages.
    view = Utils.findRequiredView(source, R.id.tvLand, "field 'tvLand' and method 'onViewClicked'");
    target.tvLand = Utils.castView(view, R.id.tvLand, "field 'tvLand'", TextView.class);
    tvLandClickView = view;
    // The debounced listener drops any further click that arrives before the main thread
    // re-enables clicks, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineHistory = Utils.findRequiredView(source, R.id.lineHistory, "field 'lineHistory'");
    view = Utils.findRequiredView(source, R.id.tvHistory, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tvHistory, "field 'tvHistory'", TextView.class);
    tvHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineStartTime = Utils.findRequiredView(source, R.id.lineStartTime, "field 'lineStartTime'");
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    tvStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineEndTime = Utils.findRequiredView(source, R.id.lineEndTime, "field 'lineEndTime'");
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    tvEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
    // Save is cast to ShapeTextView, because the activity calls setSolid on it to apply the theme
    // colour.
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", ShapeTextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SourceCreateA target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineLand = null;
    target.tvLand = null;
    target.lineHistory = null;
    target.tvHistory = null;
    target.lineStartTime = null;
    target.tvStartTime = null;
    target.lineEndTime = null;
    target.tvEndTime = null;
    target.tvSave = null;

    // Each listener captures target, so it is removed here; otherwise the views would keep the
    // finished activity reachable.
    tvLandClickView.setOnClickListener(null);
    tvLandClickView = null;
    tvHistoryClickView.setOnClickListener(null);
    tvHistoryClickView = null;
    tvStartTimeClickView.setOnClickListener(null);
    tvStartTimeClickView = null;
    tvEndTimeClickView.setOnClickListener(null);
    tvEndTimeClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
  }
}
