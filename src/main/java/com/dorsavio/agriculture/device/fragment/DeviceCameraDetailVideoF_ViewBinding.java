/*
 * Connects a camera-detail fragment to its inflated layout and later disconnects it. The
 * constructor looks up five required views by id and stores them in the target's fields. It also
 * routes clicks on two container views to the target's onViewClicked through a debouncing
 * listener. unbind reverses all of this and may run only once per binding; a second call throws.
 */
package com.dorsavio.agriculture.device.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavio.agriculture.R;

public class DeviceCameraDetailVideoF_ViewBinding implements Unbinder {
  private DeviceCameraDetailVideoF target;

  /**
   * Held only so unbind can detach the click listener it set on this view.
   */
  private View llCloudDetailView;

  private View llYunVideoView;

  public DeviceCameraDetailVideoF_ViewBinding(final DeviceCameraDetailVideoF target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or wrong view type fails here, during construction,
    // instead of leaving a null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvYunVideoNum = Utils.findRequiredViewAsType(source, R.id.tvYunVideoNum, "field 'tvYunVideoNum'", TextView.class);
    target.tvCloudName = Utils.findRequiredViewAsType(source, R.id.tvCloudName, "field 'tvCloudName'", TextView.class);
    target.tvCloudTime = Utils.findRequiredViewAsType(source, R.id.tvCloudTime, "field 'tvCloudTime'", TextView.class);
    target.tvCloudStatus = Utils.findRequiredViewAsType(source, R.id.tvCloudStatus, "field 'tvCloudStatus'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llCloudDetail, "method 'onViewClicked'");
    llCloudDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both containers share onViewClicked, which tells them apart by the clicked view it
        // receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llYunVideo, "method 'onViewClicked'");
    llYunVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceCameraDetailVideoF target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvYunVideoNum = null;
    target.tvCloudName = null;
    target.tvCloudTime = null;
    target.tvCloudStatus = null;

    // Clearing the listener drops the anonymous class's captured reference to the fragment.
    llCloudDetailView.setOnClickListener(null);
    llCloudDetailView = null;
    llYunVideoView.setOnClickListener(null);
    llYunVideoView = null;
  }
}
