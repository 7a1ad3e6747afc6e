/*
 * Activity that lists the phone's contacts grouped by pinyin initial and lets the user invite one
 * into the room named by the "id" intent extra. init reads contacts through PhoneUtil, filledData
 * gives each a letter from A–Z or "#", and the list is sorted with PinyinComparator. The sorted
 * list is shared by the adapter, the title decoration and the invite handler. An invite first
 * looks up the number on the server; for a registered user, the user's id is posted as member_id
 * to the room endpoint. The server's err text or a success message is shown as a toast.
 */
package com.dorsavio.agriculture.base.photoList;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.http.ToolsHttp;
import com.dorsavio.agriculture.base.http.ToolsHttpMap;
import com.dorsavio.agriculture.base.http.callback.HttpCallback;
import com.dorsavio.agriculture.base.photoList.info.PhoneUser;
import com.dorsavio.agriculture.base.photoList.info.UserBean;
import com.dorsavio.agriculture.base.photoList.pinyin.PinyinComparator;
import com.dorsavio.agriculture.base.photoList.pinyin.PinyinUtils;
import com.dorsavio.agriculture.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public class ContactListA extends BaseActivity {
    /**
     * Given to TitleItemDecoration and read by the invite handler while the adapter holds a copy.
     * Row positions match as long as this list is not changed after setData.
     */
    private List<PhoneDto> mPhoneDtoSortList;
    /**
     * recyclerview 的布局管理器
     */
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * 自定义的右侧弹出焦点排序view
     */
    private WaveSideBar mSideBar;
    /**
     * 顶部悬浮的标题View
     */
    private TitleItemDecoration mDecoration;
    private AdapterPhoto mAdapterPhoto;
    /**
     * 数据源
     */
    private List<PhoneDto> mPhoneList;
    private PinyinComparator mComparator;
    /**
     * Taken from the "id" extra and inserted into the invite URL path.
     */
    private String mGroundID;

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitleText("添加联系人");

        mGroundID = getIntent().getStringExtra("id");
        //获取手机联系人
        mPhoneList = new PhoneUtil(this).getPhone();

        initView();
    }

    private void initView() {
        mComparator = new PinyinComparator();
        mPhoneDtoSortList = filledData();
        // Sorted before the decoration and adapter receive it, so rows of one letter are
        // contiguous.
        Collections.sort(mPhoneDtoSortList, mComparator);

        for (int k = 0; k < mPhoneDtoSortList.size(); k++) {
        }

        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        //如果add两个，那么按照先后顺序，依次渲染。
        mDecoration = new TitleItemDecoration(this, mPhoneDtoSortList);
        mRecyclerView.addItemDecoration(mDecoration);
        mAdapterPhoto = new AdapterPhoto(this);
        mAdapterPhoto.setData(mPhoneDtoSortList);
        mRecyclerView.setAdapter(mAdapterPhoto);

        //设置右侧SideBar触摸监听
        mSideBar = findViewById(R.id.sideBar);
        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // Maps the touched letter to its first row; -1 means no contact has that letter,
                // and no scroll happens. An offset of 0 puts the row at the top.
                int position = mAdapterPhoto.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });


        mAdapterPhoto.setListener(new AdapterPhoto.ITListener() {
            @Override
            public void itemInviteListener(int position) {
                // trim removes only outer spaces; checkPhone removes inner ones, so "123 4567" is
                // sent as "1234567".
                checkPhone(mPhoneDtoSortList.get(position).getTelPhone().trim());
            }
        });
    }

    private void checkPhone(String telPhone) {
        dialogProgressShow(ContactListA.this);

        ToolsHttpMap params = new ToolsHttpMap();
        params.put("phone", telPhone.replace(" ", ""));
        ToolsHttp.post(ContactListA.this, "https://api.example/api/users/phone/get/", params, new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String msg, String data) {
                dialogProgressDismiss();
                JSONObject jsonObject = JSONObject.parseObject(data);
                JSONObject user = jsonObject.getJSONObject("user");
                // An empty "user" object means the number has no registered account, and the
                // invite stops here.
                if (user.isEmpty()) {
                    ToastUtil.showToastCenter("该用户未注册");
                    return;
                }
                // The same text is parsed again into PhoneUser to read the user id.
                PhoneUser phoneUser = JSON.parseObject(data, PhoneUser.class);
                UserBean userBean = phoneUser.getUser();

                inviteMember(userBean.getId());
            }
        });
    }

    private void inviteMember(int id) {
        dialogProgressShow(ContactListA.this);

        ToolsHttpMap params = new ToolsHttpMap();
        params.put("member_id", id);
        ToolsHttp.post(ContactListA.this, "https://api.example/api/rooms/members/" + mGroundID + "/", params, new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String msg, String data) {
                dialogProgressDismiss();
                try {
                    org.json.JSONObject obj = new org.json.JSONObject(data);
                    // A non-empty err from the server is shown as is; otherwise the invite is
                    // reported as successful.
                    if (!obj.optString("err").isEmpty()) {
                        ToastUtil.showToastCenter(obj.optString("err"));
                    } else {
                        ToastUtil.showToastCenter("邀请成功");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * 为列表填充数据，并按拼音首字母设置分类字母
     *
     * @return 填充好的联系人列表
     */
    private List<PhoneDto> filledData() {
        List<PhoneDto> mSortList = new ArrayList<>();

        for (int i = 0; i < mPhoneList.size(); i++) {
            PhoneDto PhoneDto = new PhoneDto();
            PhoneDto.setName(mPhoneList.get(i).getName());
            PhoneDto.setTelPhone(mPhoneList.get(i).getTelPhone());
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(mPhoneList.get(i).getName());
            // Takes the first pinyin character in upper case; for example, a pinyin starting
            // "zhang" gives "Z". A digit or symbol fails the A–Z match and gets "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            //正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                PhoneDto.setLetters(sortString.toUpperCase());
            } else {
                PhoneDto.setLetters("#");
            }

            mSortList.add(PhoneDto);
        }
        return mSortList;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_list_book;
    }
}
