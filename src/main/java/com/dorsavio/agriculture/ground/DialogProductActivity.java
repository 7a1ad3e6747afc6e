/*
 * Shows a paged, pull-to-refresh list of varieties of one type, chosen by the typeKey extra, in a
 * centered dialog-sized window, and returns the chosen one to the caller. init fetches the first
 * page before the listeners are set. Pull-to-refresh restarts at offset 0 and load-more advances
 * the offset by the page size of 10; each response either replaces or extends mVarietiesBeanList.
 * Tapping an item only records its name and icon. The confirm button returns them with result code
 * 123, while cancel finishes without setting a result.
 */
package com.dorsavio.agriculture.ground;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.http.ToolsHttp;
import com.dorsavio.agriculture.base.http.ToolsHttpMap;
import com.dorsavio.agriculture.base.http.callback.HttpCallback;
import com.dorsavio.agriculture.ground.adapter.AdapterDialogProduct;
import com.dorsavio.agriculture.ground.bean.InfoVarieties;
import com.dorsavio.agriculture.util.ToastUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DialogProductActivity extends BaseActivity {

    private AdapterDialogProduct mAdapterDialogProduct;
    private RefreshLayout mRefreshLayout;
    private Button mBtnConfirm;
    /**
     * Holds the offset sent as the from parameter: 0 after a refresh, then 10, 20 and so on after
     * each load-more.
     */
    private int from;
    /**
     * Stays null until an item is tapped, and the confirm button checks it before returning a
     * result.
     */
    private String mVarieties = null;
    private String mTypeKey;
    private String mVarietiesIcon = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_product;
    }

    private List<InfoVarieties.VarietiesBean> mVarietiesBeanList = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        // Resizing the window to full width and wrapped height gives the dialog look; if this
        // fails, the screen closes with a notice.
        try {
            Window window = getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        } catch (Exception e) {
            ToastUtil.showToastCenter("抱歉！这个功能出了点问题,用不了。");
            finish();
        }
        mTypeKey = getIntent().getStringExtra("typeKey");

        // initView must run first, because initData's callback and setListener both use the
        // adapter and refresh layout it creates.
        initView();
        initData(0, "refresh", mTypeKey);
        setListener();
    }


    private void setListener() {

        //刷新加载监听
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                from = 0;
                initData(from, "refresh", mTypeKey);
                // The spinner closes after 2000 ms whatever the request outcome, because the
                // success callback never closes it.
                refreshlayout.finishRefresh(2000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The offset is advanced before the request is sent, e.g. from 10 to 20 for the
                // third page.
                from = from + 10;
                initData(from, "load", mTypeKey);
                refreshlayout.finishLoadMore(2000);
            }
        });

        //item监听
        mAdapterDialogProduct.setListener(new AdapterDialogProduct.ITListener() {
            @Override
            public void itemListener(InfoVarieties.VarietiesBean varietiesBean) {
                // Each tap overwrites the previous choice, so only the last tapped item is
                // returned.
                mVarieties = varietiesBean.getName();
                mVarietiesIcon = varietiesBean.getIcon();
            }
        });


        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mVarieties)) {
                    ToastUtil.showToastCenter("请选择产品");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("Varieties", mVarieties);
                intent.putExtra("icon", mVarietiesIcon);
                // The caller must match result code 123 and read the Varieties and icon extras.
                setResult(123, intent);
                finish();
                overridePendingTransition(R.anim.abc_grow_fade_in_from_bottom, R.anim.abc_shrink_fade_out_from_bottom);
            }
        });
    }

    private void initData(final int from, final String type, String typeKey) {
        ToolsHttpMap map = new ToolsHttpMap();
        String url;
        map.put("from", from);
        map.put("size", 10);
        map.put("is_use", 1);
        map.put("type", typeKey);
        url = "https://iot.farmhub.example/api/varieties/";
        ToolsHttp.get(this, url, map, new HttpCallback<InfoVarieties>() {
            @Override
            public void onSuccess(int code, String msg, InfoVarieties data) {
                // A refresh replaces the list while a load appends to it; the same list object is
                // handed to the adapter each time.
                if (TextUtils.equals(type, "refresh")) {
                    mVarietiesBeanList.clear();
                    mVarietiesBeanList.addAll(data.getVarieties());
                } else {
                    mVarietiesBeanList.addAll(data.getVarieties());
                }
                mAdapterDialogProduct.setData(mVarietiesBeanList);
            }
        });
    }

    private void initView() {
        mBtnConfirm = findViewById(R.id.btn_confirm);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));//刷新头部
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setPrimaryColorsId(android.R.color.white, android.R.color.white);//设置主题颜色
        mRefreshLayout.getLayout().setBackgroundResource(android.R.color.transparent);
        mRefreshLayout.setPrimaryColors(0x00000000, 0xff666666);//由于Header默认背景色不透明，需要随背景进行更改
        RecyclerView re = findViewById(R.id.recycler_product);
        re.setLayoutManager(new LinearLayoutManager(this));
        mAdapterDialogProduct = new AdapterDialogProduct(this);
        re.setAdapter(mAdapterDialogProduct);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
                finish();
                overridePendingTransition(R.anim.abc_grow_fade_in_from_bottom, R.anim.abc_shrink_fade_out_from_bottom);
            }
        });
    }

}
