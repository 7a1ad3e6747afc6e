/*
 * Full-screen activity for swiping through a list of image paths, opened through start(). onCreate
 * reads the list and the start index from the Intent, binds the views and then sets up the pager.
 * That order matters because initView and initViewPager both read photos and index. A page-change
 * listener keeps index and the "n/total" counter in step with the pager. Tapping any photo closes
 * the screen.
 */
package com.dorsavio.agriculture.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.common.widgets.ViewPagerFixed;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.ArrayList;

public class PhotoPreviewA extends AppCompatActivity {

    private PhotoPreviewA mContext;
    private MyPageAdapter mAdapter;

    private ViewPagerFixed mViewPager;
    private TextView tvIndex;
    /**
     * Zero-based position of the page on screen; the counter shows it plus one.
     */
    private int index = 0;//当前位置 初始为0
    private ArrayList<String> photos;

    /**
     * 启动页面
     */
    public static void start(Context context, ArrayList<String> photos, int index) {
        Intent intent = new Intent(context, PhotoPreviewA.class);
        // The list goes in as a serializable extra under "images". getPhotos reads that key back
        // with getStringArrayListExtra.
        intent.putExtra("images", photos);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android does not accept window features after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo_preview);
        mContext = this;
        getPhotos();
        initView();
        initViewPager();
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        mAdapter = new MyPageAdapter(this, photos);
        mViewPager.setAdapter(mAdapter);
        // Passing false jumps straight to the requested page with no scroll animation.
        mViewPager.setCurrentItem(index, false);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                index = position;
                // Example: page 0 of 3 shows "1/3".
                tvIndex.setText((index + 1) + "/" + photos.size());
            }
        });
    }

    /**
     * 获取图片
     */
    private void getPhotos() {
        photos = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            //获取图片信息
            ArrayList<String> list = intent.getStringArrayListExtra("images");
            // A missing or empty extra leaves photos empty. The pager then has no pages and the
            // counter reads "1/0".
            if (list != null && list.size() > 0) {
                photos.addAll(list);
            }
            //获取当前位置
            index = intent.getIntExtra("index", 0);
        }
    }

    private void initView() {
        mViewPager = findViewById(R.id.mViewPager);
        tvIndex = findViewById(R.id.tvIndex);
        tvIndex.setText((index + 1) + "/" + photos.size());
    }

    /**
     * Pager adapter that builds one zoomable PhotoView per image path. Each page is added to the
     * container on creation and removed on destruction.
     */
    public static class MyPageAdapter extends PagerAdapter {

        private ArrayList<String> images = new ArrayList<>();
        private Activity mActivity;

        public MyPageAdapter(Activity activity, ArrayList<String> images) {
            mActivity = activity;
            this.images = images;
        }

        public void setData(ArrayList<String> images) {
            // This swaps the list without notifying the pager. The caller must call
            // notifyDataSetChanged for the change to show.
            this.images = images;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView view = new PhotoView(mActivity);
            // A single tap on the photo acts like the back key, which closes the preview.
            view.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    mActivity.onBackPressed();
                }
            });
            container.addView(view);
            GlideUtil.displayImage(mActivity, images.get(position), view);
            return view;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so a list
            // replaced through setData is shown in full.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }
    }
}
