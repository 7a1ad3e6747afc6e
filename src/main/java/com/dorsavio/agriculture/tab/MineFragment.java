package com.dorsavio.agriculture.tab;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.GsonUtils;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.device.activity.DeviceMineA;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.mine.activities.FarmManageA;
import com.dorsavio.agriculture.mine.activities.InviteFriendA;
import com.dorsavio.agriculture.mine.activities.ManufacturerManageA;
import com.dorsavio.agriculture.mine.activities.SettingActivity;
import com.dorsavio.agriculture.mine.activities.UserInfoActivity;
import com.dorsavio.agriculture.mine.bean.UnReadMessageCount;
import com.dorsavio.agriculture.mine.bean.User;
import com.dorsavio.agriculture.mine.bean.UserData;
import com.dorsavio.agriculture.mine.mvvm.view.MessageCheckListA;
import com.dorsavio.agriculture.mine.mvvm.view.MessageSystemA;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.GlideUtil;
import com.dorsavio.agriculture.util.MessageCountModel;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.UserUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The Mine tab: the user, the unread message counts and the entries to the user's own screens.
 */
public class MineFragment extends BaseFragment {

    private TextView tvCheckCount;
    private TextView tvSystemCount;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void init() {
        EventUtil.registerEvent(this);
        LinearLayout llEntries = view.findViewById(R.id.llEntries);
        llEntries.removeAllViews();
        addEntry(llEntries, "个人信息", v -> startActivity(new Intent(getActivity(), UserInfoActivity.class)));
        addEntry(llEntries, "农场管理", v -> startActivity(new Intent(getActivity(), FarmManageA.class)));
        addEntry(llEntries, "我的设备", v -> DeviceMineA.star(getActivity()));
        addEntry(llEntries, "厂商管理", v -> startActivity(new Intent(getActivity(), ManufacturerManageA.class)));
        tvCheckCount = addEntry(llEntries, "验证消息", v -> MessageCheckListA.start(getActivity()));
        tvSystemCount = addEntry(llEntries, "系统消息", v -> MessageSystemA.start(getActivity()));
        addEntry(llEntries, "邀请好友", v -> InviteFriendA.star(getActivity()));
        addEntry(llEntries, "设置", v -> startActivity(new Intent(getActivity(), SettingActivity.class)));
        showUser();
        getUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        MessageCountModel.getInstance().getUnReadMessageCount();
    }

    /** Adds one entry row and returns its count view. */
    private TextView addEntry(LinearLayout parent, String name, View.OnClickListener listener) {
        View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_mine, parent, false);
        ((TextView) item.findViewById(R.id.tvName)).setText(name);
        item.setOnClickListener(listener);
        parent.addView(item);
        return item.findViewById(R.id.tvCount);
    }

    private void showUser() {
        User user = UserUtil.getInstance().getUser();
        if (user == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.tvUserName)).setText(UserUtil.getInstance().getUserName());
        ((TextView) view.findViewById(R.id.tvPhone)).setText(UserUtil.getInstance().getPhone());
        if (user.getExtra() != null && user.getExtra().getAvatar() != null) {
            GlideUtil.displayImage(getActivity(), Constants.getImageUrl("avatar/" + user.getExtra().getAvatar()), (ImageView) view.findViewById(R.id.ivAvatar));
        }
    }

    private void getUserInfo() {
        OKHttpUtil.getUserInfo(new CustomCallback() {
            @Override
            public void requestSuccess(int code, String result, String msg) {
                if (code == 0) {
                    UserUtil.getInstance().setUser(GsonUtils.parseJSON(result, UserData.class), false);
                    showUser();
                }
            }
        });
    }

    private static void showCount(TextView textView, int count) {
        textView.setText(count > 0 ? String.valueOf(count) : "");
        textView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(UnReadMessageCount count) {
        showCount(tvCheckCount, count.getCheck());
        showCount(tvSystemCount, count.getSystem());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals(MessageEventEnum.RefreshUser.name())) {
            getUserInfo();
        } else if (messageEvent.getMessage().equals(MessageEventEnum.UnReadMessage.name())) {
            MessageCountModel.getInstance().getUnReadMessageCount();
        }
    }

    @Override
    public void onDestroy() {
        EventUtil.unregisterEvent(this);
        super.onDestroy();
    }
}
