/*
 * Finds TaskTypeA's recycler views, text views, layouts and divider under source and assigns them
 * to the activity's fields. Clicks on seven views are routed to target.onViewClicked through
 * DebouncingOnClickListener. Each clickable view is also kept in this class so unbind can remove
 * its listener after clearing the activity's fields. unbind works only once: the second call
 * throws.
 */
package com.dorsavio.agriculture.task.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavio.agriculture.R;

public class TaskTypeA_ViewBinding implements Unbinder {
  private TaskTypeA target;

  /**
   * These references exist only so unbind can detach the listeners. The back and price views are
   * not stored on the target.
   */
  private View rightClickView;
  private View editFirstClickView;
  private View editSecondClickView;
  private View firstEmptyClickView;
  private View secondEmptyClickView;
  private View backClickView;
  private View priceClickView;

  /**
   * With no source given, views are looked up under the activity's window decor view.
   */
  public TaskTypeA_ViewBinding(TaskTypeA target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskTypeA_ViewBinding(final TaskTypeA target, View source) {
    this.target = target;

    target.mFirstRecyclerView = Utils.findRequiredViewAsType(source, R.id.mFirstRecyclerView, "field 'mFirstRecyclerView'", RecyclerView.class);
    target.mSecondRecyclerView = Utils.findRequiredViewAsType(source, R.id.mSecondRecyclerView, "field 'mSecondRecyclerView'", RecyclerView.class);
    View view;
    // findRequiredView throws when the id is missing. The description string, which names the
    // field and the method, is used in that error.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    rightClickView = view;
    // Every click listener here forwards to the same onViewClicked, so the activity tells views
    // apart by id. The debouncing listener ignores a rapid repeat click after one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEditFirst, "field 'tvEditFirst' and method 'onViewClicked'");
    target.tvEditFirst = Utils.castView(view, R.id.tvEditFirst, "field 'tvEditFirst'", TextView.class);
    editFirstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEditSecond, "field 'tvEditSecond' and method 'onViewClicked'");
    target.tvEditSecond = Utils.castView(view, R.id.tvEditSecond, "field 'tvEditSecond'", TextView.class);
    editSecondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llFirstEmpty, "field 'llFirstEmpty' and method 'onViewClicked'");
    target.llFirstEmpty = Utils.castView(view, R.id.llFirstEmpty, "field 'llFirstEmpty'", LinearLayout.class);
    firstEmptyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSecondEmpty, "field 'llSecondEmpty' and method 'onViewClicked'");
    target.llSecondEmpty = Utils.castView(view, R.id.llSecondEmpty, "field 'llSecondEmpty'", LinearLayout.class);
    secondEmptyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvUnitMoney = Utils.findRequiredViewAsType(source, R.id.tvUnitMoney, "field 'tvUnitMoney'", TextView.class);
    // line is kept as a plain View, with no cast and no click handling.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // ivBack and llPrice are only wired for clicks; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPrice, "method 'onViewClicked'");
    priceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskTypeA target = this.target;
    // The null check makes a repeated unbind fail instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstRecyclerView = null;
    target.mSecondRecyclerView = null;
    target.tvRight = null;
    target.tvEditFirst = null;
    target.tvEditSecond = null;
    target.llFirstEmpty = null;
    target.llSecondEmpty = null;
    target.tvName = null;
    target.tvUnitMoney = null;
    target.line = null;

    // Removing the listeners stops these views from calling into the released target after unbind.
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    editFirstClickView.setOnClickListener(null);
    editFirstClickView = null;
    editSecondClickView.setOnClickListener(null);
    editSecondClickView = null;
    firstEmptyClickView.setOnClickListener(null);
    firstEmptyClickView = null;
    secondEmptyClickView.setOnClickListener(null);
    secondEmptyClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    priceClickView.setOnClickListener(null);
    priceClickView = null;
  }
}
