package com.dorsavio.agriculture.source.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Wires DetectionListA to its layout: looks up three views by id into the activity's fields and
 * routes clicks on the back and add views to onViewClicked through debouncing listeners. unbind
 * reverses this and may run only once.
 */
public class DetectionListA_ViewBinding implements Unbinder {
  private DetectionListA target;

  private View ivBackView;
  private View tvAddView;

  @UiThread
  public DetectionListA_ViewBinding(DetectionListA target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetectionListA_ViewBinding(final DetectionListA target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails at bind time.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClicked'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetectionListA target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mLoadingLayout = null;
    target.mRecyclerView = null;

    // Listeners are removed so the views no longer reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
