/*
 * Connects the views of a DeviceDetailAlarmA screen to its fields and sends clicks from six of
 * them to the activity's single onViewClicked handler. The constructor finds each view by id under
 * a root view, casts it to its field's type and stores it on the target. The clickable views are
 * also kept in this class's own fields. unbind reverses this once: it clears the target's fields,
 * detaches every click listener and refuses a second call.
 */
package com.dorsavio.agriculture.device.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;

public class DeviceDetailAlarmA_ViewBinding implements Unbinder {
  private DeviceDetailAlarmA target;

  /**
   * Each viewSource field keeps a clicked view apart from the target's field, because unbind nulls
   * the target's fields first and still needs these views to remove their listeners.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  public DeviceDetailAlarmA_ViewBinding(DeviceDetailAlarmA target) {
    // Uses the window's decor view as root, so every id must exist somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceDetailAlarmA_ViewBinding(final DeviceDetailAlarmA target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the quoted field and method when the id is
    // absent, so a layout that drops one of these ids breaks at bind time.
    view = Utils.findRequiredView(source, R.id.tv_voice_light_select, "field 'mTvVoiceLightSelect' and method 'onViewClicked'");
    target.mTvVoiceLightSelect = Utils.castView(view, R.id.tv_voice_light_select, "field 'mTvVoiceLightSelect'", TextView.class);
    viewSource = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // dispatched, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_light_select, "field 'mTvLightSelect' and method 'onViewClicked'");
    target.mTvLightSelect = Utils.castView(view, R.id.tv_light_select, "field 'mTvLightSelect'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voice_select, "field 'mTvVoiceSelect' and method 'onViewClicked'");
    target.mTvVoiceSelect = Utils.castView(view, R.id.tv_voice_select, "field 'mTvVoiceSelect'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOpen, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tvOpen, "field 'tvOpen'", ShapeTextView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tvClose, "field 'tvClose'", ShapeTextView.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seek bar gets only a field and no listener, which is why it has no viewSource entry and
    // unbind clears no listener for it.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceDetailAlarmA target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVoiceLightSelect = null;
    target.mTvLightSelect = null;
    target.mTvVoiceSelect = null;
    target.tvOpen = null;
    target.tvClose = null;
    target.mSeekBar = null;
    target.ivRight = null;

    // Clearing the listener drops the anonymous listener, which holds the activity through target.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
  }
}
