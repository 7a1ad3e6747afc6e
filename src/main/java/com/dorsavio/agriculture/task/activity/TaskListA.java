/*
 * Shows the task list screen: four tabs, each backed by a TaskListF fragment, under a search box
 * and an optional release button. The isRelease flag is read from the launching intent and picks
 * the title, whether the release button shows, and is passed to every tab's fragment. The search
 * text is trimmed and sent through EventUtil as a SearchTask MessageEvent. init reads isRelease,
 * so it relies on getIntentData having run first.
 */
package com.dorsavio.agriculture.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.ColorUtil;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.tools.ToolsKeyboard;
import com.dorsavio.agriculture.base.view.RoundShadowImageView;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.task.fragment.TaskListF;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：任务列表
 */
public class TaskListA extends BaseActivity {

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager2)
    ViewPager2 mViewPager2;
    @BindView(R.id.edit_seach_key)
    EditText mEditSearchkey;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.img_release)
    RoundShadowImageView mImgRelease;
    /**
     * Read once from the "isRelease" extra. It picks the title and the release button's
     * visibility, and it is handed unchanged to every TaskListF.
     */
    private boolean isRelease;
    /**
     * Holds the latest trimmed search text. It starts empty and is rewritten on every edit and
     * every editor action.
     */
    public String mSearchKey = "";
    private ToolsKeyboard mKeyboard;

    /**
     * The extra key written here must match the one read in getIntentData, or the screen always
     * opens with isRelease false.
     */
    public static void star(Context context, boolean isRelease) {
        Intent intent = new Intent(context, TaskListA.class);
        intent.putExtra("isRelease", isRelease);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        // A missing extra gives false, which selects the second title and hides the release
        // button.
        isRelease = getIntent().getBooleanExtra("isRelease", false);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Created before initView because the editor-action listener calls hideKeyboard on it.
        mKeyboard = new ToolsKeyboard(this);
        mKeyboard.hideKeyboard();
        if (isRelease) {
            setTitleText("任务列表");
        } else {
            setTitleText("我的任务");
        }
        initView();
    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        // One flag switches both the tab text colors and the indicator color between two sets of
        // color resources.
        mTabLayout.setTabTextColors(ColorUtil.getColorStateList(this,  isAgriculture?R.color.tablayout_text_colors:R.color.tablayout_text_colors_cultivate));
        mTabLayout.setSelectedTabIndicatorColor(ColorUtil.getColor(this, isAgriculture?R.color.tablayout_indicator_color:R.color.tablayout_indicator_color_cultivate));
    }

    private void initView() {
        mImgRelease.setShadowPosition(mImgRelease.getShadowPosition());
        if (isRelease) {
            mImgRelease.setVisibility(View.VISIBLE);
        } else {
            mImgRelease.setVisibility(View.GONE);
        }
        ivRight.setImageResource(R.drawable.search_white);
        // On an editor action the keyboard is hidden and the trimmed text is sent again. Returning
        // false leaves the action to the default handling.
        mEditSearchkey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                mKeyboard.hideKeyboard();
                mSearchKey = mEditSearchkey.getText().toString().trim();
                EventUtil.sentEvent(new MessageEvent(MessageEventEnum.SearchTask.name(), mSearchKey));
                return false;
            }
        });
        // Sends one SearchTask event after every change, so typing five characters sends five
        // events with growing keys.
        mEditSearchkey.addTextChangedListener(new MyWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mSearchKey = mEditSearchkey.getText().toString().trim();
                EventUtil.sentEvent(new MessageEvent(MessageEventEnum.SearchTask.name(), mSearchKey));
            }
        });
        initTabLayout();
    }

    public void initTabLayout() {
        // A title's position is the index given to TaskListF.newInstance, so reordering this list
        // changes which fragment each tab shows.
        final List<String> tabTitles = new ArrayList<>();
        tabTitles.add("全部任务");
        tabTitles.add("待完成");
        tabTitles.add("已失效");
        tabTitles.add("已完成");
        mViewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Built with this activity as host, so the fragments follow its lifecycle; the adapter may
        // destroy a page and create it again later.
        mViewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return TaskListF.newInstance(position, isRelease);
            }

            @Override
            public int getItemCount() {
                // The page count follows the title list, which keeps pages and tabs the same
                // length (four).
                return tabTitles.size();
            }
        });
        // The flags are autoRefresh true and smoothScroll false. attach must come after
        // setAdapter, because the mediator needs the adapter already set.
        new TabLayoutMediator(mTabLayout, mViewPager2, true, false,
                new TabLayoutMediator.TabConfigurationStrategy() {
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

    @OnClick(R.id.img_release)
    public void onViewClicked(View view) {
        // Only img_release is bound to this method, so only that case acts; it opens the task
        // creation screen.
        switch (view.getId()) {
            case R.id.img_release:
                TaskCreateA.star(mContext);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_task;
    }
}
