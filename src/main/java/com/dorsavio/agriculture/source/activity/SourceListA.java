/*
 * Shows a tabbed list of traceability records, one page per land type fetched from the server,
 * with a button that opens the screen for creating a new record. Setup adds a single SourceListF
 * with an empty type into the content container, then requests the land types. When the request
 * succeeds, the types fill landTypes, and initTabLayout builds the pager and tab titles from that
 * list. The activity also listens for WeChat result events and shows a toast for share outcomes.
 */
package com.dorsavio.agriculture.source.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.ColorUtil;
import com.common.utils.GsonUtils;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.even.WXPayResultEvent;
import com.dorsavio.agriculture.source.bean.LandType;
import com.dorsavio.agriculture.source.bean.LandTypeData;
import com.dorsavio.agriculture.source.fragment.SourceListF;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SourceListA extends BaseActivity {

    /**
     * Views are injected by ButterKnife from the layout returned by getLayoutId.
     */
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager2)
    ViewPager2 mViewPager2;
    @BindView(R.id.ivRight)
    ImageView ivRight;

    /**
     * Filled only by a successful land-type request; the pager adapter and tab titles both read
     * from it by position, so it must be filled before initTabLayout runs.
     */
    private List<LandType> landTypes = new ArrayList<>();
    /**
     * Created in init with the configured WeChat app ID; registration is turned off by the false
     * argument.
     */
    public IWXAPI api;

    /**
     * Starts the screen with no extras; everything it shows comes from the server.
     */
    public static void star(Context context) {
        Intent starter = new Intent(context, SourceListA.class);
        context.startActivity(starter);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The WeChat API handle is created before any view setup.
        api = WXAPIFactory.createWXAPI(this, Constants.getWXAPPID(), false);
        initView();
    }

    /**
     * Picks one of two colour sets for the tab text and indicator, depending on whether the
     * agriculture variant is active.
     */
    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        mTabLayout.setTabTextColors(ColorUtil.getColorStateList(this,isAgriculture ? R.color.tablayout_text_colors : R.color.tablayout_text_colors_cultivate));
        mTabLayout.setSelectedTabIndicatorColor(ColorUtil.getColor(this,isAgriculture ? R.color.tablayout_indicator_color : R.color.tablayout_indicator_color_cultivate));

    }

    private void initView() {
        setTitleText("溯源管理");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.drawable.add);
        // After a recreation the fragment manager restores the fragment it already held, so this
        // check stops a second copy being stacked in the container.
        if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            addFragment(this, R.id.content, SourceListF.newInstance(""));
        }
        // The request is asynchronous, so tabs appear only after a successful reply.
        getLandTypes();

    }

    private void getLandTypes() {
        OKHttpUtil.getLandTypes(new CustomCallback() {
            @Override
            public void requestSuccess(int code, String result, String msg) {
                AApplication.getInstance().printLog("获取地块类型", result);
                // Only code 0 builds the tabs; any other code leaves the pager without an adapter
                // and shows no tabs.
                if (code == 0) {
                    LandTypeData landTypeData = GsonUtils.parseJSON(result, LandTypeData.class);
                    // The list is appended to, not replaced, so it holds only one reply's types
                    // because the request is made once from initView.
                    landTypes.addAll(landTypeData.getLand_types());
                    initTabLayout();

                }
            }
        });
    }

    /**
     * Must run after landTypes is filled: the adapter takes its page count and each page's type
     * from the list, and the mediator takes each tab title from the same index.
     */
    public void initTabLayout() {
        mViewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        mViewPager2.setAdapter(new FragmentStateAdapter(this) {

            @Override
            public Fragment createFragment(int position) {
                // The numeric type becomes the fragment's string argument through concatenation,
                // e.g. type 3 becomes "3".
                return SourceListF.newInstance("" + landTypes.get(position).getType());
            }

            @Override
            public int getItemCount() {
                return landTypes.size();
            }
        });

        // With autoRefresh set to true, the tabs are rebuilt when the adapter's data changes; with
        // smoothScroll set to false, tapping a tab jumps straight to its page. attach() is what
        // creates the tabs.
        new TabLayoutMediator(mTabLayout, mViewPager2, true, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(landTypes.get(position).getName());
            }

        }).attach();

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


    /**
     * Only the add icon is handled; it opens the create screen with a null first argument and an
     * empty string.
     */
    @OnClick({R.id.ivRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivRight:
                SourceCreateA.start(mContext, null,"");
                break;
        }
    }


    /**
     * Delivered on the main thread so the toasts can be shown directly; the event's type field
     * selects the kind of WeChat result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(WXPayResultEvent mWXPayResultEvent) {

        int type = mWXPayResultEvent.getType();
        int WXErrCode = mWXPayResultEvent.getErrCode();

        // type 2: WeChat share result
        if (type == 2) {
            // Error codes other than these four are ignored without feedback.
            switch (WXErrCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    //分享被拒绝
                    Toast.makeText(this, "拒绝微信分享", Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    Toast.makeText(this, "微信分享成功", Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    //分享取消
                    Toast.makeText(this, "取消微信分享", Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    Toast.makeText(this, "不支持微信分享", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tracing_source;
    }
}
