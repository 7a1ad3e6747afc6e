/*
 * Shows the detail screen for one plot ("room"): on start and on each pull-to-refresh it fires
 * three independent requests, for the room detail, its member list and its first workers. A
 * successful room detail updates the planting card, notifies the optional RoomDetailChangeListener
 * and starts reverse geocoding of the room's coordinates. The geocoder's province, city and
 * district then feed a 24-hour forecast request that fills a horizontal weather list. The member
 * list gets two trailing marker items that act as an add button and a delete-mode toggle, and
 * deletions pass through a confirm dialog. An EventBus RefreshRoom message reloads only the room
 * detail.
 */
package com.dorsavio.agriculture.ground.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.DialogCommon;
import com.common.widgets.FlowLayoutManager;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.base.http.ToolsHttp;
import com.dorsavio.agriculture.base.http.ToolsHttpMap;
import com.dorsavio.agriculture.base.http.callback.HttpCallback;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.ground.activity.MemberListA;
import com.dorsavio.agriculture.ground.activity.PlantingAddA;
import com.dorsavio.agriculture.ground.activity.PlantingDoA;
import com.dorsavio.agriculture.ground.adapter.AdapterWeather;
import com.dorsavio.agriculture.ground.bean.InfoWeather;
import com.dorsavio.agriculture.ground.bean.Member;
import com.dorsavio.agriculture.ground.bean.MemberData;
import com.dorsavio.agriculture.ground.bean.Room;
import com.dorsavio.agriculture.ground.bean.RoomData;
import com.dorsavio.agriculture.source.activity.PlantingLinkA;
import com.dorsavio.agriculture.source.adapter.PlantingLinkAdapter;
import com.dorsavio.agriculture.source.bean.PlantingHistory;
import com.dorsavio.agriculture.task.adapter.MemberAdapter;
import com.dorsavio.agriculture.task.bean.Worker;
import com.dorsavio.agriculture.task.bean.WorkerListData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.GlideUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the geocoder listener so reverse-geocoding results arrive in onRegeocodeSearched; the
 * forward-geocoding callback is left empty.
 */
public class GroundDetailF extends BaseFragment implements GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerWeather;
    @BindView(R.id.mMemberRecyclerView)
    RecyclerView mMemberRecyclerView;
    @BindView(R.id.mPlantingLinkRecyclerView)
    RecyclerView mPlantingLinkRecyclerView;
    @BindView(R.id.tvAddPlant)
    TextView tvAddPlant;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvPlantName)
    TextView tvPlantName;
    @BindView(R.id.ivPlantIcon)
    ImageView ivPlantIcon;
    @BindView(R.id.tvPlantType)
    TextView tvPlantType;
    @BindView(R.id.tvPlantTime)
    TextView tvPlantTime;
    @BindView(R.id.llPlantType)
    LinearLayout llPlantType;
    @BindView(R.id.llPlantTypeEmpty)
    LinearLayout llPlantTypeEmpty;
    @BindView(R.id.llAdd)
    LinearLayout llAdd;
    @BindView(R.id.llDo)
    LinearLayout llDo;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.tvMoreMember)
    TextView tvMoreMember;
    /**
     * Replaced with a new instance on every getAddressByLatlng call, so only the latest search
     * keeps this field's reference.
     */
    private GeocodeSearch mGeocodeSearch;
    private AdapterWeather mAdapterWeather;
    /**
     * Reused across forecast responses: each successful response clears it, refills it and hands
     * it to mAdapterWeather.
     */
    private List<InfoWeather> mInfoWeatherList = new ArrayList<>();
    private MemberAdapter mMemberAdapter;
    private PlantingLinkAdapter mPlantingLinkAdapter;
    /**
     * The same list object is given to mMemberAdapter's constructor and later to setList. When
     * non-empty it ends with two marker entries (itemMode 1 and 2) after the real members.
     */
    private List<Member> members = new ArrayList<>();
    /**
     * Given to mPlantingLinkAdapter at construction and mutated in place, which is why getWorkers
     * only calls notifyDataSetChanged.
     */
    private List<Worker> workers = new ArrayList<>();
    /**
     * Null until a room detail request succeeds, unless the argument bundle carries a "room"
     * parcelable. The click handlers check for null before they use it.
     */
    private Room room;
    private PlantingHistory plantingHistory;
    private RoomDetailChangeListener mRoomDetailChangeListener;
    private String homeId = "";
    private String roomId = "";
    /**
     * Set by initData(int): 0 for the first load, 1 for pull-to-refresh. getRoomDetail's onFinish
     * reads it to decide whether to end the refresh animation. Calls from the event handler reuse
     * whatever value was set last.
     */
    private int refreshMode;

    /**
     * Stores the ids under "homeId" and "roomId", the keys initrguments reads back.
     */
    public static GroundDetailF newInstance(String homeId, String roomId) {
        GroundDetailF mFragment = new GroundDetailF();
        Bundle mBundle = new Bundle();
        mBundle.putString("homeId", homeId);
        mBundle.putString("roomId", roomId);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    /**
     * A missing key makes getString return null, which replaces the "" defaults of homeId and
     * roomId.
     */
    @Override
    protected void initrguments(Bundle mBundle) {
        homeId = mBundle.getString("homeId");
        roomId = mBundle.getString("roomId");
        room = mBundle.getParcelable("room");
    }

    @Override
    protected void init() {
        // initView must run before initData, because the request callbacks use the adapters that
        // initView creates.
        initView();
        initData(0);
    }

    private void initView() {
        mLoadingLayout.showSuccess();
        initSmartRefreshLayout();
        initRecyclerWeather();
        initMemberRecyclerView();
        initPlantingLinkRecyclerView();
    }

    private void initSmartRefreshLayout() {
        // Load-more is disabled, so the footer set below never triggers; only the pull-down
        // refresh is active.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity())
                .setSpinnerStyle(SpinnerStyle.FixedBehind)
                .setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity())
                .setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // A pull-down reruns all three requests with mode 1, so the header is closed when the room
        // detail finishes.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(1);
            }
        });
    }

    /**
     * The three requests are not ordered relative to each other. The weather request starts only
     * later, once the room detail has succeeded and geocoding has answered.
     */
    private void initData(int refreshMode) {
        this.refreshMode = refreshMode;
        getRoomDetail();
        getMemberData();
        getWorkers();

    }

    private void getMemberData() {
        // Requests page 0 with at most 18 members for this room, passing the literal "2" through
        // to the request.
        OKHttpUtil.getRoomMembers(0, 18, roomId, "2", new CustomCallback() {
            @Override
            public void requestSuccess(int code, String result, String error) {
                Log.e("获取地块成员列表Success", result);
                if (code == 0) {
                    MemberData memberData = GsonUtils.parseJSON(result, MemberData.class);
                    // The clear happens only when code is 0, so a failed response leaves the
                    // previous members on screen.
                    members.clear();
                    // On a non-empty result the real members are followed by a marker with
                    // itemMode 1 and one with itemMode 2. The click handler treats these as the
                    // add-member and delete-toggle items. An empty result leaves the list empty
                    // with no markers.
                    if (memberData != null && memberData.getMembers() != null && memberData.getMembers().size() > 0) {
                        members.addAll(memberData.getMembers());
                        Member member = new Member();
                        member.setItemMode(1);
                        members.add(member);
                        Member member1 = new Member();
                        member1.setItemMode(2);
                        members.add(member1);
                    }

                }
            }

            @Override
            public void onFinish() {
                // Runs after success or failure. The size includes the two markers, so 16 real
                // members give 18 items and show "more", while 15 give 17 and hide it.
                if (members.size() == 0) {
                    tvMoreMember.setVisibility(View.GONE);
                    mMemberRecyclerView.setVisibility(View.GONE);
                } else if (members.size() >= 18) {
                    tvMoreMember.setVisibility(View.VISIBLE);
                    mMemberRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    tvMoreMember.setVisibility(View.GONE);
                    mMemberRecyclerView.setVisibility(View.VISIBLE);
                }
                mMemberAdapter.setList(members);
            }
        });
    }

    public void getRoomDetail() {
        OKHttpUtil.getRoomDetail(homeId, roomId, new CustomCallback() {
            @Override
            public void requestSuccess(int code, String result, String error) {
                Log.e("获取地块详情Success", result);
                if (code == 0) {
                    // The parsed RoomData is used without a null check before getRoom.
                    RoomData roomData = GsonUtils.parseJSON(result, RoomData.class);
                    room = roomData.getRoom();
                    if (mRoomDetailChangeListener != null) {
                        // The listener sees the new room before this fragment redraws its own
                        // views.
                        mRoomDetailChangeListener.onChange(room);
                    }
                    initViewShow();
                }
            }

            @Override
            public void onFinish() {
                // Only a pull-to-refresh (mode 1) ends the header animation; the initial load
                // never started one.
                super.onFinish();
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    public void getWorkers() {
        // Asks for page 0 with up to 5 workers of this room, with the four other filters left
        // empty.
        OKHttpUtil.getWorkers(0, 5,
                roomId, "", "", "", "", new CustomCallback() {
                    @Override
                    public void requestSuccess(int code, String result, String error) {
                        AApplication.getInstance().printLog("获取任务列表onSuccess", result);
                        if (code == 0) {
                            WorkerListData workerListData = GsonUtils.parseJSON(result, WorkerListData.class);
                            // The clear and refill happen only when code is 0, so a failed
                            // response keeps the previous rows.
                            workers.clear();
                            workers.addAll(workerListData.getWorkers());
                            mPlantingLinkAdapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    /**
     * 修改，更新ui
     */
    private void initViewShow() {
        // Any exception while reading the coordinates or starting the search is printed and
        // skipped, so the planting card below still updates.
        try {
            getAddressByLatlng(room.getExtra().getLatitude(), room.getExtra().getLongitude());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A planting history counts only when it has a non-null id; otherwise the field is cleared
        // so the empty card shows.
        if (room != null && room.getPlanting_history() != null && room.getPlanting_history().getId() != null) {
            plantingHistory = room.getPlanting_history();
        } else {
            plantingHistory = null;
        }
        initPlantTypeShow();
    }


    /**
     * 刷新种植类型页面
     */
    private void initPlantTypeShow() {
        // The two states are exclusive: with a history, llDo is enabled and llAdd disabled, and
        // without one the reverse holds.
        if (plantingHistory != null) {
            llPlantType.setVisibility(View.VISIBLE);
            llPlantTypeEmpty.setVisibility(View.INVISIBLE);
            llDo.setEnabled(true);
            llAdd.setEnabled(false);
            String imageKey = plantingHistory.getExtra().getIcon();
            GlideUtil.displayImage(getContext(), Constants.getImageUrl(imageKey), ivPlantIcon);
            tvPlantName.setText(plantingHistory.getName());
            // Count and unit are joined with no separator; for example, 12 and "kg" display as
            // "12kg".
            tvNum.setText(plantingHistory.getExtra().getLeft_count() + plantingHistory.getExtra().getUnit());
            tvPlantType.setText("品种：" + plantingHistory.getExtra().getProduct_varieties());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // start_time is read as seconds and multiplied by 1000L to get milliseconds in long
            // arithmetic; for example, 1600000000 becomes 1600000000000 before formatting.
            tvPlantTime.setText("种养时间：" + sdf.format(plantingHistory.getStart_time() * 1000L));

            // The type is read defensively. An unknown or missing type leaves tvAddPlant with
            // whatever text it already had.
            String varieties_type = "";
            if (plantingHistory != null && plantingHistory.getExtra() != null
                    && plantingHistory.getExtra().getVarietie_info() != null
                    && plantingHistory.getExtra().getVarietie_info().getType() != null) {
                varieties_type = plantingHistory.getExtra().getVarietie_info().getType();
            }
            if ("aquiculture".equals(varieties_type)) {//水产
                tvAddPlant.setText("捕捞");
            } else if ("agricultural".equals(varieties_type)) {    //农业
                tvAddPlant.setText("采收");
            } else if ("husbandry".equals(varieties_type)) {    //畜牧
                tvAddPlant.setText("出栏");
            }
        } else {
            llPlantType.setVisibility(View.INVISIBLE);
            llPlantTypeEmpty.setVisibility(View.VISIBLE);
            llDo.setEnabled(false);
            llAdd.setEnabled(true);
        }
    }

    /**
     * Variant without a position: on success it reloads the member list from the server rather
     * than editing it locally. With no connection it shows the failure dialog at once and sends
     * nothing.
     */
    public void delRoomMembers(String memberId) {
        if (!NetworkUtil.isConnected(getActivity().getApplication())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.delRoomMembers(roomId, memberId, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The locking dialog appears only once the request actually starts, after the
                // connectivity check has passed.
                mDialogLoading.setLocking("删除地块成员");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On a failed request the dialog switches from locking to a failure message, and
                // the member list is left untouched.
                Log.e("删除地块成员onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("删除地块成员失败");
            }

            @Override
            public void requestSuccess(int code, String result, String error) {
                Log.e("删除地块成员onSuccess", result);
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("删除地块成员成功");
                    getMemberData();
                } else {
                    // A non-zero code shows the server's error text in the dialog instead of the
                    // fixed failure message.
                    mDialogLoading.setLockedFailed(error);
                }
            }
        });
    }

    /**
     * 根据经纬度获取地址
     *
     * @param latitude
     * @param longitude
     */
    private void getAddressByLatlng(double latitude, double longitude) {
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        // Searches within 500 metres of the point, in the AMap coordinate system rather than raw
        // GPS.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        mGeocodeSearch = new GeocodeSearch(getActivity());
        mGeocodeSearch.setOnGeocodeSearchListener(this);
        // The answer arrives asynchronously in onRegeocodeSearched, since this fragment is the
        // registered listener.
        mGeocodeSearch.getFromLocationAsyn(query);// 发起异步逆地理编码请求
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Stops on a non-success code or a missing address, so the weather list keeps its previous
        // contents.
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
        initData(regeocodeAddress.getProvince(), regeocodeAddress.getCity(), regeocodeAddress.getDistrict());
    }

    /**
     * Overload separate from initData(int): it only builds the forecast query from the geocoded
     * province, city and county and requests the 24-hour forecast type.
     */
    private void initData(String province, String city, String county) {
        ToolsHttpMap map = new ToolsHttpMap();
        map.put("source", "pc");
        map.put("province", province);
        map.put("city", city);
        map.put("county", county);
        map.put("weather_type", "forecast_24h");
        ToolsHttp.get(getActivity(),
                "https://wis.qq.com/weather/common",
                map,
                new HttpCallback<String>() {
                    @Override
                    public void onSuccess(int code, String message, String objects) {
                        // The forecast_24h object is keyed by the strings "0" through "7". Each
                        // entry is converted to an InfoWeather and added in key order, giving
                        // eight items.
                        JSONObject jsonObject = JSONObject.parseObject(objects);
                        JSONObject jsonObject4 = jsonObject.getJSONObject("data");
                        JSONObject jsonObject5 = jsonObject4.getJSONObject("forecast_24h");
                        JSONObject jsonObject6;
                        JSONObject jsonObject7;
                        JSONObject jsonObject8;
                        JSONObject jsonObject9;
                        JSONObject jsonObject10;
                        JSONObject jsonObject11;
                        JSONObject jsonObject12;
                        JSONObject jsonObject13;
                        jsonObject6 = jsonObject5.getJSONObject("0");
                        jsonObject7 = jsonObject5.getJSONObject("1");
                        jsonObject8 = jsonObject5.getJSONObject("2");
                        jsonObject9 = jsonObject5.getJSONObject("3");
                        jsonObject10 = jsonObject5.getJSONObject("4");
                        jsonObject11 = jsonObject5.getJSONObject("5");
                        jsonObject12 = jsonObject5.getJSONObject("6");
                        jsonObject13 = jsonObject5.getJSONObject("7");

                        InfoWeather info0 = JSON.toJavaObject(jsonObject6, InfoWeather.class);
                        InfoWeather info1 = JSON.toJavaObject(jsonObject7, InfoWeather.class);
                        InfoWeather info2 = JSON.toJavaObject(jsonObject8, InfoWeather.class);
                        InfoWeather info3 = JSON.toJavaObject(jsonObject9, InfoWeather.class);
                        InfoWeather info4 = JSON.toJavaObject(jsonObject10, InfoWeather.class);
                        InfoWeather info5 = JSON.toJavaObject(jsonObject11, InfoWeather.class);
                        InfoWeather info6 = JSON.toJavaObject(jsonObject12, InfoWeather.class);
                        InfoWeather info7 = JSON.toJavaObject(jsonObject13, InfoWeather.class);
                        // Cleared before refilling, so each response replaces the previous
                        // forecast instead of appending to it.
                        mInfoWeatherList.clear();
                        mInfoWeatherList.add(info0);
                        mInfoWeatherList.add(info1);
                        mInfoWeatherList.add(info2);
                        mInfoWeatherList.add(info3);
                        mInfoWeatherList.add(info4);
                        mInfoWeatherList.add(info5);
                        mInfoWeatherList.add(info6);
                        mInfoWeatherList.add(info7);
                        mAdapterWeather.setData(mInfoWeatherList);
                    }
                });
    }

    /**
     * Variant with a position: on success it removes that adapter row locally instead of
     * reloading. members.size() is checked after the removal to choose between the success and
     * empty states.
     */
    public void delRoomMembers(String memberId, int position) {
        if (!NetworkUtil.isConnected(getActivity().getApplication())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.delRoomMembers(roomId, memberId, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("删除地块成员");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("删除地块成员onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("删除地块成员失败");
            }

            @Override
            public void requestSuccess(int code, String result, String error) {
                Log.e("删除地块成员onSuccess", result);
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("删除地块成员成功");
                    // The position was captured when the member was tapped, so it refers to the
                    // row as it was then.
                    mMemberAdapter.removeAt(position);
                    if (members.size() > 0) {
                        mLoadingLayout.showSuccess();
                    } else {
                        mLoadingLayout.showEmpty();
                    }
                } else {
                    mDialogLoading.setLockedFailed(error);
                }
            }
        });
    }


    private void initMemberRecyclerView() {
        // A flow layout wraps the member chips across lines instead of using a single list.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        mMemberRecyclerView.setLayoutManager(flowLayoutManager);
        // Shares the members list with the adapter; the true flag is passed through unchanged.
        mMemberAdapter = new MemberAdapter(members, true);
        mMemberRecyclerView.setAdapter(mMemberAdapter);
        mMemberAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The add marker (mode 1) collects only the real members, skipping both markers,
                // and passes them to MemberListA with request code 2000.
                if (members.get(position).getItemMode() == 1) {
                    ArrayList userIds = new ArrayList<>();
                    for (Member member : members) {
                        if (member.getItemMode() != 1 && member.getItemMode() != 2) {
                            userIds.add(member);
                        }
                    }
                    MemberListA.start(getActivity(), roomId, userIds, "ground", 2000);
                } else if (members.get(position).getItemMode() == 2) {
                    // The toggle marker (mode 2) flips the adapter's isDel flag and rebinds every
                    // row so they can redraw for the new mode.
                    if (mMemberAdapter.isDel) {
                        mMemberAdapter.isDel = false;
                        mMemberAdapter.notifyDataSetChanged();
                    } else {
                        mMemberAdapter.isDel = true;
                        mMemberAdapter.notifyDataSetChanged();
                    }
                } else if (mMemberAdapter.isDel) {
                    // The size counts the two markers, so fewer than 4 means at most one real
                    // member. For example, 1 member plus 2 markers is 3, which shows the toast, so
                    // the last member is never removed.
                    if (members.size() < 4) {
                        ToastUtil.showToastCenter("至少需要一名成员！");
                        return;
                    }
                    DialogUtil.showDialog(getActivity(), "是否需要删除该成员？", "取消", "确定", Gravity.CENTER, new DialogCommon.DialogListener() {
                        @Override
                        public void sure(DialogCommon mDialog) {
                            mDialog.dismiss();
                            // The member id is converted to a String, and the tapped position is
                            // forwarded so the row can be removed locally.
                            delRoomMembers(members.get(position).getMember_id() + "", position);
                        }

                        @Override
                        public void cancle(DialogCommon mDialog) {

                        }
                    });
                }
            }
        });
    }

    /**
     * 七天天气
     */
    private void initRecyclerWeather() {
        // Horizontal layout so the forecast items scroll sideways.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerWeather.setLayoutManager(mLinearLayoutManager);
        mAdapterWeather = new AdapterWeather(getActivity());
        recyclerWeather.setAdapter(mAdapterWeather);
    }

    private void initPlantingLinkRecyclerView() {
        mPlantingLinkRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Shares the workers list with the adapter; false is passed through unchanged.
        mPlantingLinkAdapter = new PlantingLinkAdapter(workers, false);
        mPlantingLinkRecyclerView.setAdapter(mPlantingLinkAdapter);
    }

    /**
     * llAdd, llDo and cdPlant do nothing until a room has loaded. tvMoreMember opens the full
     * member list with no ids and request code 0.
     */
    @OnClick({R.id.llAdd, R.id.llDo, R.id.tvMoreMember, R.id.cdPlant})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llAdd:
                if (room == null) {
                    break;
                }
                // Passes the room's extra type along, so room and its extra must both be present
                // here.
                PlantingAddA.start(getActivity(), homeId, roomId, room.getExtra().getType());
                break;
            case R.id.llDo:
                if (room == null) {
                    break;
                }
                PlantingDoA.start(getActivity(), room);
                break;
            case R.id.tvMoreMember:
                MemberListA.start(getActivity(), roomId, null, "ground", 0);
                break;
            case R.id.cdPlant:
                if (room == null) {
                    break;
                }
                // Passes the room's creation time and 0L for both trailing time arguments.
                PlantingLinkA.star(getActivity(), homeId, roomId, room.getCreated_at(), false, 0L, 0L);
                break;
        }
    }


    /**
     * The host sets this listener; it receives the room after every successful detail request,
     * including ones triggered by events.
     */
    public void setRoomDetailChangeListener(RoomDetailChangeListener mRoomDetailChangeListener) {
        this.mRoomDetailChangeListener = mRoomDetailChangeListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers on each onStart, while the unregister call sits in onDestroy.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this); //反注册EventBus
        super.onDestroy();
    }


    /**
     * Handled on the main thread. Only RefreshRoom messages act, and they reload the room detail
     * alone, not the members or workers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  //这里依然在UI线程中执行
    public void onMoonEvent(MessageEvent mMessageEvent) {
        if (mMessageEvent.getMessage().equals(MessageEventEnum.RefreshRoom.name())) {
            getRoomDetail();
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout that supplies every @BindView id above.
        return R.layout.fragment_ground_detail_info;
    }


    /**
     * Callback for the host, called with each freshly loaded room.
     */
    public interface RoomDetailChangeListener {
        void onChange(Room room);
    }
}
