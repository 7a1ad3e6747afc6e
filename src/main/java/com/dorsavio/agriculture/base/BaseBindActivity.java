/*
 * Variant of the activity base in which the subclass sets its own content in initBinding instead
 * of returning a layout id. onCreate registers with AApplication and locks portrait. It then calls
 * getIntentData before initBinding so binding code can use intent data, binds ButterKnife once the
 * views exist, tints the optional view with id title, and ends with initPackageNameShow and init.
 * onDestroy unregisters the activity and closes mDialogLoading.
 */
package com.dorsavio.agriculture.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.common.utils.QMUIStatusBarHelper;
import com.common.widgets.DialogLoading;
import com.dorsavio.agriculture.R;

public abstract class BaseBindActivity extends AppCompatActivity {

    public Context mContext;
    public DialogLoading mDialogLoading;
    public View title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AApplication.getInstance().addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//禁止横屏
        QMUIStatusBarHelper.setStatusBarDarkMode(this);// 设置状态栏文字颜色
        getIntentData();
        initBinding();
        // Must follow initBinding, because ButterKnife looks up views in the content that call
        // set.
        ButterKnife.bind(this);
        mContext = this;
        mDialogLoading = new DialogLoading(this);
        initTitleBar();
        initPackageNameShow(AApplication.getInstance().isAgriculture());//根据包名显示界面
        init(savedInstanceState);
    }

    protected abstract void init(Bundle savedInstanceState);

    protected void initPackageNameShow(boolean ifAgriculture) {

    }

    protected abstract void initBinding();

    //返回
    public void ivbackClick(View view) {
        onBackPressed();
    }

    private void initTitleBar() {
        // Uses id title rather than titleLayout; layouts without it keep their own background.
        title = findViewById(R.id.title);
        if (title != null) {
            int bcId = AApplication.getInstance().isAgriculture() ? R.color.color_agriculture_title_bar : R.color.color_cultivate_title_bar;
            title.setBackgroundResource(bcId);
        }
    }

    protected void getIntentData() {

    }

    @Override
    protected void onDestroy() {
        AApplication.getInstance().removeActivity(this);
        if (mDialogLoading != null && mDialogLoading.isShowing()) {
            mDialogLoading.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Same one-transaction helpers as in BaseActivity, with the same commit() timing rule.
     */
    public void addFragment(AppCompatActivity activity, int containerViewId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();

        fragmentTransaction.add(containerViewId, fragment);
        fragmentTransaction.commit();
    }

    public void replaceFragment(AppCompatActivity activity, int containerViewId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();

        fragmentTransaction.replace(containerViewId, fragment);
        fragmentTransaction.commit();
    }

    public void hideFragment(AppCompatActivity activity, Fragment fragment) {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();

        fragmentTransaction.hide(fragment);
        fragmentTransaction.commit();
    }

    public void showFragment(AppCompatActivity activity, Fragment fragment) {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();

        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();
    }

    public void removeFragment(AppCompatActivity activity, Fragment fragment) {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();

        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();
    }
}
