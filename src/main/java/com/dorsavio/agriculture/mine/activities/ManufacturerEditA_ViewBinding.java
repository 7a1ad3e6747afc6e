/*
 * ButterKnife view binding for ManufacturerEditA. The constructor looks up each view by id in a
 * source view, stores the typed views in the activity's fields, and sends every clickable view's
 * taps to the one method target.onViewClicked. unbind reverses this by clearing those fields,
 * removing the listeners and dropping the stored views. It may be called only once, after which
 * the binding holds no views.
 */
package com.dorsavio.agriculture.mine.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavio.agriculture.R;

public class ManufacturerEditA_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind uses this null to detect a second call.
   */
  private ManufacturerEditA target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its click listener later.
   */
  private View tvRightView;

  private View cvHomeDescView;

  private View cvHomePhotoView;

  private View cvDescView;

  private View cvPhotoView;

  private View ivBackView;

  private View cvNameView;

  private View cvEnterpriseQualificationView;

  private View llAddressView;

  private View cvPhoneView;

  public ManufacturerEditA_ViewBinding(ManufacturerEditA target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ManufacturerEditA_ViewBinding(final ManufacturerEditA target, View source) {
    this.target = target;

    // findRequiredView throws if an id is absent from source, and the description string names the
    // field or method in that error.
    View view;
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before it re-enables itself, and
    // then calls doClick, which forwards the tapped view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are never clicked are looked up and type-checked in one call, with no listener
    // attached.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cvHomeDesc, "field 'cvHomeDesc' and method 'onViewClicked'");
    target.cvHomeDesc = Utils.castView(view, R.id.cvHomeDesc, "field 'cvHomeDesc'", CardView.class);
    cvHomeDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvHomePhoto, "field 'cvHomePhoto' and method 'onViewClicked'");
    target.cvHomePhoto = Utils.castView(view, R.id.cvHomePhoto, "field 'cvHomePhoto'", CardView.class);
    cvHomePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHomeDesc = Utils.findRequiredViewAsType(source, R.id.tvHomeDesc, "field 'tvHomeDesc'", TextView.class);
    target.tvHomePhoto = Utils.findRequiredViewAsType(source, R.id.tvHomePhoto, "field 'tvHomePhoto'", TextView.class);
    target.llHomePhoto = Utils.findRequiredViewAsType(source, R.id.llHomePhoto, "field 'llHomePhoto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cvDesc, "field 'cvDesc' and method 'onViewClicked'");
    target.cvDesc = Utils.castView(view, R.id.cvDesc, "field 'cvDesc'", CardView.class);
    cvDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvPhoto, "field 'cvPhoto' and method 'onViewClicked'");
    target.cvPhoto = Utils.castView(view, R.id.cvPhoto, "field 'cvPhoto'", CardView.class);
    cvPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tvPhoto, "field 'tvPhoto'", TextView.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.llPhoto, "field 'llPhoto'", LinearLayout.class);
    target.tvQualification = Utils.findRequiredViewAsType(source, R.id.tvQualification, "field 'tvQualification'", TextView.class);
    target.llQualification = Utils.findRequiredViewAsType(source, R.id.llQualification, "field 'llQualification'", LinearLayout.class);
    target.cvAddress = Utils.findRequiredViewAsType(source, R.id.cvAddress, "field 'cvAddress'", CardView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    // These five views get a click listener but no field in the activity, so only the local field
    // below holds them for unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvName, "method 'onViewClicked'");
    cvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvEnterpriseQualification, "method 'onViewClicked'");
    cvEnterpriseQualificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddress, "method 'onViewClicked'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvPhone, "method 'onViewClicked'");
    cvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManufacturerEditA target = this.target;
    // A second unbind fails here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared so the activity no longer holds the views after unbind.
    target.tvRight = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.cvHomeDesc = null;
    target.cvHomePhoto = null;
    target.tvHomeDesc = null;
    target.tvHomePhoto = null;
    target.llHomePhoto = null;
    target.cvDesc = null;
    target.cvPhoto = null;
    target.tvDesc = null;
    target.tvPhoto = null;
    target.llPhoto = null;
    target.tvQualification = null;
    target.llQualification = null;
    target.cvAddress = null;
    target.etAddress = null;

    // Each listener is detached before its view is dropped, because the listener's closure still
    // refers to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    cvHomeDescView.setOnClickListener(null);
    cvHomeDescView = null;
    cvHomePhotoView.setOnClickListener(null);
    cvHomePhotoView = null;
    cvDescView.setOnClickListener(null);
    cvDescView = null;
    cvPhotoView.setOnClickListener(null);
    cvPhotoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    cvNameView.setOnClickListener(null);
    cvNameView = null;
    cvEnterpriseQualificationView.setOnClickListener(null);
    cvEnterpriseQualificationView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    cvPhoneView.setOnClickListener(null);
    cvPhoneView = null;
  }
}
