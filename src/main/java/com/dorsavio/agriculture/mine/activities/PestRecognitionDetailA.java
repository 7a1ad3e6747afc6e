/*
 * Shows one pest, received through the "pest" intent extra: its name, its image and a three-tab
 * pager of article lists. initView depends on pest already having been read by getIntentData. It
 * sizes a top spacer to the status bar height, fills the header and then builds the tabs. Each
 * page is a PestArticleF built from the tab index and the pest's id and father id, and
 * TabLayoutMediator keeps the tab strip and the pages in step. initPackageNameShow picks the tab
 * colours by mode.
 */
package com.dorsavio.agriculture.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.common.utils.ColorUtil;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragmentActivity;
import com.dorsavio.agriculture.base.utils.ConvertUtils;
import com.dorsavio.agriculture.mine.bean.Pest;
import com.dorsavio.agriculture.mine.fragment.PestArticleF;
import com.dorsavio.agriculture.util.GlideUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class PestRecognitionDetailA extends BaseFragmentActivity {


    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager2)
    ViewPager2 mViewPager2;
    @BindView(R.id.tvDesc)
    TextView tvDesc;

    /**
     * The Pest taken from the intent. initView and createFragment both dereference it, so the
     * screen needs the "pest" extra.
     */
    private Pest pest;


    /**
     * The extra key "pest" must match the key read in getIntentData.
     */
    public static void star(Context context, Pest pest) {
        Intent intent = new Intent(context, PestRecognitionDetailA.class);
        intent.putExtra("pest", pest);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        pest = getIntent().getParcelableExtra("pest");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pest_recognition_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        // Both the text colour list and the indicator colour switch between the default resources
        // and the cultivate variants, depending on the mode flag.
        mTabLayout.setTabTextColors(ColorUtil.getColorStateList(this, isAgriculture ? R.color.tablayout_text_colors : R.color.tablayout_text_colors_cultivate));
        mTabLayout.setSelectedTabIndicatorColor(ColorUtil.getColor(this, isAgriculture ? R.color.tablayout_indicator_color : R.color.tablayout_indicator_color_cultivate));
    }


    //页面
    private void initView() {
        setTitleText("病虫害防治");

        //状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Gives the top spacer the status bar's height, so the header starts below the status
            // bar.
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) viewTop.getLayoutParams();
            p.height = ConvertUtils.getStatusBarHeight(getResources());// 状态栏高度
            viewTop.setLayoutParams(p);
        }

        tvName.setText(pest.getName());
        tvDesc.setText(AApplication.getInstance().isAgriculture() ? "爬山虎-智慧种植·病虫害防治百科" : "八爪鱼-智慧养殖·病虫害防治百科");
        // The stored image path goes through Constants.getImageUrl to become a loadable URL before
        // Glide shows it in ivIcon.
        GlideUtil.displayImage(mContext, Constants.getImageUrl(pest.getImage()), ivIcon);

        initTabLayout();
    }

    public void initTabLayout() {

        // The list order fixes the tab positions 0, 1 and 2. The same position is passed to
        // PestArticleF, so reordering the titles changes which list each tab shows.
        final List<String> tabTitles = new ArrayList<>();
        tabTitles.add("全部");
        tabTitles.add("病害");
        tabTitles.add("虫害");

        //设置横向滑动
        mViewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);


        //切换fragment
        mViewPager2.setAdapter(new FragmentStateAdapter(this) {

            @Override
            public Fragment createFragment(int position) {
                // For example, opening the second tab builds PestArticleF.newInstance(1, pest id,
                // pest father id).
                return PestArticleF.newInstance(position, pest.getId(), pest.getFather_id());
            }

            @Override
            public int getItemCount() {
                // The page count comes from tabTitles, so the number of pages always matches the
                // number of tab labels.
                return tabTitles.size();
            }
        });

        //连接两个
        new TabLayoutMediator(mTabLayout, mViewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(tabTitles.get(position));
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


}
