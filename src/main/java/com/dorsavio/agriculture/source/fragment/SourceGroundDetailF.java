/*
 * Shows a read-only detail page for one Source.Extra.Room. newInstance puts the room into the
 * argument Bundle under the key "room", initrguments reads it back, and init then fills the bound
 * text views from it. The arguments must therefore be read before init runs.
 */
package com.dorsavio.agriculture.source.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.source.bean.Source;
import com.dorsavio.agriculture.util.StringUtil;

public class SourceGroundDetailF extends BaseFragment {

    private Source.Extra.Room room;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_lnt)
    TextView tvLnt;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_breed_type)
    TextView tvBreedType;
    @BindView(R.id.tv_breed_variety)
    TextView tvBreedVariety;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ground_detail_info_source;
    }

    @Override
    protected void initrguments(Bundle args) {
        room = args.getParcelable("room");
    }

    @Override
    protected void init() {
        initView();
    }

    public static SourceGroundDetailF newInstance(Source.Extra.Room room) {
        SourceGroundDetailF fragment = new SourceGroundDetailF();
        Bundle args = new Bundle();
        args.putParcelable("room", room);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        tvName.setText(room.getName());
        // Only the name comes from the room itself; when extra is null the remaining views keep
        // their layout text and the method stops here.
        if (room.getExtra() == null) {
            return;
        }
        tvAddress.setText(room.getExtra().getAddress());
        // Coordinates are shown latitude first, then longitude, joined by a full-width comma, each
        // formatted through StringUtil.to6; the area below goes through to2 and gets the mu unit
        // appended.
        tvLnt.setText(StringUtil.to6(room.getExtra().getLatitude()) + "，" + StringUtil.to6(room.getExtra().getLongitude()));
        tvArea.setText(StringUtil.to2(room.getExtra().getMu_area()) + "亩");
        tvBreedType.setText(room.getExtra().getType_name());
        tvBreedVariety.setText(room.getExtra().getVarieties());
    }
}
