/*
 * Binds the views of TaskListA's layout to its fields and routes clicks on the release button to
 * onViewClicked. unbind undoes both, and it may be called only once per binding.
 */
package com.dorsavio.agriculture.task.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.view.RoundShadowImageView;
import com.google.android.material.tabs.TabLayout;

public class TaskListA_ViewBinding implements Unbinder {
    private TaskListA target;

    private View viewImgRelease;

    /**
     * Uses the window's decor view as the root, so the views are searched in the whole activity
     * layout.
     */
    public TaskListA_ViewBinding(TaskListA target) {
        this(target, target.getWindow().getDecorView());
    }

    public TaskListA_ViewBinding(final TaskListA target, View source) {
        this.target = target;

        // Each required lookup fails with an exception if the id is missing or the view has
        // another type, rather than leaving a null field.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.mViewPager2, "field 'mViewPager2'", ViewPager2.class);
        target.mEditSearchkey = Utils.findRequiredViewAsType(source, R.id.edit_seach_key, "field 'mEditSearchkey'", EditText.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        View view;
        // img_release is looked up once and used both as the field and as the click target. It is
        // kept in viewImgRelease so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.img_release, "field 'mImgRelease' and method 'onViewClicked'");
        target.mImgRelease = Utils.castView(view, R.id.img_release, "field 'mImgRelease'", RoundShadowImageView.class);
        viewImgRelease = view;
        // The debouncing listener ignores rapid repeated taps, so a double tap starts the create
        // screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TaskListA target = this.target;
        // Clearing target first makes a second unbind throw instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager2 = null;
        target.mEditSearchkey = null;
        target.ivRight = null;
        target.mImgRelease = null;

        viewImgRelease.setOnClickListener(null);
        viewImgRelease = null;
    }
}
