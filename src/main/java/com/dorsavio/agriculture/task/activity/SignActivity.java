/*
 * Lets the user record a farm work check-in by choosing a farm, a plot and a work type, entering a
 * quantity and photos, then submitting it to the server. The farm and plot lists are fetched on
 * first use and shown in bottom pickers. Choosing another farm clears the plot, work type and
 * price that depend on it. The work type comes back from TaskTypeA through onActivityResult, which
 * sets the unit price used with the quantity for the shown total. Submitting uploads the photos
 * first and only then sends the check-in with the returned file keys, firing a SignSuccess event
 * and closing on success.
 */
package com.dorsavio.agriculture.task.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.utils.ColorUtil;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseBindActivity;
import com.dorsavio.agriculture.base.PhotoFragment;
import com.dorsavio.agriculture.databinding.ActivitySignBinding;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.ground.bean.Home;
import com.dorsavio.agriculture.ground.bean.HomeData;
import com.dorsavio.agriculture.ground.bean.InfoGround;
import com.dorsavio.agriculture.ground.bean.Room;
import com.dorsavio.agriculture.mine.bean.FileKey;
import com.dorsavio.agriculture.mine.bean.PictureData;
import com.dorsavio.agriculture.source.bean.Operate;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.MoneyUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.UpLoadFileHelper;
import com.dorsavio.agriculture.util.UserUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * 打卡
 */
public class SignActivity extends BaseBindActivity implements View.OnClickListener {
    private ActivitySignBinding binding;
    /**
     * Starts as the user's current farm from UserUtil; its id scopes the plot list and the
     * work-type screen.
     */
    private Home home;
    /**
     * Plots of the current farm; null means not fetched yet, so the next plot click fetches them
     * again.
     */
    private List<Room> rooms;
    /**
     * Farms cached after the first successful fetch; stays null if the fetch fails or returns
     * none, so a later click retries.
     */
    private List<Home> homes;
    private Room room;
    /**
     * Work type picked on TaskTypeA; secondType may be null when only a top-level type was chosen.
     */
    private Operate firstType,secondType;
    /**
     * False (expense) until the income button is tapped; sent to the server as the income or
     * expense flag.
     */
    private boolean isPositive;
    /**
     * Unit price string from the chosen type's extra; empty until a type is chosen and reset when
     * the farm changes.
     */
    private String price = "";
    /**
     * Trimmed quantity text, kept in sync by the text watcher and used both for the shown total
     * and for submission.
     */
    private String num = "";
    /**
     * Same list instance for the whole screen; the photo listener replaces its contents rather
     * than the reference.
     */
    private ArrayList<PictureData> photos = new ArrayList<>();

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The farm name is shown at once, so this assumes UserUtil already holds a farm.
        home = UserUtil.getInstance().getHome();
        binding.tvHomeName.setText(home.getName());
        initView();
    }

    private void initView() {
        binding.title.tvTitle.setText("农事打卡");
        binding.title.tvRight.setText("提交");
        binding.title.tvRight.setVisibility(View.VISIBLE);
        initPhoto();

        binding.title.tvRight.setOnClickListener(this);
        binding.llHome.setOnClickListener(this);
        binding.llRoom.setOnClickListener(this);
        binding.llTaskType.setOnClickListener(this);
        binding.tvMoneyOut.setOnClickListener(this);
        binding.tvMoneyIn.setOnClickListener(this);

        binding.etTaskNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputing on each keystroke keeps the total current; with no type chosen,
                // price is empty and the total is built from "" and the quantity.
                num = s.toString().trim();
                binding.tvMoney.setText(MoneyUtil.multiplyString(price, num, true));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initPhoto() {
        PhotoFragment fragment = PhotoFragment.newInstance(3, 4, 90);
        fragment.setPhotoListener(new PhotoFragment.PhotoListener() {
            @Override
            public void onResult(ArrayList<PictureData> photos) {
                // A null result leaves the earlier selection in place instead of clearing it.
                if (photos != null) {
                    SignActivity.this.photos.clear();
                    SignActivity.this.photos.addAll(photos);
                }
            }
        });
        // The fragment is placed in the photo container, and its results reach submission only
        // through this listener.
        addFragment(this, R.id.photo, fragment);
    }

    public void getFarms() {
        // Offline, the loading dialog shows the failure and no request is made.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // Asks for up to 1000 farms from offset 0 in one page, so no paging is done here.
        OKHttpUtil.getFarms(0, 1000, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取农场列表");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mDialogLoading.setLockedFailed("获取农场列表失败");
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                if (code == 0) {
                    AApplication.getInstance().printLog("获取农场列表", result);
                    HomeData homeData = GsonUtils.parseJSON(result, HomeData.class);
                    // Only a non-empty list is cached; otherwise homes stays null and the server
                    // message is shown.
                    if (homeData != null && homeData.getHomes() != null && homeData.getHomes().size() > 0) {
                        mDialogLoading.dismiss();
                        homes = new ArrayList<>();
                        homes.addAll(homeData.getHomes());
                        // The picker opens right after loading, so one click both fetches and
                        // shows the farms.
                        initOptionPicker(0);
                    } else {
                        mDialogLoading.setLockedFailed(msg);
                    }
                } else {
                    AApplication.getInstance().printLog("获取农场列表", msg);
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });

    }

    /**
     * cur is the index preselected in the wheel; every caller passes 0.
     */
    private void initOptionPicker(int cur) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(SignActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards against an empty list before reading the chosen index.
                if (homes.size() > 0) {
                    home = homes.get(options1);
                    binding.tvHomeName.setText(home.getName());

                    //重置地块
                    rooms = null;
                    room = null;
                    binding.tvRoom.setText("");

                    //重置农事类型
                    firstType=null;
                    secondType=null;
                    binding.tvTaskType.setText("");
                    binding.tvTaskUnitMoney.setText("");
                    binding.tvTaskUnit.setText("");

                    //重置费用
                    price="";
                    binding.tvMoney.setText("");
                }
            }
        }).setTitleText("选择农场")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(cur)
                .build();

        pvOptions.setPicker(homes);//添加数据

        //弹出显示
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {

            // Makes the picker a full-width sheet pinned to the bottom of the dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//dialog背景的暗度
            }
        }
        pvOptions.show();
    }

    public void getGroundList() {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // Loads up to 1000 plots of the currently chosen farm.
        OKHttpUtil.getGroundList(0,1000,home.getId(), new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取地块数据");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mDialogLoading.setLockedFailed("获取地块数据失败");
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                if (code == 0) {
                    AApplication.getInstance().printLog("获取地块列表", result);
                    InfoGround info = GsonUtils.parseJSON(result, InfoGround.class);
                    // As with farms, rooms is set only for a non-empty result, so an empty farm is
                    // fetched again on the next click.
                    if (info != null && info.getRooms() != null && info.getRooms().size() > 0) {
                        mDialogLoading.dismiss();
                        rooms = new ArrayList<>();
                        rooms.addAll(info.getRooms());
                        pickerRoom(0);
                    } else {
                        mDialogLoading.setLockedFailed(msg);
                    }
                } else {
                    AApplication.getInstance().printLog("获取地块列表", msg);
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });

    }

    /**
     * Same bottom-sheet setup as the farm picker, but the choice only sets room and its label.
     */
    private void pickerRoom(int cur) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(SignActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (rooms.size() > 0) {
                    room = rooms.get(options1);
                    binding.tvRoom.setText(room.getName());
                }
            }
        }).setTitleText("选择地块")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(cur)
                .build();

        pvOptions.setPicker(rooms);//添加数据

        //弹出显示
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//dialog背景的暗度
            }
        }
        pvOptions.show();
    }



    /**
     * Final step after the photo upload; images is the JSON of the uploaded file keys, and cost is
     * the unformatted price times quantity.
     */
    public void clocks(String roomId,String name,String first_cid,String second_cid,String images,String remark,
                       boolean isp,String cost,String num) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.clocks(roomId, name, first_cid, second_cid, images, remark, isp,cost,num, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("农事打卡");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Logs the request exception's message before showing the failure.
                Log.e("农事打卡onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("农事打卡失败");
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                Log.e("农事打卡onSuccess", result);
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("农事打卡成功");
                    // Other screens learn of the new check-in through this event before the
                    // activity closes.
                    EventUtil.sentEvent(MessageEventEnum.SignSuccess.name());
                    finish();
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }

    /**
     * Starts submission: the photo paths are uploaded first, and the server's file keys are needed
     * for the check-in request.
     */
    public void upLoadSignPhoto(List<String> fileArray) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        UpLoadFileHelper.upLoadSignPhoto(fileArray, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("上传图片");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("上传图片onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("上传图片失败");
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                Log.e("上传图片", result);
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("上传图片成功");
                    FileKey fileKey = GsonUtils.parseJSON(result, FileKey.class);
                    // room and firstType are non-null here because onClick checked them before
                    // starting the upload; a missing secondType is sent as an empty id.
                    clocks(room.getId(), binding.etName.getText().toString().trim(), firstType.getId(),
                            secondType!=null ? secondType.getId():"",
                            GsonUtils.toJSON(fileKey.getFile_keys()), binding.etDesc.getText().toString().trim(), isPositive,
                            MoneyUtil.multiplyNopattern(price, num),num);
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRight://提交
                // Checks run in a fixed order and stop at the first missing item, each with its
                // own toast: name, plot, type, quantity, photos.
                if ("".equals(binding.etName.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请输入农事名称");
                    return;
                }
                if (room==null) {
                    ToastUtil.showToastCenter("请选择地块");
                    return;
                }
                if (firstType==null) {
                    ToastUtil.showToastCenter("请选择农事类型");
                    return;
                }
                // Only emptiness is checked; the quantity text is not parsed here.
                if ("".equals(num)) {
                    ToastUtil.showToastCenter("请输入任务量");
                    return;
                }
                if (photos.size()==0) {
                    ToastUtil.showToastCenter("请选择图片");
                    return;
                }

                // Only local file paths are sent to the uploader; the other PictureData fields are
                // dropped.
                List<String> fileArray = new ArrayList<>();
                for (int i=0;i<photos.size();i++) {
                    fileArray.add(photos.get(i).getPath());
                }
                upLoadSignPhoto(fileArray);
                break;
            case R.id.llHome://农场
                // A successful fetch is reused later; a null list triggers a network fetch.
                if (homes == null) {
                    getFarms();
                } else {
                    initOptionPicker(0);
                }
                break;
            case R.id.llRoom://地块
                if (rooms == null) {
                    getGroundList();
                } else {
                    pickerRoom(0);
                }
                break;
            case R.id.llTaskType://农事类型
                // 1000 is the request code that onActivityResult matches to read the chosen type.
                TaskTypeA.star(this,home.getId(),1000);
                break;
            case R.id.tvMoneyIn://收益
                // Only the button colours record the choice; the two buttons act as a pair, so one
                // is highlighted and the other greyed.
                isPositive=true;
                binding.tvMoneyOut.setSolid(ColorUtil.getColor(mContext,R.color.grey_99));
                binding.tvMoneyIn.setSolid(ColorUtil.getColor(mContext,R.color.green));
                break;
            case R.id.tvMoneyOut://支出
                isPositive=false;
                binding.tvMoneyOut.setSolid(ColorUtil.getColor(mContext,R.color.red));
                binding.tvMoneyIn.setSolid(ColorUtil.getColor(mContext,R.color.grey_99));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and cancelled or empty results, keeping the previous type
        // and price.
        if (requestCode==1000) {
            if (resultCode==RESULT_OK) {
                if (data!=null) {
                    firstType = data.getParcelableExtra("firstType");
                    secondType = data.getParcelableExtra("secondType");
                    // Two-level choice: the label joins both names and the price comes from the
                    // second-level type, e.g. names A and B give "A-B".
                    if (firstType!=null && secondType!=null) {
                        binding.tvTaskType.setText(firstType.getName() + "-" +secondType.getName());
                        binding.tvTaskUnitMoney.setText(MoneyUtil.dvideToYuan(secondType.getExtra().getUnit_price()) + "元/" + secondType.getExtra().getUnit());
                        binding.tvTaskUnit.setText(secondType.getExtra().getUnit());
                        price = secondType.getExtra().getUnit_price();
                        binding.tvMoney.setText(MoneyUtil.multiplyString(price, num, true));
                    } else if (firstType!=null && secondType==null) {
                        binding.tvTaskType.setText(firstType.getName());
                        binding.tvTaskUnitMoney.setText(MoneyUtil.dvideToYuan(firstType.getExtra().getUnit_price()) + "元/" + firstType.getExtra().getUnit());
                        binding.tvTaskUnit.setText(firstType.getExtra().getUnit());
                        price = firstType.getExtra().getUnit_price();
                        binding.tvMoney.setText(MoneyUtil.multiplyString(price, num, true));
                    } else {
                        //选择农事类型失败
                        binding.tvTaskType.setText("");
                        binding.tvTaskUnitMoney.setText("");
                        binding.tvTaskUnit.setText("");
                        price="";
                        binding.tvMoney.setText("");
                    }
                }
            }
        }
    }
}
