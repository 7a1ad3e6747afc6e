/*
 * Lists the detection reports or certificates attached to one product trace and lets the user
 * open, add or long-press-delete an entry. Entries load in pages of 20, with pull-to-refresh and
 * load-more. star starts the screen with a trace id and a type string, and getIntentData reads
 * those extras before init builds the view and loads the first page. Every load goes through
 * initData, which sets the start offset and the mode (0 first load, 1 pull refresh, 2 load more)
 * that getDetections and its callbacks read. A RefreshDetection event reloads from scratch, and
 * leaving returns the current entry count to the caller.
 */
package com.dorsavio.agriculture.source.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.DialogCommon;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.source.adapter.DetectionAdapter;
import com.dorsavio.agriculture.source.bean.Detection;
import com.dorsavio.agriculture.source.bean.DetectionData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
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

/**
 * 检测报告列表：
 */
public class DetectionListA extends BaseActivity {
	/**
	 * Hosts both the pull-to-refresh header and the load-more footer; their spinners must be ended
	 * explicitly after each request.
	 */
	@BindView(R.id.mSmartRefreshLayout)
	SmartRefreshLayout mSmartRefreshLayout;//刷新外包框
	@BindView(R.id.mLoadingLayout)
	LoadingLayout mLoadingLayout;
	@BindView(R.id.mRecyclerView)
	RecyclerView mRecyclerView;

	/**
	 * Offset sent to the server: 0 for a first load or refresh, otherwise the number of entries
	 * already shown, e.g. with 40 loaded the next page starts at 40.
	 */
	private int loadMoreForm;//刷新数据的form
	/**
	 * Mode of the last initData call: 0 initial or event reload, 1 pull refresh, 2 load more.
	 */
	private int refreshMode;//刷新的状态

	private DetectionAdapter mAdapter;
	/**
	 * Backing list of the adapter; replaced in initRecyclerView, then cleared or appended to by
	 * each response.
	 */
	private List<Detection> detections = new ArrayList<>();

	private String sourceId;//产品溯源id
	private String type;//溯源的类型：农药报告pesticide；认证证书certificate；其余为环境监测报告
	/**
	 * Noun used in the delete prompt and progress messages, chosen by initView from type.
	 */
	private String typeName;

	/**
	 * Opens this screen for a result; the result Intent carries the entry count under "size".
	 */
	public static void star(Activity context, String sourceId, String type, int requestCode) {
		Intent intent = new Intent(context, DetectionListA.class);
		intent.putExtra("sourceId", sourceId);
		intent.putExtra("type", type);
		context.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void getIntentData() {
		sourceId = getIntent().getStringExtra("sourceId");
		type = getIntent().getStringExtra("type");
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		initView();
		initData(0);
	}

	private void initView() {
		// Picks title and noun by type; any value other than the two checked strings, null
		// included, gets the environment monitoring title.
		if (TextUtils.equals("pesticide", type)) {
			setTitleText("农残药检测报告");
			typeName = "报告";
		} else if (TextUtils.equals("certificate", type)) {
			setTitleText("农产品认证证书");
			typeName = "证书";
		} else {
			setTitleText("产品环境监测报告");
			typeName = "报告";
		}
		initSmartRefreshLayout();
		initRecyclerView();
	}

	private void initSmartRefreshLayout() {
		//使用经典刷新头
		mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this)
				.setSpinnerStyle(SpinnerStyle.FixedBehind)
				.setAccentColorId(R.color.black60));
		mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this)
				.setAccentColorId(R.color.black60));
		// Keeps load-more off while the list does not fill the screen, so a short first page never
		// triggers a second request.
		mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
		// Pull refresh reloads from offset 0 with mode 1; the load-more listener below uses mode 2
		// to append.
		mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				initData(1);
			}
		});
		mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				initData(2);
			}
		});
	}

	private void initRecyclerView() {
		detections = new ArrayList<>();
		mRecyclerView.setNestedScrollingEnabled(false);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mAdapter = new DetectionAdapter(detections);
		mRecyclerView.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
				// Opens the edit screen with the tapped entry; the add button uses the same call
				// with null.
				DetectionEditA.star(mContext, sourceId, detections.get(position), type);
			}
		});
		mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, final int position) {
				// The dialog listener captures position at press time; confirming sends that
				// entry's id, turned into a string, for deletion.
				DialogUtil.showDialog(mContext, "是否需要删除此" + typeName, "取消", "确定", Gravity.CENTER, new DialogCommon.DialogListener() {
					@Override
					public void sure(DialogCommon mDialog) {
						mDialog.dismiss();
						deleteDetection(detections.get(position).getId() + "", position);
					}

					@Override
					public void cancle(DialogCommon mDialog) {

					}
				});
				// Returning true consumes the long press so no item click fires as well.
				return true;
			}
		});
	}

	/**
	 * Sets offset and mode before fetching; mode 2 derives the offset from the current size, every
	 * other mode restarts at 0.
	 */
	private void initData(int mode) {
		//加载更多
		if (mode == 2) {
			//设置开始位置
			loadMoreForm = detections.size();
		} else {
			loadMoreForm = 0;
		}
		refreshMode = mode;
		getDetections();
	}

	public void getDetections() {
		// Without a connection no request is sent, so the pending refresh or load-more spinner is
		// ended here because onFinish will not run.
		if (!NetworkUtil.isConnected(AApplication.getInstance())) {
			mLoadingLayout.showNetworkError();
			if (refreshMode == 1) {
				mSmartRefreshLayout.finishRefresh(); //传入false表示刷新失败
			}
			if (refreshMode == 2) {
				mSmartRefreshLayout.finishLoadMore();
			}
			return;
		}
		// Copied so the callbacks act on the mode of this request even if another initData call
		// changes refreshMode before the response arrives.
		final int requestMode = refreshMode;
		OKHttpUtil.getDetections(loadMoreForm, 20, sourceId, type, new CustomCallback() {
			@Override
			public void onError(Response<String> response) {
				super.onError(response);
				AApplication.getInstance().printLog("获取检测列表onError", response.getException().toString());
				mLoadingLayout.showRequestError();
			}

			@Override
			public void requestSuccess(int code, String result, String error) {
				AApplication.getInstance().printLog("获取检测列表onSuccess", result);
				if (code == 0) {
					DetectionData detectionData = GsonUtils.parseJSON(result, DetectionData.class);
					// Only load more keeps the existing entries; modes 0 and 1 replace them.
					if (requestMode != 2) {
						detections.clear();
					}
					detections.addAll(detectionData.getDetections());
					// A page shorter than 20 marks the end of data, e.g. 13 returned stops further
					// load-more.
					if (detectionData.getDetections().size() < 20) {
						mSmartRefreshLayout.finishRefreshWithNoMoreData();
					}
					// If nothing remains after merging, the empty view is shown instead of the
					// list.
					if (detections.size() > 0) {
						mAdapter.setList(detections);
						mLoadingLayout.showSuccess();
					} else {
						mLoadingLayout.showEmpty();
					}
				} else {
					// A non-zero code is shown the same way as a transport error.
					mLoadingLayout.showRequestError();
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				if (requestMode == 1) {
					mSmartRefreshLayout.finishRefresh(); //传入false表示刷新失败
				}
				if (requestMode == 2) {
					mSmartRefreshLayout.finishLoadMore();
				}
			}
		});
	}

	/**
	 * Deletes one entry on the server, showing progress and outcome in mDialogLoading; position is
	 * the adapter row removed on success.
	 */
	public void deleteDetection(String detectionId, int position) {
		if (!NetworkUtil.isConnected(AApplication.getInstance())) {
			mDialogLoading.setLockedFailed("网络连接错误");
			mDialogLoading.show();
			return;
		}
		OKHttpUtil.deleteDetection(detectionId, new CustomCallback() {
			@Override
			public void onStart(Request<String, ? extends Request> request) {
				super.onStart(request);
				mDialogLoading.setLocking("删除" + typeName);
				mDialogLoading.show();
			}

			@Override
			public void onError(Response<String> response) {
				super.onError(response);
				mDialogLoading.setLockedFailed("删除" + typeName + "失败");
			}

			@Override
			public void requestSuccess(int code, String result, String error) {
				if (code == 0) {
					mDialogLoading.setLockedSuccess("删除" + typeName + "成功");
					// Removes the row locally instead of reloading, then picks the content or
					// empty state from what remains.
					mAdapter.removeAt(position);
					if (detections.size() > 0) {
						mAdapter.setList(detections);
						mLoadingLayout.showSuccess();
					} else {
						mLoadingLayout.showEmpty();
					}
				} else {
					// Failure shows the server's error text.
					mDialogLoading.setLockedFailed(error);
				}
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_examining_report_list;
	}

	@OnClick({R.id.ivBack, R.id.tvAdd})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ivBack://返回键
				onBackPressed();
				break;
			case R.id.tvAdd://创建检测报告
				DetectionEditA.star(mContext, sourceId, null, type);
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// Both the back arrow and system back end here, returning RESULT_OK with the current entry
		// count.
		Intent intent = new Intent();
		intent.putExtra("size", detections.size());
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registered in onStart and unregistered in onDestroy, so events sent while the screen is
		// stopped but not destroyed still arrive.
		EventUtil.registerEvent(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMoonEvent(MessageEvent event) {
		// Only the RefreshDetection message matters; it reloads from offset 0 in mode 0, dropping
		// any appended pages.
		if (event.getMessage().equals(MessageEventEnum.RefreshDetection.name())) {
			initData(0);
		}
	}
}
