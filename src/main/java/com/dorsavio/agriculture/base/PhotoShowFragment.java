/*
 * Fragment that shows a fixed, non-scrolling grid of image paths through PhotoShowAdapter. Tapping
 * a cell opens PhotoPreviewA at that cell with the whole list. Column count, margin and paths come
 * from the arguments set by newInstance. setData can later replace the paths in the list the
 * adapter already holds.
 */
package com.dorsavio.agriculture.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.widgets.ScrollEnabledGridLayoutManager;
import com.dorsavio.agriculture.R;

import java.util.ArrayList;

public class PhotoShowFragment extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private PhotoShowAdapter mAdapter;
    /**
     * The adapter is built on this list object, so setData refills it in place instead of
     * assigning a new list.
     */
    private ArrayList<String> photos = new ArrayList<>();

    private int emptyWidth;
    private int row = 4;//每行显示的列数

    public static PhotoShowFragment newInstance(int row, int emptyWidth, ArrayList<String> photos) {

        Bundle args = new Bundle();
        PhotoShowFragment fragment = new PhotoShowFragment();
        args.putInt("row", row);
        args.putInt("emptyWidth", emptyWidth);
        args.putStringArrayList("photos", photos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo;
    }

    @Override
    protected void initrguments(Bundle bundle) {
        if (bundle != null) {
            // A missing column count falls back to 4, and a missing emptyWidth falls back to 0.
            row = bundle.getInt("row", 4);
            emptyWidth = bundle.getInt("emptyWidth");
            ArrayList<String> list = bundle.getStringArrayList("photos");
            if (list != null) {
                photos.addAll(list);
            }
        }
    }

    @Override
    protected void init() {
        initRecyclerView();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        //使用GridLayoutManager
        ScrollEnabledGridLayoutManager layoutManager = new ScrollEnabledGridLayoutManager(getActivity(), row);
        // Scrolling is turned off so every row is laid out inside the enclosing layout.
        layoutManager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new PhotoShowAdapter(photos, row, emptyWidth);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The full list is passed along, so the preview can swipe to the other photos and
                // opens on the tapped one.
                PhotoPreviewA.start(getActivity(),photos,position);
            }
        });
    }

    /**
     * 设置数据
     */
    public void setData(ArrayList<String> photos) {
        // mAdapter is only created in init, so calling this before the view is set up throws a
        // NullPointerException.
        this.photos.clear();
        this.photos.addAll(photos);
        mAdapter.notifyDataSetChanged();
    }

}
