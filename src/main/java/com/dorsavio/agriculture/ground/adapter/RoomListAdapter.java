/*
 * Binds Room entries to item_room_list rows wrapped in a SwipeMenuLayout with top and delete
 * actions, and passes taps on those actions to a SwipeMenuLinister. Each bind sets the connector
 * views by position, then the name, plot area, device count, image and a variety tag whose color
 * depends on whether the app runs in agriculture mode. Whether rows can be swiped is fixed by the
 * constructor flag; the adapter also implements DraggableModule.
 */
package com.dorsavio.agriculture.ground.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.ColorUtil;
import com.common.widgets.ShapeTextView;
import com.common.widgets.SwipeMenuLayout;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.tools.ToolsText;
import com.dorsavio.agriculture.ground.bean.Room;
import com.dorsavio.agriculture.util.GlideUtil;

import java.util.List;

public class RoomListAdapter extends BaseQuickAdapter<Room, BaseViewHolder> implements DraggableModule {
    /**
     * Applied to every row's SwipeMenuLayout on each bind; set only in the constructor.
     */
    private boolean isSwipeEnabled;
    /**
     * May be null, in which case a tap still closes the menu but nothing is notified.
     */
    private SwipeMenuLinister mSwipeMenuLinister;

    public RoomListAdapter(List<Room> data, boolean isSwipeEnabled, SwipeMenuLinister mSwipeMenuLinister) {
        super(R.layout.item_room_list, data);
        this.isSwipeEnabled = isSwipeEnabled;
        this.mSwipeMenuLinister = mSwipeMenuLinister;
    }

    @Override
    protected void convert(BaseViewHolder helper, Room item) {
        // The first row hides its top views and the last row hides its bottom views, so a one-item
        // list hides both; setVisible(false) keeps the views' space. Every branch sets both views
        // so recycled rows don't keep stale visibility.
        if (getData().size() > 0) {
            if (helper.getLayoutPosition() == 0) {
                helper.setVisible(R.id.viewTop, false);
                helper.setVisible(R.id.viewSWTop, false);
            } else {
                helper.setVisible(R.id.viewTop, true);
                helper.setVisible(R.id.viewSWTop, true);
            }
            if (helper.getLayoutPosition() == getData().size() - 1) {
                helper.setVisible(R.id.viewBottom, false);
                helper.setVisible(R.id.viewSWBottom, false);
            } else {
                helper.setVisible(R.id.viewBottom, true);
                helper.setVisible(R.id.viewSWBottom, true);
            }
        }
        helper.setText(R.id.tvName, item.getName());

        // Any exception while reading the area, such as a null extra or a null mu_area, falls back
        // to a 0 label instead of failing the bind.
        try {
            helper.setText(R.id.tvPlotArea, "地块面积：" + ToolsText.keepTwo(item.getExtra().getMu_area().doubleValue()) + "亩");
        } catch (Exception e) {
            helper.setText(R.id.tvPlotArea, "地块面积：" + "0亩");
        }
        helper.setText(R.id.tvDeviceNum, "绑定设备：" + item.getDevice_count() + "台");
        ImageView ivIcon = (ImageView) helper.getView(R.id.ivIcon);
        GlideUtil.displayImage(getContext(), Constants.getImageUrl(item.getExtra().getImage()), ivIcon);
        SwipeMenuLayout mSwipeMenuLayout = (SwipeMenuLayout) helper.getView(R.id.mSwipeMenuLayout);
        mSwipeMenuLayout.setIos(true);
        mSwipeMenuLayout.setSwipeEnable(isSwipeEnabled);
        TextView tvTop = (TextView) helper.getView(R.id.tvTop);
        TextView tvDel = (TextView) helper.getView(R.id.tvDel);
        // Listeners are replaced on each bind. The position is read when the tap happens, not at
        // bind time, so it reflects any moves since the row was bound; the menu closes before the
        // callback runs.
        tvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSwipeMenuLayout.quickClose();
                if (mSwipeMenuLinister != null) {
                    mSwipeMenuLinister.top(item, helper.getLayoutPosition());
                }
            }
        });
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSwipeMenuLayout.quickClose();
                if (mSwipeMenuLinister != null) {
                    mSwipeMenuLinister.del(item, helper.getLayoutPosition());
                }
            }
        });
        ShapeTextView tvType = (ShapeTextView) helper.getView(R.id.tvType);
        // A non-empty varieties value shows that text on a filled tag, green in agriculture mode
        // and blue otherwise, with white text; a null or empty value shows the idle label in grey.
        if (item.getExtra().getVarieties() != null && !"".equals(item.getExtra().getVarieties())) {
            helper.setText(R.id.tvType, item.getExtra().getVarieties());
            tvType.setSolid(ColorUtil.getColor(getContext(), AApplication.getInstance().isAgriculture() ? R.color.green : R.color.blue));
            tvType.setTextColor(ColorUtil.getColor(getContext(), R.color.white));
        } else {
            helper.setText(R.id.tvType, "闲置中");
            tvType.setSolid(ColorUtil.getColor(getContext(), R.color.grey_f5));
            tvType.setTextColor(ColorUtil.getColor(getContext(), R.color.grey_66));
        }
    }

    /**
     * Callbacks for the two swipe menu actions. Each receives the bound Room and its layout
     * position at the moment of the tap.
     */
    public interface SwipeMenuLinister {
        void top(Room item, int position);

        void del(Room item, int position);
    }
}
