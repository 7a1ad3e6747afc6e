/*
 * Connects the views of a SourceDetailA screen to that activity's fields and sends clicks on
 * fourteen of them to its onViewClicked method, then undoes both on request. The constructor looks
 * up each view by resource id under a root view and assigns it to the matching target field. For
 * each clickable view it also keeps its own reference and attaches a debouncing click listener.
 * unbind clears the target's fields first and then detaches every listener through those kept
 * references. The binding must be built after the views exist, and unbind works only once: a
 * second call throws.
 */
package com.dorsavio.agriculture.source.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.CircleImageView;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;
import com.google.android.material.appbar.AppBarLayout;

public class SourceDetailA_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind sets it to null; that null is the only marker unbind
   * checks to refuse a second call.
   */
  private SourceDetailA target;

  /**
   * Each View field below holds one clickable view, typed as a plain View, so unbind can detach
   * its listener after the matching target field has been nulled.
   */
  private View ivBackView;

  private View llTab1View;

  private View llTab2View;

  private View llTab3View;

  private View llTab4View;

  private View icIconView;

  private View llAuthorityCertificationView;

  private View llPlantLinkView;

  private View llLicenseView;

  private View llTelView;

  private View tvEditView;

  private View tvShareView;

  private View llGroundView;

  private View llManufacturView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs; otherwise the first required lookup throws.
   */
  public SourceDetailA_ViewBinding(SourceDetailA target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any root that contains all the ids. Lookups run top to bottom, and the first
   * missing or wrongly typed view throws IllegalStateException with its description string. Fields
   * assigned and listeners attached before that point stay in place, and no binding object is
   * returned to unbind them.
   */
  public SourceDetailA_ViewBinding(final SourceDetailA target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view and casts it to the given class in one step; the
    // quoted text only feeds the error message.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    // viewTop is kept as a bare View with no cast, so any view type in the layout is accepted.
    // line1 to line4 below work the same way.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Reused for every clickable view so that one local can carry the found view into the cast,
    // the kept field and the listener.
    View view;
    // The description names both the field and the method, so a missing view reports that the
    // click binding failed too.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener turns a click into doClick only when no other debounced click is
    // still pending on the main thread. Its block is shared by all such listeners, so two fast
    // taps on different views here call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target, so the view holds the activity until
        // unbind removes the listener.
        target.onViewClicked(p0);
      }
    });
    // layoutHead is bound as a FrameLayout with no listener, so taps on it never reach
    // onViewClicked.
    target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layoutHead, "field 'layoutHead'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.llTab1, "field 'llTab1' and method 'onViewClicked'");
    target.llTab1 = Utils.castView(view, R.id.llTab1, "field 'llTab1'", LinearLayout.class);
    llTab1View = view;
    // All fourteen listeners call the same onViewClicked with the clicked view as p0. The method
    // must tell the sources apart from p0 itself, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tvTab1, "field 'tvTab1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTab2, "field 'llTab2' and method 'onViewClicked'");
    target.llTab2 = Utils.castView(view, R.id.llTab2, "field 'llTab2'", LinearLayout.class);
    llTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tvTab2, "field 'tvTab2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTab3, "field 'llTab3' and method 'onViewClicked'");
    target.llTab3 = Utils.castView(view, R.id.llTab3, "field 'llTab3'", LinearLayout.class);
    llTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tvTab3, "field 'tvTab3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTab4, "field 'llTab4' and method 'onViewClicked'");
    target.llTab4 = Utils.castView(view, R.id.llTab4, "field 'llTab4'", LinearLayout.class);
    llTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab4 = Utils.findRequiredViewAsType(source, R.id.tvTab4, "field 'tvTab4'", TextView.class);
    // icIcon is cast to CircleImageView. If the layout uses any other class under this id, the
    // cast throws IllegalStateException at bind time, not at click time.
    view = Utils.findRequiredView(source, R.id.icIcon, "field 'icIcon' and method 'onViewClicked'");
    target.icIcon = Utils.castView(view, R.id.icIcon, "field 'icIcon'", CircleImageView.class);
    icIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", ShapeTextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", ShapeTextView.class);
    // llAuthorityCertificationAll is only bound. The listener goes on the inner
    // llAuthorityCertification, so a tap outside that inner view is not routed.
    target.llAuthorityCertificationAll = Utils.findRequiredViewAsType(source, R.id.llAuthorityCertificationAll, "field 'llAuthorityCertificationAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llAuthorityCertification, "field 'llAuthorityCertification' and method 'onViewClicked'");
    target.llAuthorityCertification = Utils.castView(view, R.id.llAuthorityCertification, "field 'llAuthorityCertification'", LinearLayout.class);
    llAuthorityCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAuthorityCertification = Utils.findRequiredViewAsType(source, R.id.tvAuthorityCertification, "field 'tvAuthorityCertification'", TextView.class);
    // Bound as CardView. A different view class under this id in the layout fails the cast when
    // the screen is bound.
    target.cbAuthorityCertification = Utils.findRequiredViewAsType(source, R.id.cbAuthorityCertification, "field 'cbAuthorityCertification'", CardView.class);
    target.ivEmptyAuthorityCertification = Utils.findRequiredViewAsType(source, R.id.ivEmptyAuthorityCertification, "field 'ivEmptyAuthorityCertification'", ImageView.class);
    target.mRecyclerViewAuthorityCertification = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewAuthorityCertification, "field 'mRecyclerViewAuthorityCertification'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llPlantLink, "field 'llPlantLink' and method 'onViewClicked'");
    target.llPlantLink = Utils.castView(view, R.id.llPlantLink, "field 'llPlantLink'", LinearLayout.class);
    llPlantLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlantState = Utils.findRequiredViewAsType(source, R.id.tvPlantState, "field 'tvPlantState'", TextView.class);
    target.cbPlantingLink = Utils.findRequiredViewAsType(source, R.id.cbPlantingLink, "field 'cbPlantingLink'", CardView.class);
    target.ivEmptyPlantingLink = Utils.findRequiredViewAsType(source, R.id.ivEmptyPlantingLink, "field 'ivEmptyPlantingLink'", ImageView.class);
    target.mPlantingLinkRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPlantingLinkRecyclerView, "field 'mPlantingLinkRecyclerView'", RecyclerView.class);
    // The manufacturer views are bound here, while their clickable container llManufactur is bound
    // further down. Each lookup is independent of the others, so this order has no effect on the
    // result.
    target.tvManufactur = Utils.findRequiredViewAsType(source, R.id.tvManufactur, "field 'tvManufactur'", TextView.class);
    target.tvManufacturName = Utils.findRequiredViewAsType(source, R.id.tvManufacturName, "field 'tvManufacturName'", TextView.class);
    target.ivManufacturIcon = Utils.findRequiredViewAsType(source, R.id.ivManufacturIcon, "field 'ivManufacturIcon'", ImageView.class);
    target.ivManufacturEmpty = Utils.findRequiredViewAsType(source, R.id.ivManufacturEmpty, "field 'ivManufacturEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llLicense, "field 'llLicense' and method 'onViewClicked'");
    target.llLicense = Utils.castView(view, R.id.llLicense, "field 'llLicense'", LinearLayout.class);
    llLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLicense = Utils.findRequiredViewAsType(source, R.id.tvLicense, "field 'tvLicense'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTel, "field 'llTel' and method 'onViewClicked'");
    target.llTel = Utils.castView(view, R.id.llTel, "field 'llTel'", LinearLayout.class);
    llTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
    target.tvGround = Utils.findRequiredViewAsType(source, R.id.tvGround, "field 'tvGround'", TextView.class);
    target.ivRoomIcon = Utils.findRequiredViewAsType(source, R.id.ivRoomIcon, "field 'ivRoomIcon'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvCompletion = Utils.findRequiredViewAsType(source, R.id.tvCompletion, "field 'tvCompletion'", TextView.class);
    // tvEdit and tvShare must be ShapeTextView in the layout, or the cast fails here.
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", ShapeTextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", ShapeTextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.mNestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    // llGround and llManufactur follow the same find, cast, keep and listen steps as the views
    // above. Their kept references are released last in unbind.
    view = Utils.findRequiredView(source, R.id.llGround, "field 'llGround' and method 'onViewClicked'");
    target.llGround = Utils.castView(view, R.id.llGround, "field 'llGround'", LinearLayout.class);
    llGroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llManufactur, "field 'llManufactur' and method 'onViewClicked'");
    target.llManufactur = Utils.castView(view, R.id.llManufactur, "field 'llManufactur'", LinearLayout.class);
    llManufacturView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups attach no listeners and so need no kept View field.
    target.tvCPDesc = Utils.findRequiredViewAsType(source, R.id.tvCPDesc, "field 'tvCPDesc'", TextView.class);
    target.tvZYDK = Utils.findRequiredViewAsType(source, R.id.tvZYDK, "field 'tvZYDK'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
  }

  @Override
  public void unbind() {
    SourceDetailA target = this.target;
    // Reading the field into a local and checking it first makes a second unbind throw, rather
    // than failing partway with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the guard already rejects a later call even if a step
    // below throws.
    this.target = null;

    // Every field the constructor assigned is nulled here. Code in the activity that reads these
    // views after unbind sees null rather than stale views. A field added to the constructor needs
    // a matching line here.
    target.mAppBarLayout = null;
    target.mToolbar = null;
    target.viewTop = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.layoutHead = null;
    target.llTab1 = null;
    target.tvTab1 = null;
    target.llTab2 = null;
    target.tvTab2 = null;
    target.llTab3 = null;
    target.tvTab3 = null;
    target.llTab4 = null;
    target.tvTab4 = null;
    target.icIcon = null;
    target.tvName = null;
    target.tvType = null;
    target.tvDesc = null;
    target.tvEndTime = null;
    target.llAuthorityCertificationAll = null;
    target.llAuthorityCertification = null;
    target.tvAuthorityCertification = null;
    target.cbAuthorityCertification = null;
    target.ivEmptyAuthorityCertification = null;
    target.mRecyclerViewAuthorityCertification = null;
    target.llPlantLink = null;
    target.tvPlantState = null;
    target.cbPlantingLink = null;
    target.ivEmptyPlantingLink = null;
    target.mPlantingLinkRecyclerView = null;
    target.tvManufactur = null;
    target.tvManufacturName = null;
    target.ivManufacturIcon = null;
    target.ivManufacturEmpty = null;
    target.llLicense = null;
    target.tvLicense = null;
    target.llTel = null;
    target.tvTel = null;
    target.tvGround = null;
    target.ivRoomIcon = null;
    target.tvAddress = null;
    target.tvCompletion = null;
    target.tvEdit = null;
    target.tvShare = null;
    target.mNestedScrollView = null;
    target.llGround = null;
    target.llManufactur = null;
    target.tvCPDesc = null;
    target.tvZYDK = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;

    // The target fields are already null, so listeners are removed through the binding's own
    // references. Removing each listener also drops the view's link, through the anonymous
    // listener, to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llTab1View.setOnClickListener(null);
    llTab1View = null;
    llTab2View.setOnClickListener(null);
    llTab2View = null;
    llTab3View.setOnClickListener(null);
    llTab3View = null;
    llTab4View.setOnClickListener(null);
    llTab4View = null;
    icIconView.setOnClickListener(null);
    icIconView = null;
    llAuthorityCertificationView.setOnClickListener(null);
    llAuthorityCertificationView = null;
    llPlantLinkView.setOnClickListener(null);
    llPlantLinkView = null;
    llLicenseView.setOnClickListener(null);
    llLicenseView = null;
    llTelView.setOnClickListener(null);
    llTelView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    llGroundView.setOnClickListener(null);
    llGroundView = null;
    // Each kept reference is nulled after its listener is removed, so the binding itself holds no
    // views once unbind returns.
    llManufacturView.setOnClickListener(null);
    llManufacturView = null;
  }
}
