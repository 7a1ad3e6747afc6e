/*
 * Binds a PlantingLinkA screen to its layout. The constructor looks up ten views by id and stores
 * each in a field of the target. It gives six text views a debounced click listener, and every one
 * of those listeners forwards to the target's single onViewClicked(View). The six clicked views
 * are also kept in this binder so unbind can detach their listeners. unbind clears every bound
 * field and listener and drops the target; it may run only once, and a second call throws.
 */
package com.dorsavio.agriculture.source.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PlantingLinkA_ViewBinding implements Unbinder {
  private PlantingLinkA target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other ClickView fields below
   * do the same for their own views.
   */
  private View tvTabAllClickView;

  private View tvTabTimeClickView;

  private View tvTabTypeClickView;

  private View tvTabMoreClickView;

  private View tvStartTimeClickView;

  private View tvEndTimeClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the required lookups below fail.
   */
  public PlantingLinkA_ViewBinding(PlantingLinkA target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlantingLinkA_ViewBinding(final PlantingLinkA target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the target field, remembered
    // for unbind, and then given its listener.
    View view;
    // findRequiredView throws if the id is not found under source; the description string is used
    // only in that error message.
    view = Utils.findRequiredView(source, R.id.tvTabAll, "field 'tvTabAll' and method 'onViewClicked'");
    target.tvTabAll = Utils.castView(view, R.id.tvTabAll, "field 'tvTabAll'", TextView.class);
    tvTabAllClickView = view;
    // ButterKnife's debouncing listener ignores any further click on a debounced view until the
    // main thread has run its re-enable step, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views share this handler, so onViewClicked must tell them apart, for example by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabTime, "field 'tvTabTime' and method 'onViewClicked'");
    target.tvTabTime = Utils.castView(view, R.id.tvTabTime, "field 'tvTabTime'", TextView.class);
    tvTabTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabType, "field 'tvTabType' and method 'onViewClicked'");
    target.tvTabType = Utils.castView(view, R.id.tvTabType, "field 'tvTabType'", TextView.class);
    tvTabTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabMore, "field 'tvTabMore' and method 'onViewClicked'");
    target.tvTabMore = Utils.castView(view, R.id.tvTabMore, "field 'tvTabMore'", TextView.class);
    tvTabMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    tvStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    tvEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views get no click listener, so unbind only has to null their fields.
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlantingLinkA target = this.target;
    // target is null after the first unbind, so this guard makes a repeated call fail loudly
    // rather than run on stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabAll = null;
    target.tvTabTime = null;
    target.tvTabType = null;
    target.tvTabMore = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.llTime = null;
    target.mRecyclerView = null;
    target.mLoadingLayout = null;
    target.mSmartRefreshLayout = null;

    // Each listener captures target, so it is removed here; otherwise the views would still reach
    // the activity through their listeners.
    tvTabAllClickView.setOnClickListener(null);
    tvTabAllClickView = null;
    tvTabTimeClickView.setOnClickListener(null);
    tvTabTimeClickView = null;
    tvTabTypeClickView.setOnClickListener(null);
    tvTabTypeClickView = null;
    tvTabMoreClickView.setOnClickListener(null);
    tvTabMoreClickView = null;
    tvStartTimeClickView.setOnClickListener(null);
    tvStartTimeClickView = null;
    tvEndTimeClickView.setOnClickListener(null);
    tvEndTimeClickView = null;
  }
}
