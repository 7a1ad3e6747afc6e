/*
 * Connects SourceProductInfoA's annotated fields to views found by id under a root view. It routes
 * clicks on the save text, the photo, the delete overlay and the back icon to the activity's
 * onClick. unbind reverses this by clearing the fields and listeners.
 */
package com.dorsavio.agriculture.source.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavio.agriculture.R;

/**
 * Keeps its own references to the clickable views so their listeners can be removed in unbind.
 */
public class SourceProductInfoA_ViewBinding implements Unbinder {
    private SourceProductInfoA target;

    private View tvRightView;
    private View ivPhotoView;
    private View rlDelView;
    private View ivBackView;

    /**
     * With only the activity given, the window's decor view is used as the root for every lookup.
     */
    public SourceProductInfoA_ViewBinding(SourceProductInfoA target) {
        this(target, target.getWindow().getDecorView());
    }

    public SourceProductInfoA_ViewBinding(final SourceProductInfoA target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        tvRightView = view;
        // DebouncingOnClickListener drops clicks that come too close together, so a fast double
        // tap does not save twice or open the gallery twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.etDesc, "field 'etDesc'", EditText.class);
        target.etType = Utils.findRequiredViewAsType(source, R.id.etType, "field 'etType'", EditText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvPlantTime = Utils.findRequiredViewAsType(source, R.id.tvPlantTime, "field 'tvPlantTime'", TextView.class);
        target.tvCollectTime = Utils.findRequiredViewAsType(source, R.id.tvCollectTime, "field 'tvCollectTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto' and method 'onClick'");
        target.ivPhoto = Utils.castView(view, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
        ivPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlDel, "field 'rlDel' and method 'onClick'");
        target.rlDel = Utils.castView(view, R.id.rlDel, "field 'rlDel'", RelativeLayout.class);
        rlDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back icon has a click handler but no field, so only its view reference is kept.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Can run only once: the target is nulled first, so a second call finds null and throws.
     * Fields are cleared before listeners are detached, which leaves the activity holding no views
     * afterwards.
     */
    @Override
    public void unbind() {
        SourceProductInfoA target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRight = null;
        target.tvName = null;
        target.etDesc = null;
        target.etType = null;
        target.tvAddress = null;
        target.tvPlantTime = null;
        target.tvCollectTime = null;
        target.ivPhoto = null;
        target.rlDel = null;

        tvRightView.setOnClickListener(null);
        tvRightView = null;
        ivPhotoView.setOnClickListener(null);
        ivPhotoView = null;
        rlDelView.setOnClickListener(null);
        rlDelView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
