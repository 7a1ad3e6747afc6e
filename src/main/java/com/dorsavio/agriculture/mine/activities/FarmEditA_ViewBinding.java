/*
 * ButterKnife view binding for FarmEditA. The constructor looks up each required view by id,
 * assigns the annotated fields, and routes clicks on six views to target.onViewClicked. unbind()
 * reverses all of it. The activity relies on this running before init, because initView and the
 * click handlers use the bound fields directly.
 */
package com.dorsavio.agriculture.mine.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavio.agriculture.R;

public class FarmEditA_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); null afterwards marks the binding as released.
     */
    private FarmEditA target;

    /**
     * References to the clickable views, kept only so unbind() can remove their listeners.
     */
    private View tvRightView;
    private View cvNameView;
    private View llAddressView;
    private View cvTypeView;
    private View cvDescView;
    private View cvPhotoView;

    public FarmEditA_ViewBinding(FarmEditA target) {
        // Uses the activity's decor view as the root for all id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public FarmEditA_ViewBinding(final FarmEditA target, View source) {
        this.target = target;

        View view;
        // tvRight is looked up once and serves both as a bound field and as a click target.
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        tvRightView = view;
        // DebouncingOnClickListener drops clicks that come in rapid succession, so a double tap
        // does not submit or open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tvPhoto, "field 'tvPhoto'", TextView.class);
        target.llPhoto = Utils.findRequiredViewAsType(source, R.id.llPhoto, "field 'llPhoto'", LinearLayout.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
        // These views only get a listener; no activity field holds them.
        view = Utils.findRequiredView(source, R.id.cvName, "method 'onViewClicked'");
        cvNameView = view;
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
        view = Utils.findRequiredView(source, R.id.cvType, "method 'onViewClicked'");
        cvTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cvDesc, "method 'onViewClicked'");
        cvDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cvPhoto, "method 'onViewClicked'");
        cvPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FarmEditA target = this.target;
        // A second unbind() throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so the activity no longer holds the views after
        // unbinding.
        target.tvRight = null;
        target.tvName = null;
        target.tvAddress = null;
        target.tvType = null;
        target.tvDesc = null;
        target.tvPhoto = null;
        target.llPhoto = null;
        target.etAddress = null;

        // Listeners are removed, because they capture the activity through target.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        cvNameView.setOnClickListener(null);
        cvNameView = null;
        llAddressView.setOnClickListener(null);
        llAddressView = null;
        cvTypeView.setOnClickListener(null);
        cvTypeView = null;
        cvDescView.setOnClickListener(null);
        cvDescView = null;
        cvPhotoView.setOnClickListener(null);
        cvPhotoView = null;
    }
}
