/*
 * Binds MessageExceptionAlertF's views from the inflated layout by id and routes clicks on llCare
 * to onViewClicked. unbind clears those fields and the click listener, and may run only once.
 */
package com.dorsavio.agriculture.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.LoadingLayout;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageExceptionAlertF_ViewBinding implements Unbinder {
  private MessageExceptionAlertF target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view7f0a024a;

  @UiThread
  public MessageExceptionAlertF_ViewBinding(final MessageExceptionAlertF target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, so layout and field
    // types must match.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llCare, "field 'llCare' and method 'onViewClicked'");
    target.llCare = Utils.castView(view, R.id.llCare, "field 'llCare'", LinearLayout.class);
    view7f0a024a = view;
    // The debouncing listener drops rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCare = Utils.findRequiredViewAsType(source, R.id.tvCare, "field 'tvCare'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageExceptionAlertF target = this.target;
    // A second unbind throws; the target is cleared first so later calls fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mLoadingLayout = null;
    target.mRecyclerView = null;
    target.llCare = null;
    target.tvCare = null;

    // Detaches the listener, which holds the target through the inner class.
    view7f0a024a.setOnClickListener(null);
    view7f0a024a = null;
  }
}
