/*
 * Binds TaskTypeEditA's views with Butter Knife. The constructor looks up etName and tvRight in a
 * root view and routes tvRight clicks to onViewClicked, and unbind reverses both steps.
 */
package com.dorsavio.agriculture.task.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavio.agriculture.R;

public class TaskTypeEditA_ViewBinding implements Unbinder {
  private TaskTypeEditA target;

  /**
   * Kept so that unbind can remove the click listener installed on tvRight.
   */
  private View view2131363049;

  public TaskTypeEditA_ViewBinding(TaskTypeEditA target) {
    // With no root given, the lookups search the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TaskTypeEditA_ViewBinding(final TaskTypeEditA target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    view2131363049 = view;
    // DebouncingOnClickListener filters out repeat clicks delivered back to back, so a quick
    // double tap on save calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskTypeEditA target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tvRight = null;

    view2131363049.setOnClickListener(null);
    view2131363049 = null;
  }
}
