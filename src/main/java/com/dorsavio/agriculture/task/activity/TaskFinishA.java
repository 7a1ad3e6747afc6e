/*
 * Bottom-anchored screen that collects a remark and a set of photos and hands them back to the
 * activity that opened it. star() starts it for a result. init widens the window and embeds a
 * PhotoFragment, whose callback keeps the photos list up to date. Confirming puts "content" and
 * "photos" into the result and finishes; cancelling finishes without setting a result.
 */
package com.dorsavio.agriculture.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.PhotoFragment;
import com.dorsavio.agriculture.mine.bean.PictureData;
import com.dorsavio.agriculture.util.ToastUtil;

import java.util.ArrayList;

public class TaskFinishA extends BaseActivity {
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.etContent)
    EditText etContent;

    /**
     * Holds only the latest selection from PhotoFragment, because each callback replaces the
     * contents rather than appending. It is returned under the key "photos".
     */
    private ArrayList<PictureData> photos =new ArrayList<>();//图片集合

    /**
     * The caller receives the remark and photos in its activity result for this requestCode.
     */
    public static void star(Activity context, int requestCode) {
        Intent intent = new Intent(context, TaskFinishA.class);
        context.startActivityForResult(intent,requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_finish;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Makes the window full width and gravity-bottom so the screen sits like a sheet at the
        // bottom of the display.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        initPhoto();
    }

    private void initPhoto() {
        PhotoFragment mPhotoFragment = PhotoFragment.newInstance(3, 4, 90);
        mPhotoFragment.setPhotoListener(new PhotoFragment.PhotoListener() {
            @Override
            public void onResult(ArrayList<PictureData> photoData) {
                // A null result leaves the previous selection untouched instead of clearing it.
                if (photoData != null) {
                    photos.clear();
                    photos.addAll(photoData); //添加图片
                }
            }
        });
        addFragment(this, R.id.photo, mPhotoFragment);
    }

    @OnClick({R.id.tvCancle, R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancle:
                finish();
                // Custom exit animation, applied right after finish so it replaces the default
                // transition.
                overridePendingTransition(R.anim.abc_grow_fade_in_from_bottom, R.anim.abc_shrink_fade_out_from_bottom);
                break;
            case R.id.tvSure:
                // A blank or whitespace-only remark shows a toast and returns without setting a
                // result.
                if ("".equals(etContent.getText().toString().trim())){
                    ToastUtil.showToastCenter("请输入任务备注");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("content",etContent.getText().toString().trim());
                intent.putExtra("photos",photos);
                setResult(RESULT_OK,intent);
                finish();
                overridePendingTransition(R.anim.abc_grow_fade_in_from_bottom, R.anim.abc_shrink_fade_out_from_bottom);
                break;
        }
    }
}
