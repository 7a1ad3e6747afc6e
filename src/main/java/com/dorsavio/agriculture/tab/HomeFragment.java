/*
 * Drives the app's home screen: a header with farm name, location and current weather, a vertical
 * banner of unchecked alert messages, a plot and traceability summary, and a news list with
 * pull-to-refresh. Loading runs as one callback chain: initData picks the current farm (or fetches
 * a default one), then each request's onFinish starts the next, from warnings to ground counts to
 * news, and the news step ends the refresh animation. The refreshMode field carries through that
 * chain whether a pull-to-refresh started it. A farm-switch popup and an EventBus subscription can
 * restart parts of the chain, and click handlers open the feature screens.
 */
package com.dorsavio.agriculture.tab;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.banner.Banner;
import com.common.banner.transformer.ZoomOutPageTransformer;
import com.common.basepopup.BasePopupWindow;
import com.common.utils.ColorUtil;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.DialogLoading;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.base.WebViewA;
import com.dorsavio.agriculture.base.utils.ConvertUtils;
import com.dorsavio.agriculture.device.activity.DeviceTypeListA;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.ground.activity.GroundListA;
import com.dorsavio.agriculture.ground.bean.DefaultFarmData;
import com.dorsavio.agriculture.ground.bean.Home;
import com.dorsavio.agriculture.ground.bean.HomeData;
import com.dorsavio.agriculture.index.DataAnalystActivity;
import com.dorsavio.agriculture.mine.activities.IncomeManageA;
import com.dorsavio.agriculture.mine.activities.MessageExceptionAlertA;
import com.dorsavio.agriculture.mine.activities.PestRecognitionA;
import com.dorsavio.agriculture.mine.activities.WeatherA;
import com.dorsavio.agriculture.mine.activities.WeatherAlarmA;
import com.dorsavio.agriculture.mine.adapter.HomeMessageAdapter;
import com.dorsavio.agriculture.mine.adapter.NewsAdapter;
import com.dorsavio.agriculture.mine.bean.Message;
import com.dorsavio.agriculture.mine.bean.MessageData;
import com.dorsavio.agriculture.mine.bean.News;
import com.dorsavio.agriculture.mine.bean.NewsData;
import com.dorsavio.agriculture.mine.bean.WeatherData;
import com.dorsavio.agriculture.mine.bean.WeatherObserve;
import com.dorsavio.agriculture.mine.mvvm.view.MoreNewsActivity;
import com.dorsavio.agriculture.source.activity.SourceListA;
import com.dorsavio.agriculture.source.bean.HomeSoureData;
import com.dorsavio.agriculture.task.activity.TaskHomeA;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.StringUtil;
import com.dorsavio.agriculture.util.UserUtil;
import com.dorsavio.agriculture.util.WeatherUtil;
import com.dorsavio.agriculture.widget.PopupArrow;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvFarmName)
    TextView tvFarmName;
    @BindView(R.id.ivAirHumidity)
    ImageView ivAirHumidity;
    @BindView(R.id.topToolbar)
    View topToolbar;
    @BindView(R.id.tvGround)
    TextView tvGround;
    @BindView(R.id.tvSource)
    TextView tvSource;
    @BindView(R.id.tvNews)
    TextView tvNews;
    @BindView(R.id.tvAlarm)
    TextView tvAlarm;
    @BindView(R.id.tvDataAnalysis)
    TextView tvDataAnalysis;
    @BindView(R.id.tvPests)
    TextView tvPests;
    @BindView(R.id.ivClock)
    ImageView ivClock;
    @BindView(R.id.ivPests)
    ImageView ivPests;
    @BindView(R.id.ivControl)
    ImageView ivControl;
    @BindView(R.id.ivMonitor)
    ImageView ivMonitor;

    @BindView(R.id.tv_day_weather)
    TextView mTvDayWeather;
    @BindView(R.id.tv_degree)
    TextView mTvDegree;
    @BindView(R.id.tv_humidity_wind)
    TextView mTvHumWind;
    @BindView(R.id.img_weather)
    ImageView mImgWeather;
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.tv_ground_area)
    TextView mTvGroundArea;
    @BindView(R.id.tv_ground_count)
    TextView mTvGroundCount;
    @BindView(R.id.tv_source_tip)
    TextView mTvSourceTip;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.top)
    View top;
    @BindView(R.id.tvMoreWeather)
    TextView tvMoreWeather;

    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.ivAlarm)
    ImageView ivAlarm;

    @BindView(R.id.tvAlarmDesc)
    TextView tvAlarmDesc;

    @BindView(R.id.llHomeChange)
    LinearLayout llHomeChange;

    @BindView(R.id.ivHomeChange)
    ImageView ivHomeChange;
    @BindView(R.id.fl_head_bg)
    FrameLayout flHeadBg;

    @BindView(R.id.ivBanner)
    ImageView ivBanner;

    /**
     * Holds the news items shown in mAdapter; initRecyclerView replaces it, getNews clears and
     * refills it, and the item click listener indexes it by adapter position, so it must stay in
     * the same order as the adapter's list.
     */
    private List<News> newsList = new ArrayList<>();
    private NewsAdapter mAdapter;
    private HomeMessageAdapter mHomeMessageAdapter;
    /**
     * The same list instance is handed to HomeMessageAdapter in initBanner and again through
     * setDatas in getWarnData, so the banner and this field show the same alert messages.
     */
    private List<Message> uncheckMags = new ArrayList<>();

    /**
     * Created in init before any click can reach getFarms, which is the only code here that shows
     * or updates it.
     */
    private DialogLoading mDialogLoading;

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    /**
     * Order matters: the dialog and views (refresh layout, adapters, banner) must exist before
     * initData(0) starts requests whose callbacks write into them; mode 0 means the chain will not
     * call finishRefresh.
     */
    @Override
    protected void init() {
        mDialogLoading = new DialogLoading(getActivity());
        initView();
        initData(0);
    }


    /**
     * Switches icons, header image, link colors and the pest label between two skins chosen by the
     * flag. The header frame's height follows a fixed aspect ratio of the screen width using
     * integer division; for a 1080 px wide screen, 1080 * 635 / 1127 = 608 in the agriculture skin
     * and 1080 * 423 / 751 = 608 in the other.
     */
    @Override
    protected void initPackageNameShow(boolean is_agriculture) {
        ivClock.setImageResource(is_agriculture ? R.drawable.nav_1 : R.drawable.cultivate_home_clock);
        ivPests.setImageResource(is_agriculture ? R.drawable.nav_2 : R.drawable.cultivate_home_pests);
        ivControl.setImageResource(is_agriculture ? R.drawable.nav_3 : R.drawable.cultivate_home_devices);
        ivMonitor.setImageResource(is_agriculture ? R.drawable.nav_4 : R.drawable.cultivate_home_monitor);
        ivBanner.setBackgroundResource(is_agriculture ? R.drawable.main_head_bg : R.drawable.cultivate_home_banner);
        ivAirHumidity.setImageResource(is_agriculture ? R.drawable.data_analysis3 : R.drawable.cultivate_home_air_humidity);
        if (is_agriculture) {
            int widthScreen = ConvertUtils.getPhoneWidth(getActivity());
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) flHeadBg.getLayoutParams();
            lp.height = widthScreen * 635 / 1127;
            flHeadBg.setLayoutParams(lp);
        } else {
            int widthScreen = ConvertUtils.getPhoneWidth(getActivity());
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) flHeadBg.getLayoutParams();
            lp.height = widthScreen * 423 / 751;
            flHeadBg.setLayoutParams(lp);
        }
        tvDataAnalysis.setTextColor(is_agriculture ? ContextCompat.getColor(getActivity(), R.color.green) : ContextCompat.getColor(getActivity(), R.color.blue));
        tvGround.setTextColor(is_agriculture ? ContextCompat.getColor(getActivity(), R.color.green) : ContextCompat.getColor(getActivity(), R.color.blue));
        tvSource.setTextColor(is_agriculture ? ContextCompat.getColor(getActivity(), R.color.green) : ContextCompat.getColor(getActivity(), R.color.blue));
        tvNews.setTextColor(is_agriculture ? ContextCompat.getColor(getActivity(), R.color.green) : ContextCompat.getColor(getActivity(), R.color.blue));
        tvAlarm.setTextColor(is_agriculture ? ContextCompat.getColor(getActivity(), R.color.green) : ContextCompat.getColor(getActivity(), R.color.blue));
        tvPests.setText(is_agriculture ? "病虫识别" : "水产识别");
    }

    private void initView() {
        // Both spacer views are sized to the status bar height so content starts below it; older
        // API levels keep the layout's own height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) topToolbar.getLayoutParams();
            lp.height = ConvertUtils.getStatusBarHeight(getActivity().getResources());
            topToolbar.setLayoutParams(lp);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) top.getLayoutParams();
            lp.height = ConvertUtils.getStatusBarHeight(getActivity().getResources());
            top.setLayoutParams(lp);
        }

        // The toolbar fades in as the app bar collapses: the offset is negative while scrolling
        // up, so its absolute value over the total scroll range gives an alpha from 0 to 1, e.g.
        // offset -150 with range 300 gives 0.5 applied to the app's title bar color.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //滑动比例 0-1
                float ratio = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                int titleBarBCId = AApplication.getInstance().getTitleBarBCId();
                mToolbar.setBackgroundColor(ColorUtil.changeAlpha(getResources().getColor(titleBarBCId), ratio));
            }
        });
        initSmartRefreshLayout();
        initRecyclerView();
        initBanner();
    }

    /**
     * Pulling down reruns the whole load with mode 1, so that getNews ends the refresh animation
     * when the chain completes.
     */
    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initData(1);
            }
        });
    }

    private void initRecyclerView() {
        // The list is replaced here, so any reference taken before initRecyclerView ran no longer
        // matches what getNews fills.
        newsList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new NewsAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the clicked item's URL in the in-app web view titled as news detail;
                // relies on newsList and the adapter holding the same items at the same positions.
                WebViewA.star(getActivity(), "新闻详情", newsList.get(position).getUrl());
            }
        });
    }

    /**
     * The banner pages vertically through alert messages with a zoom-out transition; tapping any
     * page, including the placeholder "no alerts" page, opens the exception alert screen without
     * using the clicked item.
     */
    private void initBanner() {
        //添加适配器
        mHomeMessageAdapter = new HomeMessageAdapter(uncheckMags);
        mBanner.setAdapter(mHomeMessageAdapter)
                .setOrientation(ViewPager2.ORIENTATION_VERTICAL)
                .setPageTransformer(new ZoomOutPageTransformer())
                .setOnBannerListener((data, position) -> {
                    MessageExceptionAlertA.star(getActivity());
                });
    }

    /**
     * Set by each initData call and read in getNews's onFinish; 1 means a pull-to-refresh is
     * waiting to be finished, 0 means the initial load.
     */
    private int refreshMode;

    /**
     * With no current farm, the default farm is fetched and applied through changeFarm, and the
     * warnings chain starts when that request finishes. With a farm, header text and weather load
     * directly and getWarnData(true) starts the warnings, ground and news chain.
     */
    private void initData(int refreshMode) {
        this.refreshMode = refreshMode;
        if (UserUtil.getInstance().getHome() == null) {
            getDefaultHome();
        } else {
            tvCity.setText(UserUtil.getInstance().getHome().getExtra().getCity() + " " + UserUtil.getInstance().getHome().getExtra().getCounty());
            tvFarmName.setText(UserUtil.getInstance().getHome().getName());
            getWeatherData(UserUtil.getInstance().getHome().getExtra().getProvince(), UserUtil.getInstance().getHome().getExtra().getCity(), UserUtil.getInstance().getHome().getExtra().getCounty());//城市名称 省+市+县/市
            getWarnData(true);//预警
        }
    }

    /**
     * onFinish runs whether or not the request succeeded, so the warnings, ground and news chain
     * starts even if no default farm was returned; a code other than 0 or an empty body leaves the
     * current farm unset.
     */
    private void getDefaultHome() {
        OKHttpUtil.getDefaultFarm(new CustomCallback() {
            @Override
            public void requestSuccess(int code, String result, String msg) {
                AApplication.getInstance().printLog("获取默认的农场", result);
                if (code == 0) {
                    DefaultFarmData data = GsonUtils.parseJSON(result, DefaultFarmData.class);
                    // changeFarm stores the farm, fires the change-home event and calls initData
                    // again, which now takes the farm branch and starts its own weather and
                    // warnings requests.
                    if (data != null && data.getHome() != null) changeFarm(data.getHome());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getWarnData(true);
            }
        });
    }

    //获取天气数据
    public void getWeatherData(String province, String city, String county) {
        //城市名称 省+市+县/市
        OKHttpUtil.getWeatherTX(province, city, county, "observe|alarm", new StringCallback() {
            // Only the observe part of the response is read; if the parse or any level of data,
            // data.data or observe is null, the weather views keep their previous text.
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取天气onSuccess", response.body().toString());
                WeatherData data = GsonUtils.parseJSON(response.body().toString(), WeatherData.class);
                if (data != null && data.getData() != null && data.getData().getObserve() != null) {
                    WeatherObserve weatherObserve = data.getData().getObserve();
                    String temp = weatherObserve.getDegree();  //温度
                    String weather = weatherObserve.getWeather(); //天气
                    String windPower = weatherObserve.getWind_power();  //风级
                    String windDirection = weatherObserve.getWind_direction();
                    String humidity = weatherObserve.getHumidity();    //湿度百分比
                    mTvDayWeather.setText(weather);
                    mTvDegree.setText(temp + "°"); //温度
                    // Builds a line such as "湿度65% | " plus the direction text from WeatherUtil
                    // and the wind power with the level suffix; the weather icon is chosen from
                    // the weather name.
                    mTvHumWind.setText("湿度" + humidity + "% | " + WeatherUtil.getWindDirection(windDirection) + windPower + "级");
                    mImgWeather.setImageResource(WeatherUtil.getWeatherNameImageResource(weather));
                }
            }
        });
    }

    /**
     * The isRefresh flag decides whether the chain continues: true goes on to ground counts and
     * news, false (from the alert event) only reloads the banner.
     */
    private void getWarnData(boolean isRefresh) {
        OKHttpUtil.getWarnData(0, 10, new CustomCallback() {
            @Override
            public void requestSuccess(int code, String result, String msg) {
                AApplication.getInstance().printLog("获取异常数据", result);
                if (code == 0) {
                    MessageData data = GsonUtils.parseJSON(result, MessageData.class);
                    // The list is cleared before refilling so repeated loads never accumulate
                    // duplicates; this happens only when the code is 0, so a failed response
                    // leaves the banner unchanged.
                    uncheckMags.clear();
                    if (data != null && data.getUncheck_mags() != null) uncheckMags.addAll(data.getUncheck_mags());
                    // When there are no unchecked alerts, a single placeholder message with an
                    // empty id is added so the banner always has one page saying there are no
                    // alerts.
                    if (uncheckMags.size() == 0) {
                        Message message = new Message();
                        message.setTitle("暂无异常告警");
                        message.setId("");
                        uncheckMags.add(message);
                    }
                    mHomeMessageAdapter.setDatas(uncheckMags);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Called from onFinish, so the next step runs even when the warnings request
                // failed.
                if (isRefresh)
                    getGroundCount();
            }
        });
    }

    //获取地块数据
    private void getGroundCount() {
        // Requests plot and traceability counts for the farm id currently stored in UserUtil; the
        // text views update only on code 0 with a parsed body.
        OKHttpUtil.getGroundCount(UserUtil.getInstance().getHomeID(), new CustomCallback() {
            @Override
            public void requestSuccess(int code, String result, String msg) {
                AApplication.getInstance().printLog("获取地块数据", result);
                if (code == 0) {
                    HomeSoureData homeSoureData = GsonUtils.parseJSON(result, HomeSoureData.class);
                    if (homeSoureData != null) {
                        // Area is formatted through StringUtil.to2 and followed by the mu unit;
                        // the traceability tip shows the count when it is above zero and a "not
                        // created" message for zero or negative values.
                        mTvGroundArea.setText("总面积 " + StringUtil.to2(homeSoureData.getArea_count()) + "亩");
                        mTvGroundCount.setText("地块数 " + homeSoureData.getRoom_count());
                        if (homeSoureData.getSource_count() > 0)
                            mTvSourceTip.setText("已建立" + homeSoureData.getSource_count() + "个溯源");
                        else
                            mTvSourceTip.setText("未创建溯源");
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Last hop of the chain, again started from onFinish so news loads even if the
                // ground request failed.
                getNews();
            }
        });
    }

    //获取新闻数据
    private void getNews() {
        // Fetches news with arguments 0, 10 and an empty string; on code 0 the list is cleared and
        // refilled, and a null body or list leaves the list empty.
        OKHttpUtil.getNews(0, 10, "", new CustomCallback() {
            @Override
            public void requestSuccess(int code, String result, String msg) {
                AApplication.getInstance().printLog("获取新闻", result);
                if (code == 0) {
                    NewsData newsData = GsonUtils.parseJSON(result, NewsData.class);
                    newsList.clear();
                    if (newsData != null && newsData.getNewses() != null) newsList.addAll(newsData.getNewses());
                    mAdapter.setList(newsList);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Only a pull-to-refresh run (mode 1) stops the refresh header; the initial load
                // with mode 0 never started it.
                if (refreshMode == 1)
                    mSmartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * ButterKnife routes every listed view id here; each case opens one screen, and ids with no
     * case fall to default and do nothing.
     */
    @OnClick({R.id.mTvAirHumidity, R.id.mTvSoilTempHumidity, R.id.tvMoreWeather, R.id.ln_ground, R.id.ln_source, R.id.tvZHYJ, R.id.yjCardView, R.id.tv_more_news, R.id.llHomeChange, R.id.llHomeTab1, R.id.llHomeTab2, R.id.llHomeTab3, R.id.llHomeTab4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llHomeTab1:
                startActivity(new Intent(getActivity(), TaskHomeA.class));
                break;
            case R.id.llHomeTab2:
                PestRecognitionA.star(getActivity());
                break;
            case R.id.llHomeTab3:
                // The third and fourth tabs open the same device type list, told apart only by the
                // 0 or 1 argument.
                DeviceTypeListA.star(getActivity(), 0);
                break;
            case R.id.llHomeTab4:
                DeviceTypeListA.star(getActivity(), 1);
                break;
            case R.id.llHomeChange:

                getFarms();
                break;
            case R.id.mTvAirHumidity:
                startActivity(new Intent(getActivity(), DataAnalystActivity.class));
                break;
            case R.id.mTvSoilTempHumidity:
                IncomeManageA.star(getActivity());
                break;
            case R.id.ln_ground:
                GroundListA.star(getActivity(), "homeModule", "", "", "", "", "");
                break;
            case R.id.ln_source:
                startActivity(new Intent(getActivity(), SourceListA.class));
                break;
            case R.id.yjCardView:
            case R.id.tvZHYJ:
                // The alert card and its title share this case; without a current farm there is no
                // province or city to pass, so nothing opens.
                if (UserUtil.getInstance().getHome() == null) break;
                WeatherAlarmA.star(getActivity(), UserUtil.getInstance().getHome().getExtra().getProvince(), UserUtil.getInstance().getHome().getExtra().getCity());
                break;
            case R.id.tv_more_news:
                startActivity(new Intent(getActivity(), MoreNewsActivity.class));
                break;
            case R.id.tvMoreWeather:
                // Asks for storage and location permissions, showing an explanation dialog before
                // the system prompt and a go-to-settings dialog for permanently denied ones.
                PermissionX.init(getActivity())
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                                scope.showRequestReasonDialog(deniedList, "为了保证程序正常工作，请您同意以下权限申请", "同意", "拒绝");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                                scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "同意", "拒绝");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                // The weather screen opens only if every permission was granted
                                // and a farm is set; the farm's county is passed under the "town"
                                // key.
                                if (allGranted && UserUtil.getInstance().getHome() != null) {
                                    Intent weatherIntent = new Intent(getActivity(), WeatherA.class);
                                    weatherIntent.putExtra("city", UserUtil.getInstance().getHome().getExtra().getCity());
                                    weatherIntent.putExtra("province", UserUtil.getInstance().getHome().getExtra().getProvince());
                                    weatherIntent.putExtra("town", UserUtil.getInstance().getHome().getExtra().getCounty());
                                    startActivity(weatherIntent);
                                }
                            }
                        });
                break;

            default:
                break;

        }
    }


    /**
     * Checks connectivity first and shows a failure dialog without sending a request when offline.
     * Otherwise the request shows a locking dialog on start, turns it into a failure on error, and
     * on success either dismisses it and opens the farm popup or shows the server message when the
     * list is empty or the code is not 0.
     */
    public void getFarms() {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.getFarms(0, 1000, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取农场列表");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mDialogLoading.setLockedFailed("获取农场列表失败");
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                if (code == 0) {
                    AApplication.getInstance().printLog("获取农场列表", result);
                    HomeData data = GsonUtils.parseJSON(result, HomeData.class);
                    if (data != null && data.getHomes() != null && data.getHomes().size() > 0) {
                        mDialogLoading.dismiss();
                        showPopup(getPopupData(data.getHomes()));
                    } else
                        mDialogLoading.setLockedFailed(msg);
                } else {
                    AApplication.getInstance().printLog("获取农场列表", msg);
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }

    /**
     * Updates the header, stores the farm as current in UserUtil and broadcasts ChangeHome, then
     * calls initData, which reloads weather and restarts the warnings, ground and news chain for
     * the new farm.
     */
    public void changeFarm(Home data) {
        tvCity.setText(data.getExtra().getCity() + " " + data.getExtra().getCounty());
        tvFarmName.setText(data.getName());
        UserUtil.getInstance().setHome(data);
        EventUtil.sentEvent(MessageEventEnum.ChangeHome.name());
        // Passing the current refreshMode keeps a pending pull-to-refresh finishable when this
        // runs during a refresh; the weather request after it is issued in addition to the one
        // initData starts.
        initData(refreshMode);
        getWeatherData(data.getExtra().getProvince(), data.getExtra().getCity(), data.getExtra().getCounty());//城市名称 省+市+县/市
    }

    /**
     * Wraps each farm as a popup row, using its name as the label and the Home object as the
     * payload that the popup listener hands back on click.
     */
    public List<PopupArrow.Data> getPopupData(List<Home> homeList) {
        List<PopupArrow.Data> datas = new ArrayList<>();
        for (int i = 0; i < homeList.size(); i++) {
            Home data = homeList.get(i);
            PopupArrow.Data temp = new PopupArrow.Data();
            temp.setName(data.getName());
            temp.setT(data);
            datas.add(temp);
        }
        return datas;
    }

    public void showPopup(List<PopupArrow.Data> list) {
        PopupArrow popup = new PopupArrow(getActivity());
        popup.setBlurBackgroundEnable(false);
        // The popup appears horizontally centered and below the farm-switch view it is anchored
        // to.
        popup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        popup.setData(list);
        // Choosing a row passes its Home payload to changeFarm, which switches the current farm
        // and reloads the screen.
        popup.setListener(new PopupArrow.Listener<Home>() {
            @Override
            public void itemClickListener(Home data, int position) {
                changeFarm(data);
            }
        });
        popup.showPopupWindow(llHomeChange);
    }

    /**
     * Registration in onStart is paired with unregistration in onDestroy, so events can arrive
     * while the fragment is stopped but still alive.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtil.unregisterEvent(this);
    }

    /**
     * Runs on the main thread, so it can update the banner directly; any message other than
     * ALERTCHECKNum is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals(MessageEventEnum.ALERTCHECKNum.name())) {
            // Passing false reloads only the alert banner and does not restart the ground and news
            // requests.
            getWarnData(false);
        }
    }

}
