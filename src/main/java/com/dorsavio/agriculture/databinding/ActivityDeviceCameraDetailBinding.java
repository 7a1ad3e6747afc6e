/*
 * Gives typed handles to the views of the camera-detail layout, plus static factories that inflate
 * that layout or attach to a view already inflated from it. The short `inflate` and `bind`
 * overloads fetch `DataBindingUtil.getDefaultComponent()` and pass it to the deprecated overloads.
 * Those hand `R.layout.activity_device_camera_detail` to `ViewDataBinding`, which builds the
 * concrete subclass. Every field is final and is assigned once in the protected constructor, so a
 * caller only ever sees an instance whose view references are already set.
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

import com.common.widgets.LcCloudRudderView;
import com.dorsavio.agriculture.R;

/**
 * Abstract so that a subclass can supply the view lookup and rebinding logic. Callers hold this
 * type and read the public fields directly.
 */
public abstract class ActivityDeviceCameraDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ffContent;

  @NonNull
  public final FrameLayout ffPTZControl;

  @NonNull
  public final FrameLayout flPlayWindow;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivHDSD;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llHF;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llPTZControl;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LcCloudRudderView mLcCloudRudderView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlTC;

  /**
   * Unlike the other fields, this is not a view. It is the binding object of a nested layout, so
   * its own views are reached through it and it takes part in rebinding.
   */
  @NonNull
  public final TitleCommonBindBinding title;

  @NonNull
  public final TextView tvLoadingMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final FrameLayout video;

  /**
   * Each argument is copied into the field of the same name. The parameter order is a contract
   * with the subclass, which passes views in this exact order, so reordering parameters would
   * silently swap views of the same type. `_localFieldCount` tells the base class how many
   * observable fields the subclass tracks.
   */
  protected ActivityDeviceCameraDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout ffContent, FrameLayout ffPTZControl,
      FrameLayout flPlayWindow, ImageView img, ImageView ivHDSD, ImageView ivPhoto, ImageView ivPlay,
      ImageView ivScreen, ImageView ivSound, ImageView ivVideo, LinearLayout llHF,
      LinearLayout llOther, LinearLayout llPTZControl, LinearLayout llPlay,
      LcCloudRudderView mLcCloudRudderView, ProgressBar pbLoading, RelativeLayout rlLoading,
      RelativeLayout rlTC, TitleCommonBindBinding title, TextView tvLoadingMsg, TextView tvName,
      TextView tvStatus, FrameLayout video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ffContent = ffContent;
    this.ffPTZControl = ffPTZControl;
    this.flPlayWindow = flPlayWindow;
    this.img = img;
    this.ivHDSD = ivHDSD;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.ivScreen = ivScreen;
    this.ivSound = ivSound;
    this.ivVideo = ivVideo;
    this.llHF = llHF;
    this.llOther = llOther;
    this.llPTZControl = llPTZControl;
    this.llPlay = llPlay;
    this.mLcCloudRudderView = mLcCloudRudderView;
    this.pbLoading = pbLoading;
    this.rlLoading = rlLoading;
    this.rlTC = rlTC;
    this.title = title;
    this.tvLoadingMsg = tvLoadingMsg;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.video = video;
  }

  /**
   * Inflates with an optional parent. When `attachToRoot` is false and `root` is non-null, the
   * parent only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityDeviceCameraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceCameraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the layout id given here and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<ActivityDeviceCameraDetailBinding>inflateInternal(inflater, R.layout.activity_device_camera_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added somewhere.
   */
  @NonNull
  public static ActivityDeviceCameraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceCameraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceCameraDetailBinding>inflateInternal(inflater, R.layout.activity_device_camera_detail, null, false, component);
  }

  /**
   * Use this when the view already exists, for example after `setContentView`. The view must come
   * from this same layout, since the layout id below selects which binding is built.
   */
  public static ActivityDeviceCameraDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceCameraDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found or created for this layout id is of this class.
    return (ActivityDeviceCameraDetailBinding)bind(component, view, R.layout.activity_device_camera_detail);
  }
}
