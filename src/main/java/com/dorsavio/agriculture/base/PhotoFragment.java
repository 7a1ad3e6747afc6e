/*
 * Fragment for picking up to maxNum photos in a fixed grid; it keeps pictureDatas and the
 * gallery's selection in step. pictureDatas holds the pictures in display order and ends with a
 * null add slot while there is room. PhotoAdapter is built on this same list, and the code reads
 * pictureDatas after adapter calls to see their effect. Tapping the add slot opens
 * PictureSelector; onResult merges the chosen files into the grid. Delete taps update both lists.
 * After every change, PhotoListener gets a copy of the list without the add slot.
 */
package com.dorsavio.agriculture.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.widgets.ScrollEnabledGridLayoutManager;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.view.GlideEngine;
import com.dorsavio.agriculture.mine.bean.PictureData;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class PhotoFragment extends BaseFragment implements OnResultCallbackListener<LocalMedia> {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private PhotoAdapter mAdapter;
    /**
     * Pictures in grid order. While fewer than maxNum pictures are held, the last entry is null
     * and stands for the add button.
     */
    private ArrayList<PictureData> pictureDatas = new ArrayList<>();
    /**
     * The gallery's latest selection. It is passed back to the picker so local images already in
     * the grid open pre-selected.
     */
    private List<LocalMedia> selectionData = new ArrayList<>();

    private int emptyWidth;
    private int maxNum = 10;//图片最大张数
    private int row = 4;//每行显示的列数

    public static PhotoFragment newInstance(int maxNum, int row, int emptyWidth) {

        Bundle args = new Bundle();
        PhotoFragment fragment = new PhotoFragment();
        args.putInt("maxNum", maxNum);
        args.putInt("row", row);
        args.putInt("emptyWidth", emptyWidth);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the other factory, but it also seeds the grid with pictures that are already
     * attached, for example remote ones.
     */
    public static PhotoFragment newInstance(int maxNum, int row, int emptyWidth, ArrayList<PictureData> pictureDatas) {

        Bundle args = new Bundle();
        PhotoFragment fragment = new PhotoFragment();
        args.putInt("maxNum", maxNum);
        args.putInt("row", row);
        args.putInt("emptyWidth", emptyWidth);
        args.putParcelableArrayList("pictureDatas", pictureDatas);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 接口回调
     */
    public interface PhotoListener {
        void onResult(ArrayList<PictureData> pictureList);
    }

    private PhotoListener mPhotoListener;

    public void setPhotoListener(PhotoListener l) {
        this.mPhotoListener = l;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo;
    }

    @Override
    protected void initrguments(Bundle bundle) {
        if (bundle != null) {
            // Missing keys fall back to the field defaults: 10 pictures and 4 columns. emptyWidth
            // falls back to 0.
            maxNum = bundle.getInt("maxNum", 10);
            row = bundle.getInt("row", 4);
            emptyWidth = bundle.getInt("emptyWidth");
            ArrayList<PictureData> list = bundle.getParcelableArrayList("pictureDatas");
            if (list != null) {
                pictureDatas.addAll(list);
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
        // The add slot is appended only when there is room. A grid seeded with maxNum pictures
        // starts with no add button.
        if (pictureDatas.size() < maxNum) {
            pictureDatas.add(null);
        }
        //使用GridLayoutManager
        ScrollEnabledGridLayoutManager layoutManager = new ScrollEnabledGridLayoutManager(getActivity(), row);
        // Scrolling is turned off so the grid shows all its rows inside the enclosing layout and
        // does not scroll by itself.
        layoutManager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new PhotoAdapter(pictureDatas, row, emptyWidth);
        mAdapter.addChildClickViewIds(R.id.ivDel);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ivDel) {
                    PictureData pictureData = pictureDatas.get(position);
                    // A local file is also removed from selectionData, matched by its compressed
                    // path, so the next picker opening does not pre-select it again.
                    if (pictureData.isLocal()) {
                        for (int i = 0; i < selectionData.size(); i++) {
                            if (pictureData.getPath().equals(selectionData.get(i).getCompressPath())) {
                                selectionData.remove(i);
                                break;
                            }
                        }
                    }
                    //图片满的时候，删除后在底部补回添加按钮
                    if (pictureDatas.size() == maxNum && pictureDatas.get(pictureDatas.size() - 1) != null) {
                        mAdapter.removeAt(position);
                        pictureDatas.add(null);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter.removeAt(position);
                    }
                    ArrayList<PictureData> list = new ArrayList<>();
                    list.addAll(pictureDatas);
                    // The trailing null only belongs to the grid. The copy sent to the listener
                    // keeps just the real pictures.
                    if (list.get(list.size() - 1) == null) {
                        list.remove(list.size() - 1);
                    }
                    if (mPhotoListener != null) {
                        mPhotoListener.onResult(list);
                    }
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Remote pictures are counted because the picker only re-selects local files. The
                // room left for the gallery is maxNum minus that count.
                ArrayList<PictureData> list = new ArrayList<>();
                for (int i = 0; i < pictureDatas.size(); i++) {
                    PictureData pictureData = pictureDatas.get(i);
                    if (pictureData != null && !pictureData.isLocal()) {//统计网络图片
                        list.add(pictureData);
                    }
                }
                // Example: maxNum 10 with 3 remote pictures lets the picker hold 7 images. That
                // total includes the local ones re-selected through selectionData.
                int maxSelectNum = maxNum - list.size();
                PictureData pictureData = pictureDatas.get(position);
                // Only the add slot opens the gallery. Taps on pictures do nothing here.
                if (pictureData == null) {
                    // Images are compressed, and the compressed path is what identifies a local
                    // picture everywhere else in this class.
                    PictureSelector.create(getActivity()).openGallery(PictureMimeType.ofImage()).isCompress(true).minimumCompressSize(100).maxSelectNum(maxSelectNum).selectionData(selectionData)
                            .loadImageEngine(GlideEngine.createGlideEngine()).forResult(PhotoFragment.this);

                }
            }
        });
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // The picker returns the whole selection, not just new picks, so the stored selection is
        // replaced outright.
        selectionData.clear();
        selectionData.addAll(result);
        // Local pictures that are no longer in the selection are taken out of the grid.
        for (int j = pictureDatas.size() - 1; j >= 0; j--) {
            PictureData pictureData = pictureDatas.get(j);
            if (pictureData != null && pictureData.isLocal() && !isSelected(result, pictureData.getPath())) {
                mAdapter.removeAt(j);
            }
        }
        for (int i = 0; i < result.size(); i++) {
            PictureData data = new PictureData();
            data.setPath(result.get(i).getCompressPath());
            data.setLocal(true);
            //判断所选的图片是否与已选的图片重复
            boolean isAdd = true;
            // Only local entries are compared, by path. Images that were already in the grid are
            // skipped, so a returned selection never adds a duplicate.
            for (int j = 0; j < pictureDatas.size(); j++) {
                PictureData pictureData = pictureDatas.get(j);
                if (pictureData != null && pictureData.isLocal()) {
                    if (data.getPath().equals(pictureData.getPath())) {
                        isAdd = false;
                        break;
                    }
                }
            }
            if (isAdd) {
                // Inserting at size - 1 puts the new picture just before the add slot, so the slot
                // stays last.
                mAdapter.addData(pictureDatas.size() - 1, data);
                //移除加号
                if (pictureDatas.size() == maxNum + 1) {
                    mAdapter.removeAt(pictureDatas.size() - 1);
                }
            }
        }
        ArrayList<PictureData> list = new ArrayList<>();
        list.addAll(pictureDatas);
        if (list.get(list.size() - 1) == null) {
            list.remove(list.size() - 1);
        }
        if (mPhotoListener != null) {
            mPhotoListener.onResult(list);
        }
    }

    /**
     * Returns whether any returned media has this compressed path.
     */
    private boolean isSelected(List<LocalMedia> result, String path) {
        for (LocalMedia media : result) {
            if (path.equals(media.getCompressPath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Cancelling the picker leaves the grid and the selection unchanged.
     */
    @Override
    public void onCancel() {

    }
}
