/*
 * Binds a PestIdentificationActivity to its layout through ButterKnife. The constructor finds the
 * preview view and three image views in the given root view. It stores the preview and capture
 * views into the activity's fields and attaches click listeners that all call the activity's
 * onViewClicked. The binding keeps its own references to the three clickable views so that unbind
 * can remove their listeners and clear both sides, and unbind works only once.
 */
package com.dorsavio.agriculture.index;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavio.agriculture.R;

public class PestIdentificationActivity_ViewBinding implements Unbinder {
  private PestIdentificationActivity target;

  private View ivCaptureView;

  private View ivSwitchView;

  private View ivPhotoView;

  public PestIdentificationActivity_ViewBinding(PestIdentificationActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PestIdentificationActivity_ViewBinding(final PestIdentificationActivity target,
      View source) {
    this.target = target;

    target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.mPreviewView, "field 'mPreviewView'", PreviewView.class);
    View view;
    // Required lookups fail when the id is absent from the layout, and the description string
    // names the field or method in that error.
    view = Utils.findRequiredView(source, R.id.ivCapture, "field 'ivCapture' and method 'onViewClicked'");
    target.ivCapture = Utils.castView(view, R.id.ivCapture, "field 'ivCapture'", ImageView.class);
    ivCaptureView = view;
    // The debouncing listener drops rapid repeated taps so that a double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivSwitch and ivPhoto have no activity field, so only the listener is bound. The view is kept
    // here just so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ivSwitch, "method 'onViewClicked'");
    ivSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPhoto, "method 'onViewClicked'");
    ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PestIdentificationActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreviewView = null;
    target.ivCapture = null;

    ivCaptureView.setOnClickListener(null);
    ivCaptureView = null;
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
  }
}
