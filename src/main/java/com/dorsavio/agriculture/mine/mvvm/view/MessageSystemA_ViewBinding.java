/*
 * Connects the ivBack view of MessageSystemA to onViewClicked with ButterKnife. The one-argument
 * constructor searches the activity's decor view. unbind removes the click listener and drops both
 * references, and calling unbind a second time throws IllegalStateException.
 */
package com.dorsavio.agriculture.mine.mvvm.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavio.agriculture.R;

public class MessageSystemA_ViewBinding implements Unbinder {

  private MessageSystemA target;
  private View ivBack;

  public MessageSystemA_ViewBinding(MessageSystemA target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageSystemA_ViewBinding(MessageSystemA target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBack = view;
    // Rapid repeat clicks are dropped by DebouncingOnClickListener before they reach
    // onViewClicked.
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

    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
