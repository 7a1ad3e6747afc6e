/*
 * Runs a live search over pests. Each change to non-empty text, and each press of the keyboard
 * search key, sends the text to OKHttpUtil.getPestGroups, and the groups in the response fill a
 * list whose rows open PestRecognitionDetailA. The field query holds the latest text. Each request
 * keeps its own copy and drops its response when query has since changed, so only the newest
 * search updates the screen. LoadingLayout switches between the empty, content, network error and
 * request error states, and the delete icon clears the field through the same text watcher.
 */
package com.dorsavio.agriculture.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.mine.adapter.PestSearchAdapter;
import com.dorsavio.agriculture.mine.bean.Pest;
import com.dorsavio.agriculture.mine.bean.PestList;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/*
 * 病虫识别
 */
public class PestRecognitionSearchA extends BaseActivity {
    @BindView(R.id.ivTextDel)
    ImageView ivTextDel;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    /**
     * Backing list for mAdapter. initRecyclerView replaces this initial list before the adapter is
     * built.
     */
    private List<Pest> pests = new ArrayList<>();
    private PestSearchAdapter mAdapter;
    /**
     * The latest typed or submitted text. Request callbacks compare their own snapshot against it
     * to spot stale responses.
     */
    private String query;


    public static void star(Context mContext) {
        Intent intent = new Intent(mContext, PestRecognitionSearchA.class);
        mContext.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pest_recognition_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitleText(AApplication.getInstance().isAgriculture() ? "搜索病虫识别":"搜索水产识别");
        initView();

    }

    private void initView() {
        // Shows the empty state until the first search returns results.
        mLoadingLayout.showEmpty();
        initEditText();
        initRecyclerView();
    }

    private void initEditText() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // query is updated on every keystroke before any request is sent, so callbacks
                // from older requests can tell they are stale.
                query = s.toString();
                // Empty text hides the delete icon, clears the results and shows the empty state
                // without sending a request.
                if ("".equals(s.toString())) {
                    ivTextDel.setVisibility(View.GONE);
                    pests.clear();
                    mLoadingLayout.showEmpty();
                } else {
                    ivTextDel.setVisibility(View.VISIBLE);
                    // Every edit sends a request. Typing "ab" sends "a" and then "ab"; if the "a"
                    // response arrives last, it is ignored because query is already "ab".
                    getPestGroups();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        //设置键盘按钮
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        //监听键盘
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    query = etSearch.getText().toString();
                    // Empty input only shows a toast. The action is still consumed because true is
                    // returned below.
                    if (TextUtils.isEmpty(query)) {
                        //为空
                        ToastUtil.showToastCenter("请输入要搜索的内容");
                    } else {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hides the keyboard, using the window token of the currently focused
                        // view, before the search is sent.
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//关闭软键盘
                        getPestGroups();

                    }
                    return true;
                }
                // Other editor actions return false, so their default handling continues.
                return false;
            }
        });

    }


    private void initRecyclerView() {
        pests = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PestSearchAdapter(pests);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PestRecognitionDetailA.star(mContext,pests.get(position));
            }
        });
    }


    public void getPestGroups() {
        // When offline, no request is made: the network error state is shown and the current list
        // is kept.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            return;
        }

        // A snapshot of the query for this request, checked in both callbacks against the live
        // query field.
        final String requestQuery = query;
        OKHttpUtil.getPestGroups(requestQuery, new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // An error for an outdated query is dropped, so it cannot override the state shown
                // for a newer search.
                if (!TextUtils.equals(requestQuery, query)) {
                    return;
                }
                AApplication.getInstance().printLog("获取新闻列表onError", response.getException().toString());
                mLoadingLayout.showRequestError();

            }

            @Override
            public void requestSuccess(int code, String result, String errorMsg) {
                AApplication.getInstance().printLog("获取新闻列表onSuccess", result);
                // The response is logged first, then dropped if the user has typed something else
                // since this request was sent.
                if (!TextUtils.equals(requestQuery, query)) {
                    return;
                }

                // Only code 0 counts as success; any other code shows the request error state.
                if (code == 0) {
                    PestList pestList = GsonUtils.parseJSON(result, PestList.class);
                    pests.clear();
                    // Replaces the earlier results with the groups from this response.
                    pests.addAll(pestList.getGroups());

                    if (pests.size() > 0) {
                        // Passes the refreshed list to the adapter and switches the layout to its
                        // content view.
                        mAdapter.setList(pests);
                        mLoadingLayout.showSuccess();

                    } else {
                        // A successful response with zero groups shows the empty state.
                        mLoadingLayout.showEmpty();
                    }

                } else {
                    mLoadingLayout.showRequestError();
                }

            }
        });
    }


    @OnClick({R.id.ivTextDel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivTextDel:
                // Setting the text to empty fires onTextChanged, which hides this icon and clears
                // the results.
                etSearch.setText("");
                break;
        }
    }


}
