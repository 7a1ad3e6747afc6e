/*
 * Shows a centered dialog-style screen that lists the planting histories of one room, 20 per page,
 * and lets the user pick one. The adapter's checkPosition holds the single selection. It resets to
 * the first row on each full reload and moves to the entry whose id equals the plantingHistoryId
 * passed in, when one is found. Loading uses the same offset and mode scheme, with 0 first load, 1
 * refresh and 2 load more. Confirming returns the chosen id, name, start and end time; cancelling
 * or an empty list finishes without a result.
 */
package com.dorsavio.agriculture.source.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.source.adapter.PlantingHistoryAdapter;
import com.dorsavio.agriculture.source.bean.PlantingHistory;
import com.dorsavio.agriculture.source.bean.PlantingHistoryData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ThemUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择要绑定的种养履历
 */
public class DialogProductSource extends BaseActivity {
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.mSmartRefreshLayout)
	SmartRefreshLayout mSmartRefreshLayout;
	@BindView(R.id.tvSure)
	ShapeTextView tvSure;
	@BindView(R.id.mLoadingLayout)
	LoadingLayout mLoadingLayout;
	@BindView(R.id.mRecyclerView)
	RecyclerView mRecyclerView;

	/**
	 * Server offset: 0 unless loading more, then the count already listed.
	 */
	private int loadMoreForm;//刷新数据的form
	private int refreshMode;//刷新的状态
	private PlantingHistoryAdapter mAdapter;

	private String roomId;
	private String title = "";
	/**
	 * Id to preselect; null or empty skips the preselection scan.
	 */
	private String plantingHistoryId = "";
	private List<PlantingHistory> plantingHistorys = new ArrayList<>();

	/**
	 * Launches for a result; title becomes the heading and roomId scopes the query.
	 */
	public static void star(Activity context, String title, String roomId, String plantingHistoryId, int requestCode) {
		Intent intent = new Intent(context, DialogProductSource.class);
		intent.putExtra("title", title);
		intent.putExtra("roomId", roomId);
		intent.putExtra("plantingHistoryId", plantingHistoryId);
		context.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void getIntentData() {
		title = getIntent().getStringExtra("title");
		roomId = getIntent().getStringExtra("roomId");
		plantingHistoryId = getIntent().getStringExtra("plantingHistoryId");
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		try {
			// Sizes the window to full width and content height and centers it; if that throws,
			// the user is told and the screen finishes.
			Window window = getWindow();
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.WRAP_CONTENT);
			window.setGravity(Gravity.CENTER);
		} catch (Exception e) {
			ToastUtil.showToastCenter("抱歉！这个功能出了点问题,用不了。");
			this.finish();
		}
		initView();
		initData(0);
	}


	private void initView() {
		// The confirm button takes the theme colour.
		tvSure.setSolid(ThemUtil.getThemColor());
		tvTitle.setText(title);
		// The loading state shows until the first response replaces it.
		mLoadingLayout.showLoading();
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
		// Load-more stays enabled even when the entries do not fill the dialog.
		mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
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
		plantingHistorys = new ArrayList<>();
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mAdapter = new PlantingHistoryAdapter(plantingHistorys);
		mRecyclerView.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
				// Single choice: only the index is stored, and a full redraw moves the highlight.
				mAdapter.checkPosition = position;
				mAdapter.notifyDataSetChanged();
			}
		});
	}

	private void initData(int mode) {
		//加载更多
		if (mode == 2) {
			//设置开始位置
			loadMoreForm = plantingHistorys.size();
		} else {
			loadMoreForm = 0;
		}
		refreshMode = mode;
		getPlantingHistory();
	}

	public void getPlantingHistory() {
		// Offline: no request is sent, and any running spinner is ended here since no callback
		// will follow.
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
		OKHttpUtil.getPlantingHistory(loadMoreForm, 20, roomId, true, true, new CustomCallback() {
			@Override
			public void onError(Response<String> response) {
				super.onError(response);
				AApplication.getInstance().printLog("获取种养历史onError", response.getException().toString());
				mLoadingLayout.showRequestError();
			}

			@Override
			public void requestSuccess(int code, String result, String error) {
				AApplication.getInstance().printLog("获取种养历史onSuccess", result);
				if (code == 0) {
					PlantingHistoryData plantingHistoryData = GsonUtils.parseJSON(result, PlantingHistoryData.class);
					// A full reload empties the list and defaults the selection to the first row;
					// load more keeps both.
					if (refreshMode != 2) {
						plantingHistorys.clear();
						mAdapter.checkPosition = 0;
					}
					plantingHistorys.addAll(plantingHistoryData.getHistories());
					// Scans the whole accumulated list after every page, comparing ids as strings,
					// e.g. id "57" at index 23 after the second page sets checkPosition to 23;
					// with no match the previous selection stays.
					if (plantingHistoryId != null && !"".equals(plantingHistoryId)) {
						for (int i = 0; i < plantingHistorys.size(); i++) {
							if (plantingHistoryId.equals(plantingHistorys.get(i).getId() + "")) {
								mAdapter.checkPosition = i;
								break;
							}
						}
					}
					// Fewer than 20 returned means there is no further page.
					if (plantingHistoryData.getHistories().size() < 20) {
						mSmartRefreshLayout.finishRefreshWithNoMoreData();
					}
					if (plantingHistorys.size() > 0) {
						mAdapter.setList(plantingHistorys);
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
				// Ends the spinner that matches refreshMode as read when the request finishes,
				// after success or error.
				if (refreshMode == 1) {
					mSmartRefreshLayout.finishRefresh(); //传入false表示刷新失败
				}
				if (refreshMode == 2) {
					mSmartRefreshLayout.finishLoadMore();
				}
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_product_source;
	}

	@OnClick({R.id.tvCancel, R.id.tvSure})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			// Cancel closes with no result set, so the caller gets RESULT_CANCELED, and plays the
			// shrink animation.
			case R.id.tvCancel:
				finish();
				overridePendingTransition(R.anim.abc_grow_fade_in_from_bottom,
						R.anim.abc_shrink_fade_out_from_bottom);
				break;
			case R.id.tvSure:
				Intent mIntent = new Intent();
				// With an empty list there is no row for checkPosition to read, so the user is
				// told to create a history first and the screen closes without a result.
				if (plantingHistorys.size() > 0) {
					// Returns the checked row's fields; the id goes back as a string.
					mIntent.putExtra("id", plantingHistorys.get(mAdapter.checkPosition).getId() + "");
					mIntent.putExtra("name", plantingHistorys.get(mAdapter.checkPosition).getName());
					mIntent.putExtra("startTime", plantingHistorys.get(mAdapter.checkPosition).getStart_time());
					mIntent.putExtra("endTime", plantingHistorys.get(mAdapter.checkPosition).getEnd_time());
					setResult(Activity.RESULT_OK, mIntent);
					finish();
					overridePendingTransition(R.anim.abc_grow_fade_in_from_bottom,
							R.anim.abc_shrink_fade_out_from_bottom);
				} else {
					ToastUtil.showToastCenter("暂无种养历史,请先创建种养历史！");
					finish();
				}
				break;
		}
	}
}
