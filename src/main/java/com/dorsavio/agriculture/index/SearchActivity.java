/*
 * Search screen with a stored history of keywords shown as tappable labels. The history is a list
 * kept through SPUtil under "SEARCH_KER". initData rebuilds the labels from it, saveHistory moves
 * the newest keyword to the front, and the delete icon empties it. Submitting from the keyboard or
 * tapping a label opens MoreNewsActivity with request code 999, and its return reruns initData so
 * the labels match the updated history. The right-hand button instead closes the screen and may
 * return the typed text with result code 523.
 */
package com.dorsavio.agriculture.index;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.tools.ToolsKeyboard;
import com.dorsavio.agriculture.base.tools.sputil.SPUtil;
import com.dorsavio.agriculture.mine.mvvm.view.MoreNewsActivity;
import com.google.android.material.internal.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
    private EditText mEdit;
    private ImageView mImgDelete;
    
    private String strSearch;
    private String mActype;
    /**
     * Created in init after the views are wired. btnSearch, the only user, can run only after
     * that.
     */
    private ToolsKeyboard keyboard;

    private FlowLayout mFlowLayout;//标签
    /**
     * A scratch list that saveHistory refills from storage on each call. Storage, not this field,
     * holds the real history.
     */
    private List<String> keyList = new ArrayList<>();//搜索关键词


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData();
        keyboard = new ToolsKeyboard(this);
    }


    private void initData() {
        // Clearing first lets this run again after a search returns without adding duplicate
        // labels.
        mFlowLayout.removeAllViews();
        List<String> key = SPUtil.getDataList("SEARCH_KER");
        if (key == null) return;
        for (int i = 0; i < key.size(); i++) {
            TextView childView = buildLabel(key.get(i));
            mFlowLayout.addView(childView);
        }
    }


    private void initView() {
        mEdit = findViewById(R.id.wannoo_search_edit);
        mImgDelete = findViewById(R.id.img_delete);
        View clear = findViewById(R.id.wannoo_search_clear);
        mFlowLayout = findViewById(R.id.mFlowLayout);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEdit.setText("");
            }
        });
        findViewById(R.id.wannoo_search__right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSearch();
            }
        });
        mImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> dataList = SPUtil.getDataList("SEARCH_KER");
                dataList.clear();
                SPUtil.setDataList("SEARCH_KER", dataList);
                mFlowLayout.removeAllViews();
            }
        });
        mEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action lands here. Returning false for blank input saves nothing,
                // opens nothing and leaves the action to the default handling.
                String searchData = mEdit.getText().toString().trim();
                if (TextUtils.isEmpty(searchData)) {
                    return false;
                }
                saveHistory(searchData);
                Intent intent = new Intent(SearchActivity.this, MoreNewsActivity.class);
                intent.putExtra("SEARCH_KER", searchData);
                startActivityForResult(intent, 999);
                return true;
            }
        });


    }

    /**
     * Puts searchData at the front and removes an earlier equal entry. For example, a stored list
     * of rice, pest, wheat and a search for "pest" gives pest, rice, wheat, while a search for
     * "corn" gives corn, rice, pest, wheat. The list has no length limit.
     */
    private void saveHistory(String searchData) {
        keyList.clear();
        ArrayList<String> key = SPUtil.getDataList("SEARCH_KER");
        keyList.addAll(key);
        if (key.size() > 0) {
            for (int i = 0; i < key.size(); i++) {
                if (!TextUtils.isEmpty(searchData) && TextUtils.equals(key.get(i), searchData)) {
                    // Removing by index i is correct because keyList was just copied from key, so
                    // the same index holds the same entry.
                    keyList.remove(i);
                    break;
                }
            }
            keyList.add(0, searchData);
        } else if (!TextUtils.isEmpty(searchData)) {
            keyList.add(0, searchData);
        }
        SPUtil.setDataList("SEARCH_KER", keyList);
    }

    private void btnSearch() {

        String wannooSearch = getSearchStr();
        // strSearch is never assigned in this class and stays null, so this comparison succeeds
        // for any typed text and the result 523 is set.
        if (!TextUtils.equals(wannooSearch, strSearch)) {
            Intent i = new Intent();
            i.putExtra("wannooData", wannooSearch);
            setResult(523, i);
        }
        hideKeyboard();
        finish();
    }

    private String getSearchStr() {
        return mEdit.getText().toString().trim();
    }

    protected void hideKeyboard() {
        keyboard.hideKeyboard();
    }

    private TextView buildLabel(final String text) {
        TextView textLeu = new TextView(this);
        textLeu.setText(text);
        textLeu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Padding is 12dp horizontally and 4dp vertically, converted for the screen density. At
        // density 2.0 that is 24 and 8 pixels.
        textLeu.setPadding((int) dpToPx(12), (int) dpToPx(4), (int) dpToPx(12), (int) dpToPx(4));
        textLeu.setBackgroundResource(R.drawable.wannoo_circle_stroke_grey);
        textLeu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A label tap fills the box and starts the search but skips saveHistory, so the
                // label keeps its place in the history.
                mEdit.setText(text);
                Intent intent = new Intent(SearchActivity.this, MoreNewsActivity.class);
                intent.putExtra("SEARCH_KER", text);
                startActivityForResult(intent, 999);
            }
        });
        return textLeu;
    }


    /**
     * dp转px
     */
    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both searches launch with 999, so any return from MoreNewsActivity refreshes the labels.
        // The result code and data are ignored.
        if (requestCode == 999){
            initData();
        }
    }
}
