/*
 * Abstract base for ButterKnife screens. onCreate runs a fixed sequence: it registers with
 * AApplication, locks portrait, inflates getLayoutId, binds views and tints the optional title
 * bar, then calls the hooks getIntentData, initPackageNameShow and init in that order. onDestroy
 * undoes the registration and closes the dialogs this class created. It also offers title-bar
 * setters, a slide transition on every activity start, input and permission helpers, a shared
 * progress dialog that can cancel OkGo requests, and one-transaction fragment helpers.
 */
package com.dorsavio.agriculture.base;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.common.utils.QMUIStatusBarHelper;
import com.common.widgets.DialogLoading;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.tools.ToolsDialog;
import com.dorsavio.agriculture.base.tools.ToolsPermissionManagement;
import com.dorsavio.agriculture.base.tools.statusbar.StatusbarColorUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created in onCreate for subclasses to show; dismissed in onDestroy if still showing.
     */
    public DialogLoading mDialogLoading;

    public Context mContext;
    private View titleLayout;//头部样式

    /**
     * Layout passed to setContentView; it must contain the views that ButterKnife.bind and the
     * later findViewById calls look up.
     */
    protected abstract int getLayoutId();

    /**
     * Called last in onCreate, after views are bound, mContext and mDialogLoading are set, and
     * getIntentData has run.
     */
    protected abstract void init(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AApplication.getInstance().addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//禁止横屏
        QMUIStatusBarHelper.setStatusBarDarkMode(this);// 设置状态栏文字颜色
        // setContentView must come before ButterKnife.bind and initTitleBar, which look up views
        // in this layout.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initTitleBar();
        mContext = this;
        mDialogLoading = new DialogLoading(this);
        // The hooks run after view setup, so overrides can use bound views, and init sees any
        // fields that getIntentData filled.
        getIntentData();
        initPackageNameShow(AApplication.getInstance().isAgriculture());//根据包名显示界面
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the loading dialogs from outliving their window.
        AApplication.getInstance().removeActivity(this);
        if (mDialogLoading != null && mDialogLoading.isShowing()) {
            mDialogLoading.dismiss();
        }
        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
        // Also closes the shared progress dialog; that method swallows its own exceptions, so
        // super.onDestroy still runs.
        dialogProgressDismiss();
        super.onDestroy();
    }

    /**
     * 获取传过来的参数
     */
    protected void getIntentData() {
    }

    protected void initPackageNameShow(boolean ifAgriculture) {

    }

    protected void setTitleViewBackground(String position) {

    }

    /**
     * Tints the view with id titleLayout according to the package; layouts without that id are
     * left untouched.
     */
    private void initTitleBar() {
        titleLayout = findViewById(R.id.titleLayout);
        if (titleLayout != null) {
            int bcId = AApplication.getInstance().isAgriculture() ? R.color.color_agriculture_title_bar : R.color.color_cultivate_title_bar;
            titleLayout.setBackgroundResource(bcId);
        }
    }

    //返回
    public void ivbackClick(View view) {
        onBackPressed();
    }

    // 设置标题text
    protected void setTitleText(String pagetitle) {
        // Assumes the layout has tvTitle; without it findViewById returns null and this call
        // throws.
        getTitleTextView().setText(pagetitle);
    }

    private TextView getTitleTextView() {
        return (TextView) findViewById(R.id.tvTitle);
    }

    protected void setTitleRight(String str, View.OnClickListener onClickListener) {
        // Assumes the layout has tvRight; the view is made VISIBLE regardless of its state in the
        // layout.
        TextView textview = (TextView) findViewById(R.id.tvRight);
        textview.setText(str);
        textview.setVisibility(View.VISIBLE);
        textview.setOnClickListener(onClickListener);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every start through this activity gets the right-to-left slide;
        // overridePendingTransition must follow the start call to apply to it.
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    protected void setBarDark() {
        setBarDark(true);
    }

    protected void setBarDark(boolean ifDark) {
        StatusbarColorUtils.setBarDark(this, ifDark);
    }

    /**
     * Returns the trimmed text, or null after marking the field with title as its error and
     * focusing it; whitespace-only input counts as empty. Callers must check for null.
     */
    protected String getEditString(EditText edittext, String title) {
        String t = edittext.getText().toString().trim();
        if (TextUtils.isEmpty(t)) {
            edittext.setError(title);
            edittext.requestFocus();
            return null;
        } else {
            edittext.setError(null);
            return t;
        }
    }

    protected void showSnackbar(View obj, String messgae) {
        Snackbar.make(obj, messgae, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Leaves only afterTextChanged for subclasses to implement.
     */
    public abstract class MyWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * The id must name a SwipeRefreshLayout in the current layout; its spinner uses the green
     * colour.
     */
    protected SwipeRefreshLayout initSwipe(int resouceId) {
        SwipeRefreshLayout swipeLayout = findViewById(resouceId);
        swipeLayout.setColorSchemeResources(R.color.green);
        return swipeLayout;
    }

    protected void showDataErrorMustFinish() {
        // Clicking the dialog button finishes this activity.
        ToolsDialog.showHintDialog(mContext, "数据出错啦！请返回重试", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
    }

    public String getTime(Date date) {//可根据需要自行截取数据显示
        // Formats as year-month-day in the default locale, with a new formatter on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Shrinks each tab to the width of its text and splits the leftover space into equal side
     * margins, reading the tab's private mTextView field by reflection. Because the try wraps the
     * whole loop, a missing field stops processing of all remaining tabs.
     */
    public void setIndicator(TabLayout tabs) {
        try {
            //拿到tabLayout的mTabStrip属性
            LinearLayout mapParentTabStrip = (LinearLayout) tabs.getChildAt(0);
            for (int i = 0; i < mapParentTabStrip.getChildCount(); i++) {
                View mapChildTabView = mapParentTabStrip.getChildAt(i);
                //拿到tabView的mTextView属性 tab的字数不固定一定用反射取mTextView
                Field mapChildTabViewFields = mapChildTabView.getClass().getDeclaredField("mTextView");
                mapChildTabViewFields.setAccessible(true);
                TextView mapChildTabViewTextView = (TextView) mapChildTabViewFields.get(mapChildTabView);

                //清除tabView的padding
                mapChildTabView.setPadding(0, 0, 0, 0);
                //测量宽度
                int mapChildTabViewWidth = mapChildTabViewTextView.getWidth();
                // Before layout the text width is 0, so the text is measured unconstrained
                // instead.
                if (mapChildTabViewWidth == 0) {
                    mapChildTabViewTextView.measure(0, 0);
                    mapChildTabViewWidth = mapChildTabViewTextView.getMeasuredWidth();
                }
                //设置tab宽度与左右间距
                LinearLayout.LayoutParams mapChildTabViewParams = (LinearLayout.LayoutParams) mapChildTabView.getLayoutParams();
                mapChildTabViewParams.width = mapChildTabViewWidth;
                // Example: a 200 px tab with 120 px of text gets width 120 and margins of 40 each;
                // an odd diff of 81 gives 40 and 40. A tab not yet laid out has width 0, so diff
                // is 0 and no margins are added.
                int diff = Math.max(0, mapChildTabView.getWidth() - mapChildTabViewWidth);
                mapChildTabViewParams.leftMargin = diff / 2;
                mapChildTabViewParams.rightMargin = diff / 2;
                mapChildTabView.setLayoutParams(mapChildTabViewParams);
                mapChildTabView.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    //判断是否有电话权限
    public boolean isGetPhonePermission() {
        // Below API 23 permissions are granted at install, so the method returns true. Otherwise,
        // when the permission is missing it starts the request and returns false; the answer
        // arrives in onRequestPermissionsResult with code 123.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//如果 API level 是大于等于 23(Android 6.0) 时
            //判断是否具有权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                //请求权限方法
                String[] permissions = {Manifest.permission.READ_PHONE_STATE};
                //这里的requestCode是我自己定义的int值，主要是作为返回值的判断。
                ActivityCompat.requestPermissions(this, permissions, 123);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 123 is handled. A grant needs no action. A denial, or an empty result from an
        // interrupted request, offers a jump to the app's settings page.
        if (123 == requestCode) {
            //获取权限
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {
                //拒绝
                ToolsDialog.showSureDialogCancelableTrue(mContext, "您未授权应用短息权限，无法发送验证码。\n是否跳转应用权限设置界面进行修改？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ToolsPermissionManagement.toSetting(mContext);
                    }
                });
            }
        }
    }

    public static void setDrawableLeft(Context context, TextView textView, int res) { //设置图片
        Drawable drawable = context.getResources().getDrawable(res);
        // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null); //设置左图标
    }

    //加载进度
    private ProgressDialog dialog;
    /**
     * Confirmation opened from the progress dialog; kept so that onCancel and onDestroy can close
     * it.
     */
    private AlertDialog cancelDialog;//取消加载页确认

    public void dialogProgressShow(final Context context) {
        if (context == null) {
            return;
        }
        // An existing dialog is only shown again; it keeps the context it was first built with.
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessage("加载中…");
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            // Counts back-key releases for the dialog's whole lifetime; it is not reset on
            // dismiss, only on reaching 3.
            int clickCount = 0;

            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Only ACTION_UP is counted, so each press counts once. Returning false leaves the
                // event unhandled, but the dialog is non-cancelable, so back does not close it.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    clickCount++;
                    if (clickCount == 3) {
                        clickCount = 0;
                        cancelDialog = ToolsDialog.showSureDialogCancelableTrue(context, "数据加载中，确定取消本次加载请求？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // cancel fires the onCancel listener below, which closes this
                                // confirmation; OkGo then drops the requests tagged with this
                                // context.
                                dialog.cancel();
                                OkGo.getInstance().cancelTag(context);
                            }
                        });
                    }
                }
                return false;
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (cancelDialog != null && cancelDialog.isShowing()) {
                    cancelDialog.cancel();
                }
            }
        });
        dialog.show();
    }

    public void dialogProgressDismiss() {
        try {
            // Any exception from dismiss is ignored, so callers such as onDestroy continue.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each helper builds and commits its own transaction with commit(), which runs asynchronously
     * and throws if called after the activity has saved its state.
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
