/*
 * Serves as the base fragment that inflates its layout once and keeps that view when the
 * fragment's view is re-created, binding ButterKnife fields onto it each time. onCreate hands the
 * arguments bundle to initrguments. onCreateView then binds, colours the title bar, calls
 * initPackageNameShow, builds a new DialogLoading and runs the subclass init, and onDestroyView
 * releases the binding. Launches started from here add the same slide animation as the base
 * activities.
 */
package com.dorsavio.agriculture.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.widgets.DialogLoading;
import com.dorsavio.agriculture.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;
    public DialogLoading mDialogLoading;
    protected View view;
    private View titleLayout;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null when no bundle was set, so overrides must handle a null
        // argument.
        initrguments(getArguments());
    }

    protected void initrguments(Bundle arguments) {
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflation happens only on the first call; later calls, such as after returning from the
        // back stack, reuse the same view, so init runs again on already-populated widgets.
        if(view == null){
            view = inflater.inflate(getLayoutId(), container, false);
        }
        // A reused view may still be attached to its old container, and a view cannot have two
        // parents, so it is detached first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        unbinder = ButterKnife.bind(this, view);
        initTitleBar();
        initPackageNameShow(AApplication.getInstance().isAgriculture());
        mDialogLoading = new DialogLoading(getActivity());
        init();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView, so each new view creation starts from an unbound
        // state.
        unbinder.unbind();
    }

    protected void initPackageNameShow(boolean isAgriculture) {

    }

    protected void initTitleBar() {
        titleLayout = view.findViewById(R.id.titleLayout);
        if (titleLayout != null) {
            // Only layouts containing a titleLayout view get coloured, and the colour follows
            // isAgriculture.
            titleLayout.setBackgroundResource(AApplication.getInstance().isAgriculture() ? R.color.color_agriculture_title_bar : R.color.color_cultivate_title_bar);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    protected void finish() {
        try {
            // getActivity() returns null once the fragment is detached; the resulting exception is
            // logged instead of crashing.
            getActivity().finish();
        } catch (Exception e) {
            Log.e("通过片段关闭界面", "通过片段关闭界面异常", e);
        }
    }

    public String getTime(Date date) {//可根据需要自行截取数据显示
        // Produces a four-digit year, month and day joined by hyphens with no time part, using the
        // default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onDestroy() {
        // Only the dialog made by the most recent onCreateView is checked here.
        if (mDialogLoading != null && mDialogLoading.isShowing()) {
            mDialogLoading.dismiss();
        }
        super.onDestroy();
    }
}
