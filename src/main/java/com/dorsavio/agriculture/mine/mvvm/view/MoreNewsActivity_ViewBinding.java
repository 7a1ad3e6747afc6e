/*
 * Connects the ivTextDel clear icon of MoreNewsActivity to onViewClicked with ButterKnife. The
 * one-argument constructor searches the activity's decor view. unbind removes the click listener
 * and drops both references, and calling unbind a second time throws IllegalStateException.
 */
package com.dorsavio.agriculture.mine.mvvm.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavio.agriculture.R;

public class MoreNewsActivity_ViewBinding implements Unbinder {

  private MoreNewsActivity target;
  private View ivTextDel;

  public MoreNewsActivity_ViewBinding(MoreNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreNewsActivity_ViewBinding(MoreNewsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivTextDel, "method 'onViewClicked'");
    ivTextDel = view;
    // DebouncingOnClickListener drops rapid repeat taps, so clearing the text fires once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivTextDel.setOnClickListener(null);
    ivTextDel = null;
  }
}
