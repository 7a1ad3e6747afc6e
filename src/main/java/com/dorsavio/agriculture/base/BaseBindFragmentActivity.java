/*
 * Serves as the base activity for screens whose layout is attached by a subclass in initBinding,
 * since this class never calls setContentView itself. onCreate registers the activity with
 * AApplication and makes the status bar translucent. It then runs getIntentData, initBinding,
 * initPackageNameShow and finally init, setting mContext and mDialogLoading after the first two
 * hooks. onDestroy undoes the registration and dismisses a showing loading dialog. The title
 * helpers look up tvTitle and tvRight in whatever layout initBinding set, and each fragment helper
 * commits one transaction on the activity it is given.
 */
package com.dorsavio.agriculture.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.common.utils.QMUIStatusBarHelper;
import com.common.widgets.DialogLoading;
import com.dorsavio.agriculture.R;

public abstract class BaseBindFragmentActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Assigned only after getIntentData and initBinding have run, so it is still null inside those
     * two hooks.
     */
    public Context mContext;
    protected abstract void initBinding();
    public DialogLoading mDialogLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AApplication.getInstance().addActivity(this);
        QMUIStatusBarHelper.translucent(this);
        // Intent extras are read before initBinding, so the binding step can already use them.
        getIntentData();
        initBinding();
        mContext = this;
        mDialogLoading = new DialogLoading(this);
        // Runs after the loading dialog exists, so an override may use mDialogLoading; the flag
        // comes from AApplication's isAgriculture.
        initPackageNameShow(AApplication.getInstance().isAgriculture());
        init(savedInstanceState);
    }

    protected abstract void init(Bundle savedInstanceState);

    @Override
    protected void onDestroy() {
        AApplication.getInstance().removeActivity(this);
        // Dismissing before super.onDestroy keeps a still-visible dialog from outliving the window
        // it is attached to.
        if (mDialogLoading != null && mDialogLoading.isShowing()) {
            mDialogLoading.dismiss();
        }
        super.onDestroy();
    }

    public void ivbackClick(View v) {
        onBackPressed();
    }

    protected void setTitleText(String name) {
        // Throws NullPointerException if the layout attached by initBinding has no view with id
        // tvTitle.
        getTitleTextView().setText(name);
    }

    private TextView getTitleTextView() {
        return findViewById(R.id.tvTitle);
    }

    protected void setTitleRight(String right,View.OnClickListener listener) {
        TextView tvRight =  findViewById(R.id.tvRight);
        tvRight.setText(right);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(listener);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Must follow super.startActivity so the right-to-left slide applies to this launch.
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    public void addFragment(androidx.appcompat.app.AppCompatActivity activity, int fragmentId, Fragment fragment) {
        // Each helper uses the passed activity's fragment manager and commit(), which applies the
        // change later on the main thread and throws IllegalStateException once that activity has
        // saved its state.
        androidx.fragment.app.FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(fragmentId, fragment);
        transaction.commit();
    }

    public void replaceFragment(androidx.appcompat.app.AppCompatActivity activity, int fragmentId, Fragment fragment) {
        androidx.fragment.app.FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // replace removes every fragment already added to the fragmentId container before adding
        // this one.
        transaction.replace(fragmentId, fragment);
        transaction.commit();
    }

    public void hideFragment(androidx.appcompat.app.AppCompatActivity activity, Fragment fragment) {
        androidx.fragment.app.FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.hide(fragment);
        transaction.commit();
    }

    public void showFragment(androidx.appcompat.app.AppCompatActivity activity, Fragment fragment) {
        androidx.fragment.app.FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.show(fragment);
        transaction.commit();
    }

    public void removeFragment(androidx.appcompat.app.AppCompatActivity activity, Fragment fragment) {
        androidx.fragment.app.FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }
    protected void getIntentData() {}
    protected void initPackageNameShow(boolean isAgriculture) {

    }
}
