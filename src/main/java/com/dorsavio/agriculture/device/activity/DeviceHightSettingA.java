/*
 * Lists the user's devices of one kind under two tabs, own devices and shared devices, each backed
 * by a DeviceTypeListF. The "from" extra picks the kind: 0 means control devices and any other
 * value means monitor devices. It sets both the title and the type string passed to each tab's
 * fragment. The scan icon asks for storage and camera permissions and opens ScanBaseActivity for a
 * result. If the scanned text carries device_key and device_token query parameters, they are
 * handed to ProductsInfoActivity.
 */
package com.dorsavio.agriculture.device.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.ColorUtil;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.fragment.DeviceTypeListF;
import com.dorsavio.agriculture.util.ToastUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 高级配置
 */
public class DeviceHightSettingA extends BaseActivity {
	private static final String FROM = "from";
	private int from;
	
	/**
	 * from is stored under the FROM key that getIntentData reads back.
	 */
	public static void star(Context context, int from) {
		Intent intent = new Intent(context, DeviceHightSettingA.class);
		intent.putExtra(FROM, from);
		context.startActivity(intent);
	}
	
	@BindView(R.id.mTabLayout)
	TabLayout mTabLayout;
	@BindView(R.id.mViewPager2)
	ViewPager2 mViewPager2;
	@BindView(R.id.ivRight)
	ImageView ivRight;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_device_type_list;
	}
	
	@Override
	protected void init(Bundle savedInstanceState) {
		initView();
	}
	
	@Override
	protected void getIntentData() {
		// A missing extra defaults to 0, so such a launch shows control devices.
		from = getIntent().getIntExtra(FROM, 0);
	}
	
	@Override
	protected void initPackageNameShow(boolean isAgriculture) {
		mTabLayout.setTabTextColors(ColorUtil.getColorStateList(this, isAgriculture ? R.color.tablayout_text_colors : R.color.tablayout_text_colors_cultivate));
		mTabLayout.setSelectedTabIndicatorColor(ColorUtil.getColor(this, isAgriculture ? R.color.tablayout_indicator_color : R.color.tablayout_indicator_color_cultivate));
	}
	
	private void initView() {
		setTitleText(from == 0 ? "控制设备" : "监测设备");
		ivRight.setVisibility(View.VISIBLE);
		ivRight.setImageResource(R.drawable.mine_scan);
		initTabLayout();
	}
	
	public void initTabLayout() {
		List<String> tabTitles = new ArrayList<>();
		tabTitles.add("我的设备");
		tabTitles.add("共享设备");
		mViewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
		mViewPager2.setAdapter(new FragmentStateAdapter(this) {
			
			@Override
			public Fragment createFragment(int position) {
				// The page position doubles as the list kind; for example, from = 1 at position 1
				// yields newInstance(1, 1, "monitor").
				return DeviceTypeListF.newInstance(position, from, from == 0 ? "control" : "monitor");
			}
			
			@Override
			public int getItemCount() {
				return tabTitles.size();
			}
		});
		
		// autoRefresh true repopulates the tabs when the adapter's data changes, and smoothScroll
		// false makes a tab tap jump to its page without animating.
		TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(
				mTabLayout, mViewPager2,
				true,
				false,
				new TabLayoutMediator.TabConfigurationStrategy() {
					@Override
					public void onConfigureTab(TabLayout.Tab tab, int position) {
						tab.setText(tabTitles.get(position));
					}
				});
		/*执行绑定*/
		tabLayoutMediator.attach();
		
		mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				super.onPageScrolled(position, positionOffset, positionOffsetPixels);
			}
			
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				super.onPageScrollStateChanged(state);
			}
		});
	}
	
	@OnClick({R.id.ivRight})
	public void onViewClicked(View view) {
		if (view.getId() == R.id.ivRight) {
			addDevice();
		}
	}
	
	//添加设备
	private void addDevice() {
		// explainReasonBeforeRequest shows the reason dialog before the system prompt, and the
		// forward-to-settings dialog appears for permissions the user has permanently denied.
		PermissionX.init(this)
				.permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.CAMERA)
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
						// The scanner opens only when all three permissions are granted; a partial
						// grant ends here without any message.
						if (allGranted) {
							Intent intent = new Intent(mContext, ScanBaseActivity.class);
							// 999 is the request code that onActivityResult matches to pick out
							// the scan result.
							startActivityForResult(intent, 999);
						}
					}
				});
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results for other request codes pass through after the super call and nothing else
		// happens.
		if (requestCode == 999) {
			if (data != null) {
				String res = data.getStringExtra("wannooData");
				// Both parameter names must appear before the text is parsed as a URI; for
				// example, a scan whose query is device_key=k1&device_token=t1 opens
				// ProductsInfoActivity with key "k1" and token "t1".
				if (res.contains("device_key") && res.contains("device_token")) {
					Uri uri = Uri.parse(res);
					String key = uri.getQueryParameter("device_key");
					String token = uri.getQueryParameter("device_token");
					Intent intent = new Intent(mContext, ProductsInfoActivity.class);
					intent.putExtra("key", key);
					intent.putExtra("token", token);
					startActivity(intent);
				} else {
					// Any other scanned text shows a toast asking for a rescan and opens nothing.
					ToastUtil.showToastCenter("链接错误，请重新扫描");
				}
			}
		}
	}
}
