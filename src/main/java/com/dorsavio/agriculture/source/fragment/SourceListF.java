/*
 * Shows the home's traceability sources as a paged list with pull-to-refresh and load-more, and
 * lets the user open a source or share it. initData records the load mode and the offset, and
 * getSources fetches 20 items from that offset. The response either replaces or extends the shared
 * sources list, which the adapter shows. Sharing needs a web base URL from cached default data, so
 * when none is cached getDefault fetches it first and then opens the share dialog. An event-bus
 * message can force a reload from the first page.
 */
package com.dorsavio.agriculture.source.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.AppUtil;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.mine.bean.DefaultData;
import com.dorsavio.agriculture.source.activity.SourceCreateA;
import com.dorsavio.agriculture.source.activity.SourceDetailA;
import com.dorsavio.agriculture.source.activity.SourceListA;
import com.dorsavio.agriculture.source.adapter.SourceListAdapter;
import com.dorsavio.agriculture.source.bean.Source;
import com.dorsavio.agriculture.source.bean.SourceListData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ThemUtil;
import com.dorsavio.agriculture.util.UserUtil;
import com.dorsavio.agriculture.util.WXUtil;
import com.dorsavio.agriculture.widget.ShareDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SourceListF extends BaseFragment {

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;


    /**
     * Backing list for the adapter and for click lookups by position; it is replaced once in
     * initRecyclerView and after that only cleared or appended to.
     */
    private List<Source> sources = new ArrayList<>();
    private SourceListAdapter mAdapter;

    /**
     * Mode of the most recent initData call, used to decide which spinner to stop when the device
     * is offline.
     */
    private int refreshMode;
    /**
     * Offset passed to the list request: the current item count for load more, otherwise 0.
     */
    private int loadMoreForm;

    private String landTypeId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_source_list;
    }

    @Override
    protected void initrguments(Bundle savedInstanceState) {
        if (getArguments() != null) {
            landTypeId = getArguments().getString("landTypeId");
        }
    }

    @Override
    protected void init() {
        initView();
        initData(0);
    }

    public static SourceListF newInstance(String landTypeId) {
        SourceListF fragment = new SourceListF();
        Bundle args = new Bundle();
        args.putString("landTypeId", landTypeId);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        // The loading state stays up until the first request reports success, empty or an error.
        mLoadingLayout.showLoading();
        // The empty page carries an add button, tinted with the theme colour, that opens
        // SourceCreateA with a null and an empty argument.
        ShapeTextView view = (ShapeTextView) mLoadingLayout.getPageEmptyView().findViewById(R.id.tvAdd);
        view.setSolid(ThemUtil.getThemColor());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SourceCreateA.start(getActivity(), null, "");
            }
        });
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setAccentColorId(R.color.black60));
        // Load more may be triggered even when the first page does not fill the screen, so a short
        // list can still ask for the next page.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(1);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initData(2);
            }
        });
    }

    private void initRecyclerView() {
        // A fresh list is created here and handed to the adapter, so the field and the adapter
        // start out sharing the same list.
        sources = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SourceListAdapter(sources);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The id is turned into a string by concatenation before being passed on.
                SourceDetailA.start(getActivity(), "" + sources.get(position).getId());
            }
        });
        mAdapter.addChildClickViewIds(R.id.tvShare);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvShare:
                        // A cached default config is required to build the share URL. With it, the
                        // dialog opens at once; without it, getDefault fetches the config and
                        // opens the dialog itself.
                        if (AApplication.getInstance().defaultData != null) {
                            // The URL is the configured web base followed by /trace-source?id= and
                            // the source id, so id 7 ends in /trace-source?id=7.
                            String url = AApplication.getInstance().defaultData.getWeb_url() + "/trace-source?id=" + sources.get(position).getId();
                            ShareDialog shareDialog = new ShareDialog(getActivity(), url, new ShareDialog.ShareListener() {
                                @Override
                                public void share(ShareDialog dialog, int flag) {
                                    dialog.dismiss();
                                    // The flag chosen in the dialog is passed through to WXUtil.
                                    // The cast means this fragment must be hosted by SourceListA,
                                    // whose api field is used for the share.
                                    WXUtil.shareWebpage(getActivity(), url, AppUtil.getAppName(getActivity()), "溯源分享", Constants.getAppIconId(), flag, ((SourceListA) getActivity()).api);
                                }
                            });
                            shareDialog.show();
                        } else {
                            getDefault("" + sources.get(position).getId());
                        }

                        break;
                }
            }
        });
    }

    /**
     * Fetches the default config, caches it on the application, and then opens the share dialog
     * for the given source id; when offline it only shows a failure in the loading dialog.
     */
    public void getDefault(String sourceId) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.getDefault(new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The loading dialog is shown when the request starts; the error and failure paths
                // switch it to a failed state.
                mDialogLoading.setLocking("获取配置信息");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取配置信息onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("获取配置信息失败");
            }

            @Override
            public void requestSuccess(int code, String data, String msg) {
                Log.e("获取配置信息Success", data);
                if (code == 0) {
                    DefaultData defaultData = GsonUtils.parseJSON(data, DefaultData.class);
                    if (defaultData != null) {

                        // Caching here lets later share taps build the URL directly instead of
                        // fetching again.
                        AApplication.getInstance().defaultData = defaultData;
                        String url = AApplication.getInstance().defaultData.getWeb_url() + "/trace-source?id=" + sourceId;
                        ShareDialog shareDialog = new ShareDialog(getActivity(), url, new ShareDialog.ShareListener() {
                            @Override
                            public void share(ShareDialog dialog, int flag) {
                                dialog.dismiss();
                                WXUtil.shareWebpage(getActivity(), url, AppUtil.getAppName(getActivity()), "溯源分享", Constants.getAppIconId(), flag, ((SourceListA)getActivity()).api);
                            }
                        });
                        shareDialog.show();


                    } else {
                        mDialogLoading.setLockedFailed("获取配置信息失败");
                    }
                } else {
                    // A non-zero code is treated the same as an unparsable body.
                    mDialogLoading.setLockedFailed("获取配置信息失败");
                }
            }
        });
    }

    /**
     * @param mode 0初始 1下拉刷新 2上拉加载
     */
    private void initData(int mode) {
        // For load more the offset is the number of items already held, so two full pages give an
        // offset of 40; refresh and initial load start from 0.
        if (mode == 2) {
            loadMoreForm = sources.size();
        } else {
            loadMoreForm = 0;
        }
        // Set this before requesting. The request keeps its own copy to choose between clear and
        // append, and to pick which spinner to stop.
        refreshMode = mode;
        getSources();
    }

    public void getSources() {
        // When offline, the error page is shown and only the spinner that matches the current mode
        // is stopped; mode 0 has no spinner to stop.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            if (refreshMode == 1)
                mSmartRefreshLayout.finishRefresh();
            if (refreshMode == 2)
                mSmartRefreshLayout.finishLoadMore();
            return;
        }
        final int requestMode = refreshMode;
        // Requests a page of 20 items starting at loadMoreForm for the current user's home.
        OKHttpUtil.getSources(loadMoreForm, 20, UserUtil.getInstance().getHomeID(), new CustomCallback() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取溯源列表onError", response.getException().toString());
                // Spinners are stopped in onFinish rather than here.
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String data, String msg) {

                AApplication.getInstance().printLog("获取溯源列表onSuccess", data);
                if (code == 0) {
                    SourceListData sourceListData = GsonUtils.parseJSON(data, SourceListData.class);

                    // Modes 0 and 1 replace the list and mode 2 appends, so a refresh after
                    // scrolling drops the extra pages.
                    if (requestMode != 2) {
                        sources.clear();
                    }

                    sources.addAll(sourceListData.getSources());
                    // A page shorter than 20 is taken as the last page. For example, 13 items
                    // after an offset of 40 leaves 53 in the list and marks the layout as having
                    // no more data.
                    if (sourceListData.getSources().size() < 20)
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();

                    // The loading layout switches to the list, or to the empty page whose add
                    // button leads to source creation.
                    if (sources.size() > 0) {
                        mAdapter.setList(sources);
                        mLoadingLayout.showSuccess();
                    } else {
                        mLoadingLayout.showEmpty();
                    }
                } else {
                    mLoadingLayout.showRequestError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (requestMode == 1)
                    mSmartRefreshLayout.finishRefresh();
                if (requestMode == 2)
                    mSmartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribes this fragment to event-bus messages while it is started; it is unregistered
        // in onDestroy.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // Only the RefreshSource message is handled. It reloads from offset 0 as an initial load,
        // so no refresh spinner is stopped afterwards.
        if (messageEvent.getMessage().equals(MessageEventEnum.RefreshSource.name())) {
            initData(0);
        }
    }
}
