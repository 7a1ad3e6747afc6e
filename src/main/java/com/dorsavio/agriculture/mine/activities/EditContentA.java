/*
 * A single-field text editor that is started for a result. star packs a title, initial content,
 * hint and caller-chosen flag into the intent, and getIntentData reads them back into fields.
 * initBinding inflates the layout, and initView fills the title bar and edit box, relying on both
 * binding and those fields being set before init runs. Saving returns the trimmed text under
 * CONTENT with RESULT_OK. Blank input instead shows the hint as a toast and keeps the screen open.
 */
package com.dorsavio.agriculture.mine.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.common.utils.EditTextUtil;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseBindActivity;
import com.dorsavio.agriculture.databinding.ActivityEditContentBinding;
import com.dorsavio.agriculture.util.ToastUtil;

public class EditContentA extends BaseBindActivity implements View.OnClickListener {

    public static final String TITLE = "title";
    public static final String CONTENT = "content";
    public static final String HINT = "hint";
    /**
     * The flag is never returned in the result. Its only effect is in initView, where "farmDesc"
     * raises the edit box's minimum height.
     */
    public static final String FLAG = "flag";//类型，仅用于区分
    private ActivityEditContentBinding binding;

    /**
     * 启动
     */
    public static void star(Activity context, String title, String content, String hint, String flag, int requestCode) {
        Intent intent = new Intent(context, EditContentA.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(CONTENT, content);
        intent.putExtra(HINT, hint);
        intent.putExtra(FLAG, flag);
        intent.putExtra("flag", flag);
        context.startActivityForResult(intent, requestCode);
    }

    private String title;
    private String content;
    private String hint;
    private String flag;

    @Override
    protected void getIntentData() {
        title = getIntent().getStringExtra(TITLE);
        content = getIntent().getStringExtra(CONTENT);
        hint = getIntent().getStringExtra(HINT);
        flag = getIntent().getStringExtra(FLAG);
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_content);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        binding.title.tvTitle.setText(title);
        binding.title.tvRight.setText("保存");
        binding.title.tvRight.setVisibility(View.VISIBLE);
        binding.title.tvRight.setOnClickListener(this);

        binding.etContent.setHint(hint);
        binding.etContent.setText(content);
        EditTextUtil.setSelection(binding.etContent);

        if ("farmDesc".equals(flag)) {
            // setMinHeight takes pixels, so the resulting on-screen size depends on screen
            // density.
            binding.etContent.setMinHeight(400);//如果是农场简介，可以适当提高最小高度
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRight:
                String trim = binding.etContent.getText().toString().trim();
                // Because of the trim, whitespace-only input counts as empty. The hint then
                // doubles as the prompt shown in the toast.
                if ("".equals(trim)) {
                    ToastUtil.showToastCenter(hint);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(CONTENT, trim);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    public class Presenter {

        public void onClickBind() {
        }

        public void onClick(View view) {
        }
    }
}
