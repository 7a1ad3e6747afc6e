/*
 * Gives typed handles to the views of the video playback layout, including a custom time-shaft bar
 * and the nested title binding, along with static factories to inflate or bind it. The factory
 * chain is the same as for the other screen bindings: default component first, then
 * `ViewDataBinding.inflateInternal` or `bind` with `R.layout.activity_lecheng_video_play`. All
 * fields are final and set once in the protected constructor, which a subclass calls with views it
 * has located in the inflated tree.
 */
package com.dorsavio.agriculture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.timeshaftbar.TimerShaftBar;
import com.dorsavio.agriculture.R;

public abstract class ActivityLechengVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPlayWindow;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayStyle;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Typed as the custom `TimerShaftBar` widget rather than a framework view. A layout change that
   * swaps the widget class would break the cast in the subclass, not here.
   */
  @NonNull
  public final TimerShaftBar mTimerShaftBar;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlLoading;

  /**
   * The binding of the included title layout, not a view. Its views are reached through this
   * object.
   */
  @NonNull
  public final TitleCommonBindBinding title;

  @NonNull
  public final TextView tvLoadingMsg;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are assigned to fields of the same name. Several share the type `ImageView`, so the
   * order of the call must match this signature exactly, or icons would be wired to the wrong
   * fields without any error.
   */
  protected ActivityLechengVideoPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flPlayWindow, ImageView ivEmpty, ImageView ivPhoto,
      ImageView ivPlay, ImageView ivPlayStyle, ImageView ivScreen, ImageView ivSound,
      ImageView ivTime, ImageView ivVideo, LinearLayout llOperate, LinearLayout llPlay,
      LinearLayout llTime, TimerShaftBar mTimerShaftBar, ProgressBar pbLoading,
      RelativeLayout rlLoading, TitleCommonBindBinding title, TextView tvLoadingMsg,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPlayWindow = flPlayWindow;
    this.ivEmpty = ivEmpty;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.ivPlayStyle = ivPlayStyle;
    this.ivScreen = ivScreen;
    this.ivSound = ivSound;
    this.ivTime = ivTime;
    this.ivVideo = ivVideo;
    this.llOperate = llOperate;
    this.llPlay = llPlay;
    this.llTime = llTime;
    this.mTimerShaftBar = mTimerShaftBar;
    this.pbLoading = pbLoading;
    this.rlLoading = rlLoading;
    this.title = title;
    this.tvLoadingMsg = tvLoadingMsg;
    this.tvTime = tvTime;
  }

  /**
   * `root` may be null. When `attachToRoot` is false, a non-null `root` is used only for layout
   * parameters.
   */
  @NonNull
  public static ActivityLechengVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLechengVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLechengVideoPlayBinding>inflateInternal(inflater, R.layout.activity_lecheng_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLechengVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with a null parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static ActivityLechengVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLechengVideoPlayBinding>inflateInternal(inflater, R.layout.activity_lecheng_video_play, null, false, component);
  }

  /**
   * For a view that already exists from this layout. If the view carries a binding already, the
   * base class can return that one.
   */
  public static ActivityLechengVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLechengVideoPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLechengVideoPlayBinding)bind(component, view, R.layout.activity_lecheng_video_play);
  }
}
