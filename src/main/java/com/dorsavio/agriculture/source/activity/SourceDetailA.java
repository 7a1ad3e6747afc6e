/*
 * Shows the traceability record for one source item, fetched by id, with a collapsing product
 * header, four tabbed sections (authority detection, origin, planting link, enterprise) and a
 * completion percentage. The id arrives through the intent extra written by start and read in
 * getIntentData. init then sizes the header, binds the two recycler adapters to field lists and
 * calls getSourceDetail, whose success callback stores the parsed Source and hands off to
 * initViewShow to fill every section. Child screens are opened with request codes, and
 * onActivityResult refetches the record when one returns RESULT_OK. For that reason initViewShow
 * clears all derived state before refilling it. Sharing builds a web link from cached app default
 * data, fetching that data first through getDefault when it is absent, and WeChat share results
 * arrive as events in onMoonEvent.
 */
package com.dorsavio.agriculture.source.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.AppUtil;
import com.common.utils.ColorUtil;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.CircleImageView;
import com.common.widgets.DialogCommon;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragmentActivity;
import com.dorsavio.agriculture.base.utils.ConvertUtils;
import com.dorsavio.agriculture.even.WXPayResultEvent;
import com.dorsavio.agriculture.mine.activities.ManufacturerEditA;
import com.dorsavio.agriculture.mine.activities.ManufacturerQualificationA;
import com.dorsavio.agriculture.mine.bean.DefaultData;
import com.dorsavio.agriculture.mine.bean.Manufacturer;
import com.dorsavio.agriculture.source.adapter.AuthorityCertificationAdapter;
import com.dorsavio.agriculture.source.adapter.PlantingLinkAdapter;
import com.dorsavio.agriculture.source.bean.Detection;
import com.dorsavio.agriculture.source.bean.Source;
import com.dorsavio.agriculture.source.bean.SourceData;
import com.dorsavio.agriculture.task.bean.Worker;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.GlideUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.StringUtil;
import com.dorsavio.agriculture.util.ThemUtil;
import com.dorsavio.agriculture.util.WXUtil;
import com.dorsavio.agriculture.widget.ShareDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SourceDetailA extends BaseFragmentActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.viewTop)
    View viewTop;

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.layoutHead)
    FrameLayout layoutHead;
    @BindView(R.id.mNestedScrollView)
    NestedScrollView mNestedScrollView;

    // 产品信息
    @BindView(R.id.icIcon)
    CircleImageView icIcon;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvType)
    ShapeTextView tvType;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvEndTime)
    ShapeTextView tvEndTime;
    @BindView(R.id.tvCompletion)
    TextView tvCompletion;
    @BindView(R.id.tvZYDK)
    TextView tvZYDK;
    @BindView(R.id.tvEdit)
    ShapeTextView tvEdit;
    @BindView(R.id.tvShare)
    ShapeTextView tvShare;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.line4)
    View line4;

    // Tab
    @BindView(R.id.tvTab1)
    TextView tvTab1;
    @BindView(R.id.tvTab2)
    TextView tvTab2;
    @BindView(R.id.tvTab3)
    TextView tvTab3;
    @BindView(R.id.tvTab4)
    TextView tvTab4;

    // 权威检测
    @BindView(R.id.llTab1)
    LinearLayout llTab1;
    @BindView(R.id.tvAuthorityCertification)
    TextView tvAuthorityCertification;
    @BindView(R.id.llAuthorityCertificationAll)
    LinearLayout llAuthorityCertificationAll;
    @BindView(R.id.llAuthorityCertification)
    LinearLayout llAuthorityCertification;
    @BindView(R.id.cbAuthorityCertification)
    CardView cbAuthorityCertification;
    @BindView(R.id.mRecyclerViewAuthorityCertification)
    RecyclerView mRecyclerViewAuthorityCertification;
    @BindView(R.id.ivEmptyAuthorityCertification)
    ImageView ivEmptyAuthorityCertification;
    // 产地
    @BindView(R.id.llTab2)
    LinearLayout llTab2;
    @BindView(R.id.tvGround)
    TextView tvGround;
    @BindView(R.id.llGround)
    LinearLayout llGround;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.ivRoomIcon)
    ImageView ivRoomIcon;

    // 种植环节
    @BindView(R.id.llTab3)
    LinearLayout llTab3;
    @BindView(R.id.tvPlantState)
    TextView tvPlantState;
    @BindView(R.id.llPlantLink)
    LinearLayout llPlantLink;
    @BindView(R.id.cbPlantingLink)
    CardView cbPlantingLink;
    @BindView(R.id.mPlantingLinkRecyclerView)
    RecyclerView mPlantingLinkRecyclerView;
    @BindView(R.id.ivEmptyPlantingLink)
    ImageView ivEmptyPlantingLink;
    // 企业数据
    @BindView(R.id.llTab4)
    LinearLayout llTab4;
    @BindView(R.id.tvManufactur)
    TextView tvManufactur;
    @BindView(R.id.llManufactur)
    LinearLayout llManufactur;
    @BindView(R.id.tvManufacturName)
    TextView tvManufacturName;
    @BindView(R.id.tvCPDesc)
    TextView tvCPDesc;
    @BindView(R.id.ivManufacturEmpty)
    ImageView ivManufacturEmpty;
    @BindView(R.id.ivManufacturIcon)
    ImageView ivManufacturIcon;
    @BindView(R.id.llTel)
    LinearLayout llTel;
    @BindView(R.id.tvTel)
    TextView tvTel;
    @BindView(R.id.llLicense)
    LinearLayout llLicense;
    @BindView(R.id.tvLicense)
    TextView tvLicense;

    /**
     * Id of the record on screen. It is used in every detail fetch, in the share URL and in each
     * child screen launch, so all of them follow the extra passed to start.
     */
    private String sourceId;

    /**
     * Static launcher. The extra key "sourceId" must match the key read in getIntentData, or the
     * screen opens with a null id.
     */
    public static void start(Context context, String sourceId) {
        Intent intent = new Intent(context, SourceDetailA.class);
        intent.putExtra("sourceId", sourceId);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        // Stays null when the activity is started without the extra; nothing here checks for that
        // before the first fetch.
        sourceId = getIntent().getStringExtra("sourceId");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The WeChat API handle is created before anything else because both share paths pass it
        // to WXUtil.shareWebpage.
        api = WXAPIFactory.createWXAPI(this, Constants.getWXAPPID(), false);
        initView();
        // Both adapters must exist before getSourceDetail can lead to initViewShow, since that
        // method calls notifyDataSetChanged on them unconditionally.
        initAuthorityCertificationRecyclerView();
        initPlantingLinkRecyclerView();
        getSourceDetail();
    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        // Applies the single color returned by ThemUtil to every accent in the header: filled
        // badges, text colors, the edit button outline and the four section divider lines.
        tvType.setSolid(ThemUtil.getThemColor());
        tvEndTime.setTextColor(ThemUtil.getThemColor());
        tvZYDK.setTextColor(ThemUtil.getThemColor());
        tvEdit.setTextColor(ThemUtil.getThemColor());
        tvEdit.setStrokeColor(ThemUtil.getThemColor());
        tvShare.setSolid(ThemUtil.getThemColor());
        line1.setBackgroundColor(ThemUtil.getThemColor());
        line2.setBackgroundColor(ThemUtil.getThemColor());
        line3.setBackgroundColor(ThemUtil.getThemColor());
        line4.setBackgroundColor(ThemUtil.getThemColor());
    }

    private void initView() {
        tvTitle.setText("查看溯源");
        // The top spacer view is given the exact status bar height so the custom title bar sits
        // below it on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewTop.getLayoutParams();
            lp.height = ConvertUtils.getStatusBarHeight(getResources());
            viewTop.setLayoutParams(lp);
        }
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) layoutHead.getLayoutParams();
        // The header height keeps a fixed ratio to the screen width, and multiplying before
        // dividing keeps integer precision; a 1080 px wide phone gives 1080 * 458 / 750 = 659 px.
        params.height = ConvertUtils.getPhoneWidth(mContext) * 458 / 750;
        layoutHead.setLayoutParams(params);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 渐变toolbar背景
                Log.e("渐变toolbar背景", "verticalOffset=" + verticalOffset);
                // Fraction of the collapse: verticalOffset runs from 0 down to minus the total
                // scroll range. With a range of 600 and an offset of -300 the result is 0.5, so
                // the toolbar goes from fully transparent when expanded to fully opaque when
                // collapsed.
                float progress = Math.abs(verticalOffset * 1f) / (float) appBarLayout.getTotalScrollRange();
                int titleBarBCId = AApplication.getInstance().getTitleBarBCId();
                // The application supplies the title bar color resource, and only its alpha
                // changes with the scroll fraction.
                mToolbar.setBackgroundColor(ColorUtil.changeAlpha(getResources().getColor(titleBarBCId), progress));
            }
        });
    }

    /**
     * These two lists are the same instances handed to the adapters at construction. They are
     * therefore cleared and refilled in place, never reassigned, or the adapters would keep
     * showing stale data.
     */
    private List<Worker> farmWorkers = new ArrayList<>();
    private List<Detection> detections = new ArrayList<>();
    /**
     * Declared as ArrayList because ManufacturerQualificationA.star receives it directly when the
     * license row is tapped.
     */
    private ArrayList<Manufacturer.Extra.Qualifications> qualifications = new ArrayList<>();
    /**
     * Kept from the last fetch so the origin and planting link click handlers can reach room ids
     * and data without reading source again.
     */
    private Source.Extra.Room room;
    private Manufacturer manufactur;

    /**
     * One completion flag per section. initViewShow sets them and then counts them into the
     * completion percentage.
     */
    private boolean isAuthorityCertification;
    private boolean isRoom;
    private boolean isPlantingLink;
    private boolean isManufactur;

    private void initViewShow() {
        // Reset everything first because onActivityResult can call getSourceDetail again. Without
        // the clears, addAll below would duplicate detections, workers and qualifications, and
        // stale room or enterprise data could survive a record that no longer has them.
        farmWorkers.clear();
        detections.clear();
        qualifications.clear();
        room = null;
        manufactur = null;
        isAuthorityCertification = false;
        isRoom = false;
        isPlantingLink = false;
        isManufactur = false;
        // When the fetch produced no source, the views keep their previous content while all lists
        // and flags are left empty.
        if (source != null) {
            // 产品信息
            String icon = "";
            if (source.getExtra() != null && source.getExtra().getIcon() != null) {
                icon = source.getExtra().getIcon();
            }
            // A missing or empty icon path falls back to the circular placeholder drawable. Any
            // other value is turned into a full URL by Constants.getImageUrl and loaded through
            // GlideUtil.
            if ("".equals(icon)) {
                icIcon.setImageResource(R.drawable.wannoo_ic_image_circle);
            } else {
                GlideUtil.displayImage(mContext, Constants.getImageUrl(icon), icIcon);
            }
            tvName.setText(source.getName());
            // The type badge text comes from the room's extra data, so it is only set when source
            // extra, room and room extra are all present; otherwise the badge keeps its old text.
            if (source.getExtra() != null && source.getExtra().getRoom() != null && source.getExtra().getRoom().getExtra() != null) {
                tvType.setText(source.getExtra().getRoom().getExtra().getType_name());
            }
            if (source.getExtra() != null && source.getExtra().getSummary() != null && !"".equals(source.getExtra().getSummary())) {
                tvDesc.setText(source.getExtra().getSummary());
            } else {
                tvDesc.setText("还没有产品介绍哦~");
            }
            // The existing note says collect_time is in seconds, so it is scaled to milliseconds
            // for SimpleDateFormat. The long literal makes the product long, so an int seconds
            // value does not overflow (86400 s becomes 86,400,000 ms).
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // collect_time is in seconds.
            tvEndTime.setText("结束时间：" + sdf.format(source.getCollect_time() * 1000L));
            // 数据完善
            if ("on".equals(source.getDetection_status())) {
                // With detection status "on" the authority section and its tab are shown. The same
                // status also decides later whether completion is counted out of four sections or
                // three.
                llAuthorityCertificationAll.setVisibility(View.VISIBLE);
                llTab1.setVisibility(View.VISIBLE);
            } else {
                llAuthorityCertificationAll.setVisibility(View.GONE);
                llTab1.setVisibility(View.GONE);
            }
            // This local list shadows the field of the same name, which is why the field is
            // reached as this.detections when copying.
            List<Detection> detections = source.getDetections();
            if (detections != null && detections.size() > 0) {
                // 权威认证完成
                tvTab1.setText("可追溯");
                tvTab1.setTextColor(ThemUtil.getThemColor());
                isAuthorityCertification = true;
                setViewComplete(tvAuthorityCertification);
                // The detections are copied into the adapter-backed field list instead of
                // replacing it, so the existing adapter sees them.
                this.detections.addAll(detections);
                mAuthorityCertificationAdapter.notifyDataSetChanged();
                // 显示
                cbAuthorityCertification.setVisibility(View.GONE);
                // With data present, the empty-state card is hidden and the list is shown. The
                // else branch below swaps the two, and the list is still refreshed so a previously
                // filled list now shows empty.
                mRecyclerViewAuthorityCertification.setVisibility(View.VISIBLE);
            } else {
                // 未完善
                tvTab1.setText("未完善");
                tvTab1.setTextColor(getResources().getColor(R.color.source_yellow));
                isAuthorityCertification = false;
                setViewUnComplete(tvAuthorityCertification);
                mAuthorityCertificationAdapter.notifyDataSetChanged();
                // 显示
                cbAuthorityCertification.setVisibility(View.VISIBLE);
                mRecyclerViewAuthorityCertification.setVisibility(View.GONE);
            }

            // The origin section counts as complete whenever the source carries a room object,
            // even if that room has no extra data.
            if (source.getExtra() != null && source.getExtra().getRoom() != null) {
                this.room = source.getExtra().getRoom();
            }
            if (this.room != null) {
                // 产地
                tvTab2.setText("可追溯");
                tvTab2.setTextColor(ThemUtil.getThemColor());
                isRoom = true;
                setViewComplete(tvGround);
                // Without room extra data the address is cleared instead of set from a null chain.
                tvAddress.setText(this.room.getExtra() != null ? this.room.getExtra().getAddress() : "");
                String imgUrl = "";
                // A null room extra throws here and is caught, leaving imgUrl empty, so a room
                // without extra data still reaches the image call below.
                try {
                    imgUrl = this.room.getExtra().getImage();
                } catch (Exception e) {
                }
                GlideUtil.displayImage(mContext, Constants.getImageUrl(imgUrl), ivRoomIcon);
            } else {
                tvTab2.setText("未完善");
                tvTab2.setTextColor(getResources().getColor(R.color.source_yellow));
                isPlantingLink = false;
                setViewUnComplete(tvGround);
                tvAddress.setText("");
                GlideUtil.displayImage(mContext, "", ivRoomIcon);
            }
            // Planting link completion depends only on the farm worker list being non-empty.
            // Workers are appended to the adapter's list, mirroring the detection handling above.
            List<Worker> farm_workers = source.getFarm_workers();
            if (farm_workers != null && farm_workers.size() > 0) {
                // 种植环节完成
                tvTab3.setText("可追溯");
                tvTab3.setTextColor(ThemUtil.getThemColor());
                isPlantingLink = true;
                setViewComplete(tvPlantState);
                this.farmWorkers.addAll(farm_workers);
                mPlantingLinkAdapter.notifyDataSetChanged();
                // 显示
                cbPlantingLink.setVisibility(View.GONE);
                mPlantingLinkRecyclerView.setVisibility(View.VISIBLE);
            } else {
                // 未完善
                tvTab3.setText("未完善");
                tvTab3.setTextColor(getResources().getColor(R.color.source_yellow));
                isPlantingLink = false;
                setViewUnComplete(tvPlantState);
                mPlantingLinkAdapter.notifyDataSetChanged();
                // 显示
                cbPlantingLink.setVisibility(View.VISIBLE);
                mPlantingLinkRecyclerView.setVisibility(View.GONE);
            }
            // The enterprise counts as present only when it exists and has a non-empty id; a
            // manufacturer object with a blank id goes to the incomplete branch.
            this.manufactur = source.getManufactur();
            if (this.manufactur != null && this.manufactur.getId() != null && !"".equals(this.manufactur.getId())) {
                // 企业完成
                tvTab4.setText("可追溯");
                tvTab4.setTextColor(ThemUtil.getThemColor());
                isManufactur = true;
                setViewComplete(tvManufactur);
                tvManufacturName.setText(this.manufactur.getName());
                tvCPDesc.setText(this.manufactur.getCompany_summary());
                tvManufacturName.setVisibility(View.VISIBLE);
                tvCPDesc.setVisibility(View.VISIBLE);
                ivManufacturEmpty.setVisibility(View.GONE);
                ivManufacturIcon.setVisibility(View.VISIBLE);
                String imgUrl = "";
                try {
                    // Takes the first company image. A null extra, a null list or an empty list
                    // all throw and are caught, which leaves imgUrl empty.
                    imgUrl = this.manufactur.getExtra().getCompany_images().get(0);
                } catch (Exception e) {
                }
                GlideUtil.displayImage(mContext, Constants.getImageUrl(imgUrl), ivManufacturIcon);
                // 客服电话
                if (this.manufactur.getTel() != null && !"".equals(this.manufactur.getTel())) {
                    // Only whether a phone number exists is shown here; the number itself appears
                    // in the confirmation dialog of the phone row click.
                    tvTel.setText("已设置");
                } else {
                    tvTel.setText("未设置");
                }
                // 企业资质
                if (this.manufactur.getExtra() != null && this.manufactur.getExtra().getQualifications() != null
                        && this.manufactur.getExtra().getQualifications().size() > 0) {
                    // Qualifications are appended to the cleared field list. Its size then drives
                    // both the license label here and whether the license row opens the
                    // qualification screen or a notice dialog.
                    this.qualifications.addAll(this.manufactur.getExtra().getQualifications());
                }
                if (this.qualifications != null && this.qualifications.size() > 0) {
                    tvLicense.setText("已上传");
                } else {
                    tvLicense.setText("未上传");
                }
            } else {
                // 未完善
                tvTab4.setText("未完善");
                tvTab4.setTextColor(getResources().getColor(R.color.source_yellow));
                isManufactur = false;
                setViewUnComplete(tvManufactur);
                tvManufacturName.setText("");
                tvCPDesc.setText("");
                tvManufacturName.setVisibility(View.GONE);
                tvCPDesc.setVisibility(View.GONE);
                ivManufacturEmpty.setVisibility(View.VISIBLE);
                ivManufacturIcon.setVisibility(View.GONE);
                tvLicense.setText("未上传");
                tvTel.setText("未设置");
            }
            // 数据完善度
            double completion = 0.0d;
            // Completion is the share of complete sections. With detection on, all four flags
            // count; with it off the authority flag is ignored and the denominator is three.
            if ("on".equals(source.getDetection_status())) {
                // 检测on
                if (isAuthorityCertification) {
                    completion += 1d;
                }
                if (isRoom) {
                    completion += 1d;
                }
                if (isPlantingLink) {
                    completion += 1d;
                }
                if (isManufactur) {
                    completion += 1d;
                }
                // A full score is written as a literal "100%" and does not go through
                // StringUtil.to2.
                if (completion == 4) {
                    tvCompletion.setText("100%");
                } else {
                    // For example, three of four sections complete gives 3 * 100 / 4 = 75.0, which
                    // is formatted by StringUtil.to2 before the percent sign is added.
                    tvCompletion.setText(StringUtil.to2(completion * 100d / 4d) + "%");
                }
            } else {
                // 检测off
                if (isRoom) {
                    completion += 1d;
                }
                if (isPlantingLink) {
                    completion += 1d;
                }
                if (isManufactur) {
                    completion += 1d;
                }
                if (completion == 3) {
                    tvCompletion.setText("100%");
                } else {
                    // For example, two of three sections complete gives 2 * 100 / 3 = 66.67
                    // (repeating), and StringUtil.to2 formats that value.
                    tvCompletion.setText(StringUtil.to2(completion * 100d / 3d) + "%");
                }
            }
        }
    }

    // 获取溯源详情
    private Source source;

    /**
     * Fetches the record for sourceId and re-renders the whole screen. It is called once from init
     * and again from onActivityResult after a child screen reports a change.
     */
    public void getSourceDetail() {
        OKHttpUtil.getSourceDetail(sourceId, new CustomCallback() {
            @Override
            public void requestSuccess(int state, String returnMessage, String data) {
                Log.e("获取溯源详情", returnMessage);
                // State 0 is the success code. The whole returnMessage, not the data argument, is
                // parsed into SourceData, and the Source inside it replaces the field before
                // initViewShow reads it.
                if (state == 0) {
                    SourceData sourceData = GsonUtils.parseJSON(returnMessage, SourceData.class);
                    source = sourceData.getSource();
                    initViewShow();
                }
            }
        });
    }

    private AuthorityCertificationAdapter mAuthorityCertificationAdapter;
    private PlantingLinkAdapter mPlantingLinkAdapter;

    /**
     * A vertical list backed by the detections field list, which initViewShow refills.
     */
    private void initAuthorityCertificationRecyclerView() {
        mRecyclerViewAuthorityCertification.setLayoutManager(new LinearLayoutManager(this));
        mAuthorityCertificationAdapter = new AuthorityCertificationAdapter(detections);
        mRecyclerViewAuthorityCertification.setAdapter(mAuthorityCertificationAdapter);
    }

    private void initPlantingLinkRecyclerView() {
        mPlantingLinkRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Backed by the farmWorkers field list, so refills in initViewShow show up after
        // notifyDataSetChanged.
        mPlantingLinkAdapter = new PlantingLinkAdapter(farmWorkers, true);
        mPlantingLinkRecyclerView.setAdapter(mPlantingLinkAdapter);
    }

    /**
     * Marks a section header as traceable: theme text color, a check icon on the left and an arrow
     * on the right. The icon color variant is chosen by whether the application reports the
     * agriculture package.
     */
    private void setViewComplete(TextView tv) {
        tv.setTextColor(ThemUtil.getThemColor());
        tv.setText("可追溯");
        tv.setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable(AApplication.getInstance().isAgriculture() ? R.drawable.ic_checked_green : R.drawable.ic_checked_blue),
                null,
                getResources().getDrawable(AApplication.getInstance().isAgriculture() ? R.drawable.right_green : R.drawable.right_blue),
                null);
        tv.setCompoundDrawablePadding(10);
    }

    /**
     * Marks a section header as incomplete in yellow, with no left icon and a yellow arrow on the
     * right. The 10 px padding matches setViewComplete so the text does not shift between states.
     */
    private void setViewUnComplete(TextView tv) {
        tv.setTextColor(getResources().getColor(R.color.source_yellow));
        tv.setText("未完善");
        tv.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                getResources().getDrawable(R.drawable.right_yellow),
                null);
        tv.setCompoundDrawablePadding(10);
    }

    /**
     * Created in init and passed to every WeChat share call from this screen.
     */
    public IWXAPI api;

    /**
     * Fallback for sharing when the app has no cached default data yet. It loads that data, caches
     * it on the application, then opens the same share dialog the share button opens directly.
     */
    public void getDefault(String sourceId) {
        // With no connection the loading dialog shows a failure message and no request is made.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.getDefault(new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The loading dialog is shown in locking mode when the request starts; the error
                // and failure branches switch it to a failed message.
                mDialogLoading.setLocking("获取配置信息");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取配置信息onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("获取配置信息失败");
            }

            @Override
            public void requestSuccess(int state, String returnMessage, String data) {
                Log.e("获取配置信息Success", returnMessage);
                if (state == 0) {
                    DefaultData defaultData = GsonUtils.parseJSON(returnMessage, DefaultData.class);
                    if (defaultData != null) {
                        // Cached on the application singleton, so later share taps go straight to
                        // the dialog in onViewClicked without another fetch.
                        AApplication.getInstance().defaultData = defaultData;

                        // The shared link is the configured web base plus the trace-source path,
                        // with this record's id as the query parameter.
                        String url = AApplication.getInstance().defaultData.getWeb_url() + "/trace-source?id=" + sourceId;
                        ShareDialog shareDialog = new ShareDialog(mContext, url, new ShareDialog.ShareListener() {
                            @Override
                            public void share(ShareDialog shareDialog, int type) {
                                shareDialog.dismiss();
                                // The dialog is dismissed before sharing. The type chosen in the
                                // dialog is passed on to WXUtil with the app name, a fixed title
                                // and the app icon.
                                WXUtil.shareWebpage(mContext, url, AppUtil.getAppName(mContext), "溯源分享", Constants.getAppIconId(), type, api);
                            }
                        });
                        shareDialog.show();
                    } else {
                        mDialogLoading.setLockedFailed("获取配置信息失败");
                    }
                } else {
                    mDialogLoading.setLockedFailed("获取配置信息失败");
                }
            }
        });
    }

    /**
     * One handler for every clickable view. Each case launches a child screen, scrolls to a
     * section, shares or calls, using the state left by the last initViewShow.
     */
    @OnClick({R.id.ivBack, R.id.llAuthorityCertification, R.id.llGround, R.id.llTab1, R.id.llTab2, R.id.llTab3, R.id.llTab4, R.id.tvEdit, R.id.tvShare, R.id.llTel, R.id.llPlantLink, R.id.llManufactur, R.id.llLicense, R.id.icIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.icIcon:
                // Request code 1004; like 1001 to 1003, a RESULT_OK return makes onActivityResult
                // refetch the record.
                SourceProductInfoA.star(this, sourceId, source, 1004);
                break;
            case R.id.llLicense:
                // The qualification viewer opens only when the last render found qualifications;
                // otherwise a single-button notice is shown.
                if (qualifications.size() > 0) {
                    ManufacturerQualificationA.star(this, qualifications, 1000, true);
                } else {
                    DialogUtil.showDialogSingleButton(mContext, "营业执照未上传", Gravity.CENTER);
                }
                break;
            case R.id.llTab1:
                // Each tab scrolls the content to its section header. View.getTop gives the
                // header's offset within its parent layout.
                mNestedScrollView.scrollTo(0, llAuthorityCertification.getTop());
                break;
            case R.id.llTab2:
                mNestedScrollView.scrollTo(0, llGround.getTop());
                break;
            case R.id.llTab3:
                mNestedScrollView.scrollTo(0, llPlantLink.getTop());
                break;
            case R.id.llTab4:
                mNestedScrollView.scrollTo(0, llManufactur.getTop());
                break;
            case R.id.tvEdit:
                SourceEditA.star(this, sourceId, source, 1002);
                break;
            case R.id.tvShare:
                // Uses the cached default data when present; otherwise getDefault fetches it and
                // then opens the same dialog.
                if (AApplication.getInstance().defaultData != null) {
                    String url = AApplication.getInstance().defaultData.getWeb_url() + "/trace-source?id=" + sourceId;
                    ShareDialog shareDialog = new ShareDialog(mContext, url, new ShareDialog.ShareListener() {
                        @Override
                        public void share(ShareDialog shareDialog, int type) {
                            shareDialog.dismiss();
                            WXUtil.shareWebpage(mContext, url, AppUtil.getAppName(mContext), "溯源分享", Constants.getAppIconId(), type, api);
                        }
                    });
                    shareDialog.show();
                } else {
                    getDefault(sourceId);
                }
                break;
            case R.id.llAuthorityCertification:
                // 权威检测
                if (source == null) {
                    break;
                }
                // The detection list is copied into a new ArrayList because the detection screen's
                // launcher takes that type. A null list becomes an empty one.
                ArrayList<Detection> arrayList = new ArrayList<>();
                if (source.getDetections() != null) {
                    arrayList.addAll(source.getDetections());
                }
                AuthorityDetectionA.star(this, sourceId, source.getDetection_status(), arrayList, 1001);
                break;
            case R.id.llGround:
                // 要素-产地
                if (room != null) {
                    // Origin details open only once a room has been loaded; before that the tap
                    // does nothing.
                    PlaceOriginA.star(mContext, sourceId, room);
                }
                break;
            case R.id.llPlantLink:
                // The planting link screen is keyed by the room's home id and id, passed as
                // strings, along with the source's creation, planting and collect times.
                if (room != null) {
                    // 要素-种植环节
                    PlantingLinkA.star(mContext, room.getHome_id() + "", room.getId() + "", source.getCreated_at(), true, source.getPlanting_time(), source.getCollect_time());
                }
                break;
            case R.id.llManufactur:
                // 要素-企业
                ManufacturerEditA.star(this, manufactur, false, sourceId, 1003);
                break;
            case R.id.llTel:
                // 要素-客服电话
                if (manufactur != null && manufactur.getTel() != null && !"".equals(manufactur.getTel())) {
                    // Calling needs CALL_PHONE, so PermissionX first explains the request, sends
                    // the user to settings after a permanent denial, and only reports allGranted
                    // once the permission is held.
                    PermissionX.init(this)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .explainReasonBeforeRequest()
                            .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                                @Override
                                public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                    scope.showRequestReasonDialog(deniedList, "为了保证程序正常工作，请您同意以下权限申请", "同意", "拒绝");
                                }
                            })
                            .onForwardToSettings(new ForwardToSettingsCallback() {
                                @Override
                                public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "同意", "拒绝");
                                }
                            })
                            .request(new RequestCallback() {
                                @Override
                                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                    // After the grant, a confirmation dialog with the number is
                                    // shown, and the call starts only when it is confirmed.
                                    if (allGranted) {
                                        DialogUtil.showDialog(mContext, "是否呼叫" + manufactur.getTel() + "?", "取消", "呼叫", Gravity.CENTER, new DialogCommon.DialogListener() {
                                            @Override
                                            public void sure(DialogCommon mDialog) {
                                                mDialog.dismiss();
                                                // ACTION_CALL dials straight away, which is why the
                                                // permission request and confirmation come first.
                                                Intent intent = new Intent(Intent.ACTION_CALL);
                                                Uri data = Uri.parse("tel:" + manufactur.getTel());
                                                intent.setData(data);
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void cancle(DialogCommon mDialog) {
                                            }
                                        });
                                    }
                                }
                            });
                } else {
                    DialogUtil.showDialogSingleButton(mContext, "客服电话未设置", Gravity.CENTER);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 1001 to 1004 (detection, edit, enterprise and product info screens) refetch the
        // record on RESULT_OK. Other request codes, and cancelled results, leave the screen
        // unchanged.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                getSourceDetail();
            }
        }
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                getSourceDetail();
            }
        }
        if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                getSourceDetail();
            }
        }
        if (requestCode == 1004) {
            if (resultCode == RESULT_OK) {
                getSourceDetail();
            }
        }
    }

    /**
     * 事件消息接收
     *
     * @param mWXPayResultEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(WXPayResultEvent mWXPayResultEvent) {
        // Receives WeChat results posted through EventBus, delivered on the main thread so toasts
        // can be shown directly.
        int type = mWXPayResultEvent.getType();
        int errCode = mWXPayResultEvent.getErrCode();
        // Only type 2, a share result, is handled. Its error code picks the toast: 0 success, -2
        // cancelled, -4 refused, -5 unsupported; other codes show nothing.
        switch (type) {
            case 2:
                // 微信分享结果
                switch (errCode) {
                    case 0:
                        Toast.makeText(this, "微信分享成功", Toast.LENGTH_SHORT).show();
                        break;
                    case -2:
                        Toast.makeText(this, "取消微信分享", Toast.LENGTH_SHORT).show();
                        break;
                    case -4:
                        Toast.makeText(this, "拒绝微信分享", Toast.LENGTH_SHORT).show();
                        break;
                    case -5:
                        Toast.makeText(this, "不支持微信分享", Toast.LENGTH_SHORT).show();
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout resource whose views the BindView fields above refer to.
        return R.layout.activity_source_detail;
    }
}
