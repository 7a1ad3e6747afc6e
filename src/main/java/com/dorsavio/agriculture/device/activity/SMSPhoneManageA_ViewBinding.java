/*
 * Binds the views of the SMS and phone management screen onto an SMSPhoneManageA instance, and
 * clears them later. The constructor looks up each view under a root, casts it to its widget type
 * and stores it in the activity's field. Seven of those views also get a click listener that
 * forwards to target.onViewClicked, and each of them is kept in a field here so unbind can detach
 * it. unbind may run only once after construction: it nulls the activity's twelve view fields and
 * then removes the seven listeners.
 */
package com.dorsavio.agriculture.device.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widgets.LoadingLayout;
import com.common.widgets.ShapeTextView;
import com.common.widgets.SwitchButton;
import com.dorsavio.agriculture.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SMSPhoneManageA_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and a null value marks the bindings as
   * already cleared.
   */
  private SMSPhoneManageA target;

  /**
   * Each *ClickView field keeps the view that received a listener, so unbind can remove that
   * listener without looking the view up again.
   */
  private View sbWXClickView;

  private View sbSMSClickView;

  private View sbPhoneClickView;

  private View llSMSClickView;

  private View llPhoneClickView;

  private View tvRechargeClickView;

  private View ivHintClickView;

  /**
   * Uses the window's decor view as the lookup root, so every id below must exist somewhere in the
   * activity's content hierarchy.
   */
  public SMSPhoneManageA_ViewBinding(SMSPhoneManageA target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The findRequired* and castView helpers fail when a view is missing or has the wrong type; the
   * description string names the field in that error.
   */
  public SMSPhoneManageA_ViewBinding(final SMSPhoneManageA target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    View view;
    // The local view is reused for each clickable view: found once, cast into the target field,
    // remembered here, then given a listener.
    view = Utils.findRequiredView(source, R.id.sbWX, "field 'sbWX' and method 'onViewClicked'");
    target.sbWX = Utils.castView(view, R.id.sbWX, "field 'sbWX'", SwitchButton.class);
    sbWXClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbSMS, "field 'sbSMS' and method 'onViewClicked'");
    target.sbSMS = Utils.castView(view, R.id.sbSMS, "field 'sbSMS'", SwitchButton.class);
    sbSMSClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbPhone, "field 'sbPhone' and method 'onViewClicked'");
    target.sbPhone = Utils.castView(view, R.id.sbPhone, "field 'sbPhone'", SwitchButton.class);
    sbPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text views take no clicks, so nothing is remembered for them here.
    target.tvSMSTime = Utils.findRequiredViewAsType(source, R.id.tvSMSTime, "field 'tvSMSTime'", TextView.class);
    target.tvPhoneTime = Utils.findRequiredViewAsType(source, R.id.tvPhoneTime, "field 'tvPhoneTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSMS, "field 'llSMS' and method 'onViewClicked'");
    target.llSMS = Utils.castView(view, R.id.llSMS, "field 'llSMS'", LinearLayout.class);
    llSMSClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPhone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    llPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tvRecharge, "field 'tvRecharge'", ShapeTextView.class);
    tvRechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHint, "field 'ivHint' and method 'onViewClicked'");
    target.ivHint = Utils.castView(view, R.id.ivHint, "field 'ivHint'", ImageView.class);
    ivHintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared first, so a second call sees null and throws
    // instead of unbinding twice.
    SMSPhoneManageA target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops stale view references from being used after the layout
    // is torn down.
    target.mSmartRefreshLayout = null;
    target.mLoadingLayout = null;
    target.sbWX = null;
    target.sbSMS = null;
    target.sbPhone = null;
    target.tvSMSTime = null;
    target.tvPhoneTime = null;
    target.llSMS = null;
    target.llPhone = null;
    target.tvRecharge = null;
    target.ivHint = null;
    target.tvMoney = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    sbWXClickView.setOnClickListener(null);
    sbWXClickView = null;
    sbSMSClickView.setOnClickListener(null);
    sbSMSClickView = null;
    sbPhoneClickView.setOnClickListener(null);
    sbPhoneClickView = null;
    llSMSClickView.setOnClickListener(null);
    llSMSClickView = null;
    llPhoneClickView.setOnClickListener(null);
    llPhoneClickView = null;
    tvRechargeClickView.setOnClickListener(null);
    tvRechargeClickView = null;
    ivHintClickView.setOnClickListener(null);
    ivHintClickView = null;
  }
}
