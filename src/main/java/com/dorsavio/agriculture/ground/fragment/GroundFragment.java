/*
 * Shows a paged, pull-to-refresh list of grounds and lets the user open, pin, reorder or delete a
 * ground, or pick one for another flow. The arguments from newInstance pick the mode: position 0
 * filters by the current home and turns on dragging, deleting and the demo header, while flag
 * sends card clicks to alarm binding, device creation, exception handling or the ground detail
 * screen. initdata sets the offset and mode, then getData loads pages of 20 into rooms, which the
 * adapter displays. Sort requests reload the list from offset 0, while a delete removes one entry
 * in place. The drag listener records itemDragFrom and itemDragTo for sortGround to read and
 * reset, and EventBus messages trigger a fresh reload.
 */
package com.dorsavio.agriculture.ground.fragment;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.DialogCommon;
import com.common.widgets.LoadingLayout;
import com.common.widgets.ShapeTextView;
import com.common.widgets.SwipeMenuLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.device.ItemDragStatusListener;
import com.dorsavio.agriculture.device.activity.DeviceBindA;
import com.dorsavio.agriculture.device.activity.DeviceCardManageA;
import com.dorsavio.agriculture.device.activity.ProductsInfoActivity;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.ground.activity.GroundDetailA;
import com.dorsavio.agriculture.ground.activity.GroundDetailYSA;
import com.dorsavio.agriculture.ground.adapter.RoomListAdapter;
import com.dorsavio.agriculture.ground.bean.InfoGround;
import com.dorsavio.agriculture.ground.bean.Room;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ThemUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.UserUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页---地块列表
 */
public class GroundFragment extends BaseFragment {

    /**
     * Page index from the arguments. Value 0 lists rooms of the current home id and enables drag,
     * delete and the demo header. Any other value requests with an empty home id, and a card click
     * then only opens details or one of the flag flows.
     */
    private int mPosition;

    public static final String POSITION = "position";

    /**
     * Each value is stored under its key constant, and initrguments reads it back with the same
     * key, so a renamed key must change in both places. The create_device values are used only by
     * creatDevice, and alarmUUID only in the "AlarmBindDevice" click flow.
     */
    public static GroundFragment newInstance(int position, String flag, String alarmUUID, String create_device_key, String create_device_token, String create_device_type, String create_device_name) {
        GroundFragment fragment = new GroundFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        bundle.putString(FLAG, flag);
        bundle.putString(AlARMUUID, alarmUUID);
        bundle.putString(CREATEDEVICEKEY, create_device_key);
        bundle.putString(CREATEDEVICETOKEN, create_device_token);
        bundle.putString(CREATEDEVICETYPE, create_device_type);
        bundle.putString(CREATEDEVICENAME, create_device_name);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shared list of loaded rooms: getData fills it, the adapter is built on it, and the drag,
     * click and delete handlers index into it.
     */
    private List<Room> rooms = new ArrayList<>();
    private RoomListAdapter mAdapter;
    @BindView(R.id.mSmartRefreshLayout)
    RefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    /**
     * Offset of the first room to request. It is 0 for a first load or refresh and the current
     * list size for load more: with 40 rooms loaded, the next page is asked from 40.
     */
    private int loadMoreForm;
    public static final String FLAG = "flag";
    public static final String AlARMUUID = "alarmUUID";
    public static final String CREATEDEVICEKEY = "create_device_key";
    public static final String CREATEDEVICETOKEN = "create_device_token";
    public static final String CREATEDEVICETYPE = "create_device_type";
    public static final String CREATEDEVICENAME = "create_device_name";
    /**
     * flag decides what a card click does and whether the demo header may appear. alarmUUID is
     * passed on only to the device bind screen.
     */
    private String flag, alarmUUID;
    private String create_device_key, create_device_token, create_device_type, create_device_name;
    /**
     * 0 means a plain reload (first load, event, or after a sort), 1 means pull-to-refresh and 2
     * means load more. The mode decides whether the list is cleared and which spinner is stopped.
     */
    private int refreshMode;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ground;
    }

    @Override
    protected void initrguments(Bundle arguments) {
        // Without arguments, mPosition stays 0 and every string stays null, so a card click falls
        // through to the ground detail screen.
        if (arguments != null) {
            mPosition = arguments.getInt(POSITION);
            flag = arguments.getString(FLAG);
            alarmUUID = arguments.getString(AlARMUUID);
            create_device_key = arguments.getString(CREATEDEVICEKEY);
            create_device_token = arguments.getString(CREATEDEVICETOKEN);
            create_device_type = arguments.getString(CREATEDEVICETYPE);
            create_device_name = arguments.getString(CREATEDEVICENAME);
        }
    }

    @Override
    protected void init() {


        // Views and the adapter must exist before initdata, since the reply handlers in getData
        // use mLoadingLayout, mAdapter and mSmartRefreshLayout.
        initView();
        initdata(0);
    }

    private void initView() {
        // The loading state stays until the first reply or failure switches it to success, empty
        // or an error state.
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setAccentColorId(R.color.black60));
        // Load more does not fire while the rooms fit on one screen, so a short first page never
        // triggers a second request.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initdata(1);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                initdata(2);
            }
        });
    }

    private void initRecyclerView() {
        // A fresh list is created before the adapter below is built on this reference.
        rooms = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        OnItemDragListener mOnItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                if (mItemDragStatusListener != null) {
                    mItemDragStatusListener.onItemDragStart();
                }
                // The start index is kept in a field because onItemDragEnd needs it to decide
                // whether a sort request is due.
                itemDragFrom = pos;
                // Pull-to-refresh and load more are off for the whole drag, so no gesture can
                // start a reload while a card is being moved.
                mSmartRefreshLayout.setEnableRefresh(false);
                mSmartRefreshLayout.setEnableLoadMore(false);
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                // The card fades from light grey (245, 245, 245) to white over 300 ms.
                // ValueAnimator.ofArgb exists only from Lollipop, so older devices skip the fade.
                // The same fade runs again at drag end.
                int beforeColor = Color.rgb(245, 245, 245);
                int afterColor = getResources().getColor(R.color.white);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ValueAnimator colorAnimation = ValueAnimator.ofArgb(beforeColor, afterColor);
                    colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animator) {
                            // The card is looked up on each animation frame through the holder
                            // captured at drag start.
                            CardView mCardView = holder.itemView.findViewById(R.id.mCardView);
                            mCardView.setCardBackgroundColor((int) animator.getAnimatedValue());
                        }
                    });
                    colorAnimation.setDuration(300);
                    colorAnimation.start();
                }
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                if (mItemDragStatusListener != null) {
                    mItemDragStatusListener.onItemDragMoving();
                }
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

                // The drop index is recorded before the listener is notified and before refreshing
                // is re-enabled. The comparison below then uses the pair from this drag.
                itemDragTo = pos;
                if (mItemDragStatusListener != null) {
                    mItemDragStatusListener.onItemDragEnd();
                }
                mSmartRefreshLayout.setEnableRefresh(true);
                mSmartRefreshLayout.setEnableLoadMore(true);
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                int beforeColor = Color.rgb(245, 245, 245);
                int afterColor = getResources().getColor(R.color.white);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ValueAnimator colorAnimation = ValueAnimator.ofArgb(beforeColor, afterColor);
                    colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animator) {
                            CardView mCardView = holder.itemView.findViewById(R.id.mCardView);
                            mCardView.setCardBackgroundColor((int) animator.getAnimatedValue());
                        }
                    });
                    colorAnimation.setDuration(300);
                    colorAnimation.start();
                }
                if (itemDragFrom != itemDragTo) {
                    // Only a real move triggers a request. The adapter has already moved the
                    // dragged room to the drop index, so its id is sent with the sort value of the
                    // room that was at the drop index, now one place towards the start index. For
                    // example, a drag from 3 to 1 sends the dragged room's id with the sort of the
                    // room now at index 2. Both indices are read from rooms, so the list must not
                    // be reloaded between drag start and drag end.
                    sortGround("" + rooms.get(itemDragTo).getId(), rooms.get(itemDragTo + (itemDragFrom > itemDragTo ? 1 : -1)).getSort(), false);
                }
            }
        };
        // Swipe callbacks: the moving callback paints the window colour behind the swiped row.
        OnItemSwipeListener mOnItemSwipeListener = new OnItemSwipeListener() {
            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            }

            @Override
            public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
                canvas.drawColor(ContextCompat.getColor(getActivity(), R.color.color_window));
            }

            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {

            }
        };
        // The adapter gets the shared rooms list and whether this is position 0. Its swipe menu
        // calls back top to pin a room and del to delete one.
        mAdapter = new RoomListAdapter(rooms, mPosition == 0, new RoomListAdapter.SwipeMenuLinister() {
            @Override
            public void top(Room mRoom, int potion) {
                // Pinning sends sort value 0 with isTop true, so sortGround leaves the drag
                // indices alone. On success, sortGround reloads the list.
                sortGround("" + mRoom.getId(), 0, true);
            }

            @Override
            public void del(Room mRoom, int potion) {
                // Deleting acts only on position 0. A room with any device is refused with a toast
                // before a confirmation dialog is shown.
                if (mPosition == 0) {
                    if (mRoom.getDevice_count() > 0) {
                        ToastUtil.showToastCenter("当前地块含有设备无法删除");
                        return;
                    }
                    DialogUtil.showDialog(getActivity(), "是否需要删除该地块?", "取消", "确定", Gravity.CENTER, new DialogCommon.DialogListener() {
                        @Override
                        public void sure(DialogCommon mDialog) {
                            mDialog.dismiss();
                            // The adapter position is passed on unchanged, and deleteGround
                            // subtracts the header count from it.
                            deleteGround("" + mRoom.getHome_id(), "" + mRoom.getId(), potion);
                        }

                        @Override
                        public void cancle(DialogCommon mDialog) {

                        }
                    });
                }
            }
        });
        // Dragging is allowed only on position 0 and starts with a long press on the card view.
        mAdapter.getDraggableModule().setDragEnabled(mPosition == 0);
        mAdapter.getDraggableModule().setToggleViewId(R.id.mCardView);
        mAdapter.getDraggableModule().setDragOnLongPressEnabled(true);
        mAdapter.getDraggableModule().setOnItemDragListener(mOnItemDragListener);
        mRecyclerView.setAdapter(mAdapter);
        // The demo header is added only on position 0 while the stored demo flag is set, and never
        // in the alarm bind, create device or exception alert flows.
        if (mPosition == 0 && UserUtil.getInstance().getGroundShowYS() && !TextUtils.equals("AlarmBindDevice", flag) && !TextUtils.equals("CreateDevice", flag) && !TextUtils.equals("ExceptionAlert", flag)) {
            mAdapter.addHeaderView(getHeaderView());
        }
        mAdapter.addChildClickViewIds(R.id.mCardView);
        mAdapter.addChildLongClickViewIds(R.id.mCardView);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The room is read from rooms by the click position.
                Room mRoom = rooms.get(position);
                if (view.getId() == R.id.mCardView) {
                    // A card click goes to device binding, device creation or the device card
                    // screen for the three flags, and to the ground detail screen otherwise.
                    if ("AlarmBindDevice".equals(flag)) {
                        DeviceBindA.star(getActivity(), alarmUUID, "" + mRoom.getId(), "" + mRoom.getHome_id());
                    } else if ("CreateDevice".equals(flag)) {
                        creatDevice("" + mRoom.getId());
                    } else if ("ExceptionAlert".equals(flag)) {
                        DeviceCardManageA.star(getActivity(), mRoom.getHome_id(), mRoom.getId());
                    } else {
                        GroundDetailA.star(getActivity(), mPosition, "" + mRoom.getHome_id(), "" + mRoom.getId());
                    }
                }

            }
        });
    }

    /**
     * Builds the swipeable demo ground header. Tapping its content opens the demo detail screen,
     * and its delete button removes the header after confirmation.
     */
    private View getHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.header_ground_list, mRecyclerView, false);
        SwipeMenuLayout mSwipeMenuLayout = headerView.findViewById(R.id.mSwipeMenuLayout);
        mSwipeMenuLayout.setIos(true);
        mSwipeMenuLayout.setSwipeEnable(true);
        TextView tvDel = headerView.findViewById(R.id.tvDel);
        ShapeTextView tvType = headerView.findViewById(R.id.tvType);
        // The type label is tinted with the current theme colour.
        tvType.setSolid(ThemUtil.getThemColor());
        FrameLayout mFrameLayout = headerView.findViewById(R.id.content);
        mFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroundDetailYSA.star(getActivity());
            }
        });
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swipe menu closes before the dialog opens, so the header does not stay slid
                // open whatever the choice.
                mSwipeMenuLayout.quickClose();
                DialogUtil.showDialog(getActivity(), "是否需要删除演示地块?", "取消", "确定", Gravity.CENTER, new DialogCommon.DialogListener() {
                    @Override
                    public void sure(DialogCommon mDialog) {
                        mDialog.dismiss();
                        mAdapter.removeAllHeaderView();
                        // The demo flag is stored as false so that later fragments skip the header
                        // check in initRecyclerView. The empty state is shown only when no rooms
                        // are loaded, because with the header gone nothing else would be visible.
                        UserUtil.getInstance().setGroundShowYS(false);
                        if (rooms.size() == 0) {
                            mLoadingLayout.showEmpty();
                        }
                    }

                    @Override
                    public void cancle(DialogCommon mDialog) {

                    }
                });
            }
        });
        return headerView;
    }


    /**
     * The offset must be set before getData, which reads loadMoreForm and refreshMode from fields.
     */
    private void initdata(int refreshMode) {
        if (refreshMode == 2) {
            loadMoreForm = rooms.size();
        } else {
            loadMoreForm = 0;
        }
        // getData hands its callbacks a copy of this field, so each reply uses the mode of its own
        // call.
        this.refreshMode = refreshMode;
        getData();
    }

    public void getData() {
        // When offline, the network error view is shown and only the spinner of the current mode
        // is stopped. Mode 0 has no spinner to stop.
        if (!NetworkUtil.isConnected(getActivity().getApplication())) {
            mLoadingLayout.showNetworkError();
            if (refreshMode == 1) {
                mSmartRefreshLayout.finishRefresh();
            }
            if (refreshMode == 2) {
                mSmartRefreshLayout.finishLoadMore();
            }
        } else {
            final int requestMode = refreshMode;
            // The request sends the offset, a page size of 20, and the home id for position 0 or
            // an empty string otherwise.
            OKHttpUtil.getGroundList(loadMoreForm, 20, mPosition == 0 ? UserUtil.getInstance().getHomeID() : "", new CustomCallback() {

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    AApplication.getInstance().printLog("获取地块列表onError", response.getException().toString());
                    // On a transport error, only the error view is shown here. The spinner is
                    // stopped in onFinish.
                    mLoadingLayout.showRequestError();
                }

                @Override
                public void requestSuccess(int code, String result, String msg) {
                    AApplication.getInstance().printLog("获取地块列表onSuccess", result);
                    if (code == 0) {
                        InfoGround mInfoGround = GsonUtils.parseJSON(result, InfoGround.class);
                        // Load more appends to the existing rooms, and every other mode replaces
                        // them.
                        if (requestMode != 2) {
                            rooms.clear();
                        }
                        rooms.addAll(mInfoGround.getRooms());
                        // A page shorter than 20 ends paging: 13 returned rooms mark the footer as
                        // having no more data. A full page of 20 keeps load more on, so the next
                        // request may return nothing.
                        if (mInfoGround.getRooms().size() < 20) {
                            mSmartRefreshLayout.finishRefreshWithNoMoreData();
                        }
                        // With the demo header present, the list is shown as a success even when
                        // rooms is empty, so the header stays visible.
                        if (mAdapter.getHeaderLayoutCount() > 0) {
                            mAdapter.setList(rooms);
                            mLoadingLayout.showSuccess();
                        } else if (rooms.size() > 0) {
                            mAdapter.setList(rooms);
                            mLoadingLayout.showSuccess();
                        } else {
                            // Passing null clears the adapter before the empty view is shown.
                            mAdapter.setList(null);
                            mLoadingLayout.showEmpty();
                        }
                    } else if (code == -1) {
                        //需要重新登录
                        ToastUtil.showToastCenter("需要重新登录");
                        mLoadingLayout.showEmpty();
                        DialogUtil.showDialog(getActivity(), "登录失效,需要重新登录？", "取消", "去登录", Gravity.CENTER, new DialogCommon.DialogListener() {
                            @Override
                            public void sure(DialogCommon mDialog) {
                                mDialog.dismiss();
                            }

                            @Override
                            public void cancle(DialogCommon mDialog) {

                            }
                        });

                    } else {
                        // Any other code shows the request error view.
                        mLoadingLayout.showRequestError();
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // The spinner to stop is chosen by the mode captured when this request
                    // started.
                    if (requestMode == 1) {
                        mSmartRefreshLayout.finishRefresh();
                    }
                    if (requestMode == 2) {
                        mSmartRefreshLayout.finishLoadMore();
                    }
                }
            });
        }

    }

    /**
     * 调整地块顺序,置顶
     */
    public void sortGround(String groundId, long new_sort, boolean isTop) {
        // Offline, the loading dialog opens already in its failed state, and for a drag the
        // indices are cleared so that the next drag starts from -1.
        if (!NetworkUtil.isConnected(getActivity().getApplication())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            if (!isTop) {
                itemDragFrom = -1;
                itemDragTo = -1;
            }
            return;
        }
        // The new sort value is sent as a decimal string, for example 0 when pinning.
        OKHttpUtil.sortGround(groundId, "" + new_sort, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The loading dialog opens when the request starts, labelled for pinning or
                // sorting according to isTop.
                mDialogLoading.setLocking(isTop ? "地块置顶" : "地块排序");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mDialogLoading.setLockedFailed(isTop ? "地块置顶失败" : "地块排序失败");
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                if (code == 0) {
                    mDialogLoading.setLockedSuccess(isTop ? "地块置顶成功" : "地块排序成功");
                    // After a successful sort, the list reloads from offset 0 so that the server's
                    // order replaces the local order.
                    initdata(0);
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // For drags, the indices return to -1 after every outcome, since onFinish runs
                // after both success and error.
                if (!isTop) {
                    itemDragFrom = -1;
                    itemDragTo = -1;
                }
            }
        });
    }

    /**
     * 删除地块
     */
    public void deleteGround(String homeId, String groundId, int position) {
        // Offline, the failed dialog is shown and nothing is removed from the list.
        if (!NetworkUtil.isConnected(getActivity().getApplication())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.deleteGround(homeId, groundId, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("删除地块");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mDialogLoading.setLockedFailed("删除地块失败");
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("删除地块成功");
                    // The position counts the header row, so with the demo header present, the
                    // card at adapter position 3 is room index 2.
                    mAdapter.removeAt(position - mAdapter.getHeaderLayoutCount());
                    // The empty view is shown only when neither a header nor any room remains.
                    if (mAdapter.getHeaderLayoutCount() == 0 && rooms.size() == 0) {
                        mAdapter.setList(null);
                        mLoadingLayout.showEmpty();
                    }
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }

    public void creatDevice(String room_id) {
        // Connectivity is checked through the application instance rather than the activity.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // The device key, token, type and name come from the fragment arguments, the room id comes
        // from the clicked card, and the sixth argument is sent empty.
        OKHttpUtil.creatDevice(create_device_key, create_device_token, create_device_type, room_id, create_device_name, "", new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("创建设备");
                mDialogLoading.show();
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("创建设备onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("创建设备失败");
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("创建设备成功");
                    // On success, a CreatDevice event is broadcast, the product info screen is
                    // closed, and finish is called.
                    EventUtil.sentEvent(MessageEventEnum.CreatDevice.name());
                    ProductsInfoActivity.finishActivity();
                    finish();
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment registers for EventBus messages each time it starts, and onDestroy
        // unregisters it.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent pMessageEvent) {
        // Deleting or moving a device, changing the home, or a room refresh request reloads the
        // list from offset 0.
        if (pMessageEvent.getMessage().equals(MessageEventEnum.DelDevice.name()) || pMessageEvent.getMessage().equals(MessageEventEnum.MoveDevice.name()) ||
                pMessageEvent.getMessage().equals(MessageEventEnum.ChangeHome.name()) || pMessageEvent.getMessage().equals(MessageEventEnum.RefreshRoom.name())) {
            initdata(0);
        }

    }

    /**
     * -1 means no drag is in progress. A drag sets both indices, and sortGround puts them back to
     * -1.
     */
    public int itemDragFrom = -1;
    public int itemDragTo = -1;

    /**
     * The optional listener is told when a drag starts, moves and ends. Every call is
     * null-checked, so it may be left unset.
     */
    public void setItemDragStatusListener(ItemDragStatusListener pItemDragStatusListener) {
        mItemDragStatusListener = pItemDragStatusListener;
    }

    private ItemDragStatusListener mItemDragStatusListener;
}
