/*
 * Shows one camera channel's live video, with playback controls, pan-tilt steering and switching
 * between portrait and landscape. Launch goes through star, whose extras getIntentData reads. init
 * then starts the SDK, builds the views and play window, and enters a loading state whose LOADING
 * branch in loadingStatus starts the real-time stream. getDevice fetches device data in the
 * background, and initViewShow turns its ability string and storage status into visible panels and
 * the pan-tilt flag. The shared playStatus field is written by player callbacks, clicks and
 * lifecycle methods, and it decides which controls are enabled and whether onResume reopens the
 * stream.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.common.utils.ColorUtil;
import com.common.utils.ConvertUtils;
import com.common.utils.GsonUtils;
import com.common.widgets.Direction;
import com.common.widgets.LcCloudRudderView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseBindActivity;
import com.dorsavio.agriculture.databinding.ActivityDeviceCameraDetailBinding;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.DeviceData;
import com.dorsavio.agriculture.device.bean.DeviceLecheng;
import com.dorsavio.agriculture.device.fragment.DeviceCameraDetailVideoF;
import com.dorsavio.agriculture.device.lc.ControlMovePTZData;
import com.dorsavio.agriculture.device.lc.DeviceLocalCacheData;
import com.dorsavio.agriculture.device.lc.IGetDeviceInfoCallBack;
import com.dorsavio.agriculture.device.lc.MediaPlayHelper;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.LCHttpUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lechange.opensdk.api.InitParams;
import com.lechange.opensdk.api.LCOpenSDK_Api;
import com.lechange.opensdk.device.LCOpenSDK_DeviceInit;
import com.lechange.opensdk.listener.LCOpenSDK_EventListener;
import com.lechange.opensdk.media.LCOpenSDK_ParamReal;
import com.lechange.opensdk.media.LCOpenSDK_PlayWindow;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;

/**
 * Handles every click registered in initListener, featuresClickListener and loadingStatus. It also
 * implements the device-cache callback, whose two methods have empty bodies.
 */
public class DeviceCameraDetailA extends BaseBindActivity implements View.OnClickListener, IGetDeviceInfoCallBack.IDeviceCacheCallBack {

    /**
     * Values from the launching intent. accessToken, lcDeviceId and playToken feed the SDK stream,
     * the video fragment and the pan-tilt requests, while deviceId is used for the app's own
     * device request and the package page.
     */
    private String accessToken, deviceId, lcDeviceId, channelName, deviceName, playToken;
    /**
     * Sent as the channel for playback, the fragment and pan-tilt requests, where it is turned
     * into a string.
     */
    private int channelId;
    /**
     * Assigned only when getDevice gets response code 0, and then read by initViewShow.
     */
    private Device device;
    private ActivityDeviceCameraDetailBinding binding;
    private DeviceCameraDetailVideoF mDeviceCameraDetailVideoF;
    /**
     * Created in initPlayWin. If SDK initialization throws before that step, it stays null, which
     * the null checks in onPause and onDestroy cover.
     */
    private LCOpenSDK_PlayWindow mPlayWin;
    /**
     * Recomputed by each play() call from videoMode: 0 for HD, 1 for SD.
     */
    private int modeHD;
    /**
     * A null here means no continuous move is running, which is how the rudder listener knows
     * whether a stop request is due.
     */
    private Direction mPTZPreDirection = null;// 云台移动方向移动
    private boolean isSupportPTZ;// 支持云台移动
    private String ability = "";//设备能力级
    private String storageStrategyStatus = "";//设备存储套餐 状态（包括：使用中 using；未开通 notExist；已过期 expired;）
    /**
     * Toggled by the pan-tilt button to swap the content panel for the steering panel, and changed
     * only while isSupportPTZ is true.
     */
    private boolean isControl;
    /**
     * Once NO_SUPPORT is set after a failed audio call, no code in this class sets it back, so
     * later taps only show a toast.
     */
    private SoundStatus soundStatus = SoundStatus.PLAY;//声音状态
    /**
     * loadingStatus and the play button write this, and onPause reads it to decide whether to
     * resume.
     */
    private PlayStatus playStatus = PlayStatus.PAUSE;//播放状态
    private VideoMode videoMode = VideoMode.MODE_HD;//视频清晰度模式
    /**
     * Flips only when the SDK call to start or stop recording reports success.
     */
    private boolean isRecording;//是否正在录屏
    private boolean resumePlay;//回到前台时重新播放
    /**
     * Kept from startRecord so that the stop branch can pass the finished file to the media
     * update.
     */
    String videoPath;

    /**
     * Static handle to the running instance, set in init and cleared in onDestroy; finishActivity
     * goes through it.
     */
    private static DeviceCameraDetailA mActivity;

    /**
     * Finishes whichever instance init stored last.
     */
    public static void finishActivity(){
        mActivity.finish();
    }
    public static void star(Context context, String deviceName, String accessToken, String deviceId,
                            String lcDeviceId, String playToken, String channelName) {
        // The extra keys written here must match the keys read in getIntentData.
        Intent intent = new Intent(context, DeviceCameraDetailA.class);
        intent.putExtra("deviceName", deviceName);
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("lcDeviceId", lcDeviceId);
        intent.putExtra("playToken", playToken);
        intent.putExtra("channelName", channelName);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        // A missing extra leaves its field null.
        deviceName = getIntent().getStringExtra("deviceName");
        accessToken = getIntent().getStringExtra("accessToken");
        deviceId = getIntent().getStringExtra("deviceId");
        lcDeviceId = getIntent().getStringExtra("lcDeviceId");
        playToken = getIntent().getStringExtra("playToken");
        channelName = getIntent().getStringExtra("channelName");
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_camera_detail);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Stored before SDK setup so that finishActivity can reach this page during startup.
        mActivity = this;
        initLCOpenSDK();
    }

    //初始化流程
    private void initLCOpenSDK() {
        try {
            // The open API is initialized with the access token before the views and play window
            // are built. Any Throwable from these steps is printed and the remaining steps are
            // skipped, so an early failure leaves no play window, listeners or device request.
            InitParams params = new InitParams(this, "openapi.lechange.cn:443", accessToken);
            LCOpenSDK_Api.initOpenApi(params);
            LCOpenSDK_DeviceInit.getInstance();
            initView();
            initListener();
            // Enters LOADING, which stops and starts the stream right away, before the device
            // request in initData has returned.
            loadingStatus(PlayStatus.LOADING, "正在建立视频安全通道. . .");
            initData();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        binding.title.tvTitle.setText(deviceName);
        binding.tvName.setText(channelName);
        // Shows the settings icon. Its tap passes ability and storageStrategyStatus, which stay
        // empty strings until the device response arrives.
        binding.title.ivRight.setVisibility(View.VISIBLE);
        binding.title.ivRight.setImageResource(R.drawable.setting_white);
        // The fragment receives the intent values and the value channelId holds at this moment.
        mDeviceCameraDetailVideoF = DeviceCameraDetailVideoF.newInstance(accessToken, lcDeviceId, playToken, channelId, channelName);
        addFragment(this, R.id.video, mDeviceCameraDetailVideoF);
        initPlayWin();
    }

    //初始化播放窗口
    private void initPlayWin() {
        // Builds the SDK window inside flPlayWindow and wires two listeners: player events drive
        // loadingStatus, and the steering control drives controlPTZ. openTouchListener lets the
        // window report gestures to the listener set below.
        mPlayWin = new LCOpenSDK_PlayWindow();
        mPlayWin.initPlayWindow(this, binding.flPlayWindow, 0, false);
        mPlayWin.openTouchListener();
        mPlayWin.setWindowListener(new LCOpenSDK_EventListener() {
            @Override
            public void onZoomBegin(int windowId) {
                super.onZoomBegin(windowId);
            }

            @Override
            public void onZooming(int windowId, float dScale) {
                super.onZooming(windowId, dScale);
                // Only pinch zoom acts here, applying each scale step from the SDK to the window;
                // the other gesture callbacks just call super.
                mPlayWin.doScale(dScale);
            }

            @Override
            public void onZoomEnd(int windowId, ZoomType zoomType) {
                super.onZoomEnd(windowId, zoomType);
            }

            @Override
            public void onControlClick(int windowId, float x, float y) {
                super.onControlClick(windowId, x, y);
            }

            @Override
            public void onWindowDBClick(int windowId, float x, float y) {
                super.onWindowDBClick(windowId, x, y);
            }

            @Override
            public boolean onSlipBegin(int windowId, Direction direction, float x, float y) {
                return super.onSlipBegin(windowId, direction, x, y);
            }

            @Override
            public void onSlipping(int windowId, Direction direction, float dPreX, float dPreY, float dX, float dY) {
                super.onSlipping(windowId, direction, dPreX, dPreY, dX, dY);
            }

            @Override
            public void onSlipEnd(int windowId, Direction direction, float dX, float dY) {
                super.onSlipEnd(windowId, direction, dX, dY);
            }

            @Override
            public void onWindowLongPressBegin(int windowId, Direction direction, float x, float y) {
                super.onWindowLongPressBegin(windowId, direction, x, y);
            }

            @Override
            public void onWindowLongPressEnd(int windowId) {
                super.onWindowLongPressEnd(windowId);
            }

            @Override
            public void onPlayerResult(int windowId, String errorCode, int nErrorType) {
                super.onPlayerResult(windowId, errorCode, nErrorType);
                // Any result that is not a failure is ignored, and the loading overlay stays until
                // onPlayBegan or onPlayFinished.
                boolean isError = MediaPlayHelper.isPlayError(errorCode, nErrorType);
                if (isError) {
                    Log.e("onPlayerResult", "onPlayerResult");
                    loadingStatus(PlayStatus.LOAD_ERROR, "播放失败:" + errorCode + "." + nErrorType);
                }
            }

            @Override
            public void onResolutionChanged(int windowId, int nWidth, int nHeight) {
                super.onResolutionChanged(windowId, nWidth, nHeight);
            }

            @Override
            public void onPlayBegan(int windowId) {
                super.onPlayBegan(windowId);
                // The first video arrived, so the loading overlay is hidden and the playback
                // controls are enabled.
                loadingStatus(PlayStatus.PLAY, "");
            }

            @Override
            public void onReceiveData(int windowId, int nDataType) {
                super.onReceiveData(windowId, nDataType);
            }

            @Override
            public void onStreamCallback(int windowId, byte[] buffer, int length) {
                super.onStreamCallback(windowId, buffer, length);
            }

            @Override
            public void onPlayFinished(int windowId) {
                super.onPlayFinished(windowId);
                // The stream ended. FINISHED stops playback and leaves only the play button
                // usable.
                loadingStatus(PlayStatus.FINISHED, "");
            }

            @Override
            public void onPlayerTime(int windowId, final long nTotalSecond) {
                super.onPlayerTime(windowId, nTotalSecond);
            }
        });

        //云台控制
        binding.mLcCloudRudderView.setRudderListener(new LcCloudRudderView.RudderListener() {
            @Override
            public void onSteeringWheelChangedBegin() {}
            @Override
            public void onSteeringWheelChangedEnd() {}
            // Sends one request per change of direction, not one per event. Trace: holding Left
            // sends Left with duration 30000 and stores it, and further Left events send nothing.
            // Moving to Up sends Up with 30000. Releasing (null) sends the stop code with 200 and
            // clears the stored direction. A null with nothing stored sends nothing.
            @Override
            public void onSteeringWheelChangedContinue(Direction direction) {
                if (direction == null && mPTZPreDirection != null) {
                    controlPTZ(mPTZPreDirection, 200, true);
                    mPTZPreDirection = null;
                } else if (direction != mPTZPreDirection) {
                    mPTZPreDirection = direction;
                    controlPTZ(mPTZPreDirection, 30000, false);
                }
            }
            @Override
            public void onSteeringWheelChangedSingle(Direction direction) {
                // A single tap sends one short move of 200 in that direction without touching the
                // stored direction.
                controlPTZ(direction, 200, false);
            }
        });
    }

    //设置布局数据
    private void initViewShow() {
        // Runs only after a code-0 device response. If lecheng is null, ability stays empty, which
        // then reads as no cloud storage and no pan-tilt support.
        DeviceLecheng lecheng = device.getLecheng();
        if (lecheng != null && lecheng.getAbility() != null) {
            ability = lecheng.getAbility();
        }

        if (lecheng != null) {
            // The storage status is taken from the first channel only.
            if (lecheng.getChannels() != null && lecheng.getChannels().size() > 0
                    && lecheng.getChannels().get(0) != null && lecheng.getChannels().get(0).getStorageStrategyStatus() != null) {
                storageStrategyStatus = lecheng.getChannels().get(0).getStorageStrategyStatus();
            }
        }

        // Example: an ability containing CloudStorage with status expired shows the expired text,
        // hides the video fragment and shows the package row that opens the purchase page. Any
        // status other than the three known ones leaves visibility unchanged.
        if (ability.contains("CloudStorage")) {
            if ("notExist".equals(storageStrategyStatus)) {
                binding.tvStatus.setText("未开通云存储套餐");
                binding.video.setVisibility(View.GONE);
                binding.rlTC.setVisibility(View.VISIBLE);
            } else if ("expired".equals(storageStrategyStatus)) {
                binding.tvStatus.setText("云存储套餐已经过期");
                binding.video.setVisibility(View.GONE);
                binding.rlTC.setVisibility(View.VISIBLE);
            } else if ("using".equals(storageStrategyStatus)) {
                binding.video.setVisibility(View.VISIBLE);
                binding.rlTC.setVisibility(View.GONE);
            }

        } else {
            binding.tvStatus.setText("设备不支持云存储");
        }

        isSupportPTZ = false;
        // Any ability string containing the substring PT sets the flag, which the pan-tilt button
        // checks before showing the steering panel.
        if (ability.contains("PTZ") || ability.contains("PT1") || ability.contains("PT")) {
            isSupportPTZ = true;
        }

    }

    private void initListener() {
        // Registers the controls that are always active. The playback buttons are registered
        // separately by featuresClickListener, following playStatus.
        binding.title.ivBack.setOnClickListener(this);
        binding.title.ivRight.setOnClickListener(this);
        binding.ivScreen.setOnClickListener(this);
        binding.llHF.setOnClickListener(this);
        binding.llPTZControl.setOnClickListener(this);
        binding.rlTC.setOnClickListener(this);
    }

    private void initData() {
        getDevice();
    }

    //播放窗口播放视频
    public void play() {
        // The SDK takes the quality as a number: MODE_HD gives 0 and MODE_SD gives 1.
        modeHD = videoMode == VideoMode.MODE_HD ? 0 : 1;
        LCOpenSDK_ParamReal paramReal = new LCOpenSDK_ParamReal(accessToken, lcDeviceId, channelId, lcDeviceId, playToken, modeHD, true, true);
        mPlayWin.playRtspReal(paramReal);
    }

    //播放窗口停止视频
    public void stop() {
        // loadingStatus calls this before each play(), so a restart replaces any running stream.
        mPlayWin.stopRtspReal(true);
    }

    //云台移动
    private void controlPTZ(Direction direction, long duration, boolean isStop) {
        // Directions map to operation codes Up 0, Down 1, Left 2 and Right 3, and isStop replaces
        // the code with 10 whatever the direction. A direction other than these four, with isStop
        // false, leaves the code empty. The request goes through LCHttpUtil with channel and
        // duration sent as strings, and its result is only logged.
        String operation = "";
        if (direction == Direction.Left) {
            operation = "2";
        } else if (direction == Direction.Right) {
            operation = "3";
        } else if (direction == Direction.Up) {
            operation = "0";
        } else if (direction == Direction.Down) {
            operation = "1";
        }

        operation = isStop ? "10" : operation;

        ControlMovePTZData controlMovePTZData = new ControlMovePTZData();
        controlMovePTZData.data.deviceId = lcDeviceId;
        controlMovePTZData.data.channelId = channelId + "";
        controlMovePTZData.data.operation = operation;
        controlMovePTZData.data.duration = duration;
        LCHttpUtil.controlMovePTZ(accessToken, lcDeviceId, channelId + "", operation, duration + "", new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("云台移动控制接口onError", response.getException().getMessage() + "");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("云台移动控制接口onSuccess", response.body().toString());
            }
        });
    }

    //打开声音
    public boolean openAudio() {
        // The SDK returns 0 for success. Any other value becomes false, which onClick treats as
        // the device not supporting audio.
        return mPlayWin.playAudio() == 0;
    }

    //关闭声音
    public boolean closeAudio() {
        return mPlayWin.stopAudio() == 0;
    }

    //开始录屏
    public boolean startRecord() {
        // The file name is the current time in milliseconds, so recordings started at different
        // moments get different paths.
        videoPath = MediaPlayHelper.getCaptureAndVideoPath(MediaPlayHelper.DHFilesType.DHVideo, "" + System.currentTimeMillis());
        return mPlayWin.startRecord(videoPath, 1, Integer.MAX_VALUE) == 0;
    }

    //停止录屏
    public boolean stopRecord() {
        return mPlayWin.stopRecord() == 0;
    }

    //播放窗口截屏流程
    public String capture(boolean isSaveAlbum) {
        // Returns null on failure, which onClick uses to choose the failure toast. Passing true
        // also asks the helper to save to the album.
        return MediaPlayHelper.capture(mPlayWin, isSaveAlbum);
    }

    //获取设备信息
    public void getDevice() {
        // Every response is logged. Only code 0 is parsed into DeviceData and applied to the
        // panels; other codes leave device unset.
        OKHttpUtil.getDevice(deviceId, new CustomCallback() {
            @Override
            public void requestSuccess(int code, String responseStr, String msg) {
                Log.e("获取设备信息", responseStr);
                if (code == 0) {
                    DeviceData deviceData = GsonUtils.parseJSON(responseStr, DeviceData.class);
                    device = deviceData.getDevice();

                    initViewShow();
                }
            }
        });
    }

    /**
     * playStatus is stored at once on the calling thread, while the view work is posted with
     * runOnUiThread, so player callbacks can call this too. LOADING always does stop() then
     * play(), so every LOADING call reopens the real-time stream. Controls stay disabled until
     * onPlayBegan reports PLAY, except that the play button is enabled again after a failure or
     * finish.
     */
    private void loadingStatus(final PlayStatus playStatus, final String msg) {
        this.playStatus = playStatus;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (playStatus == PlayStatus.LOADING) {//加载中
                    binding.rlLoading.setVisibility(View.VISIBLE);
                    binding.tvLoadingMsg.setText(msg);
                    binding.ivPlay.setImageResource(R.drawable.lc_play);
                    stop();
                    play();
                    featuresClickListener(false);

                } else if (playStatus == PlayStatus.PLAY) {//成功，有视频流播放
                    binding.rlLoading.setVisibility(View.GONE);
                    featuresClickListener(true);
                    binding.ivPlay.setImageResource(R.drawable.lc_pause);
                } else if (playStatus == PlayStatus.FINISHED) {//播放url结束
                    binding.rlLoading.setVisibility(View.GONE);
                    stop();
                    featuresClickListener(false);
                    binding.ivPlay.setOnClickListener(DeviceCameraDetailA.this);
                    binding.ivPlay.setImageResource(R.drawable.lc_play);
                } else {
                    binding.rlLoading.setVisibility(View.GONE);
                    stop();
                    featuresClickListener(false);
                    binding.ivPlay.setOnClickListener(DeviceCameraDetailA.this);
                    binding.ivPlay.setImageResource(R.drawable.lc_play);
                }
            }
        });
    }

    /**
     * loadingStatus has branches for LOADING, PLAY and FINISHED. Every other value, such as
     * LOAD_ERROR, takes its last branch, which stops the stream and leaves only the play button
     * enabled.
     */
    public enum PlayStatus {
        LOADING, LOAD_ERROR, PLAY, PAUSE, ERROR, STOP, FINISHED, NOVIDEO
    }

    /**
     * play() turns this into the quality value 0 or 1.
     */
    public enum VideoMode {
        MODE_HD, MODE_SD
    }

    /**
     * NO_SUPPORT is set after a failed audio call and blocks further toggling.
     */
    public enum SoundStatus {
        PLAY, STOP, NO_SUPPORT
    }

    /**
     * Enables or disables the five playback buttons together. True sets this page as listener and
     * tints the buttons white; false removes the listener and tints them grey. Callers that want
     * play to stay usable register it again right after.
     */
    private void featuresClickListener(boolean flag) {
        binding.ivPlay.setOnClickListener(flag ? this : null);
        binding.ivSound.setOnClickListener(flag ? this : null);
        binding.ivHDSD.setOnClickListener(flag ? this : null);
        binding.ivPhoto.setOnClickListener(flag ? this : null);
        binding.ivVideo.setOnClickListener(flag ? this : null);

        binding.ivPlay.setColorFilter(ColorUtil.getColor(this, flag ? R.color.white : R.color.grey_99));
        binding.ivSound.setColorFilter(ColorUtil.getColor(this, flag ? R.color.white : R.color.grey_99));
        binding.ivHDSD.setColorFilter(ColorUtil.getColor(this, flag ? R.color.white : R.color.grey_99));
        binding.ivPhoto.setColorFilter(ColorUtil.getColor(this, flag ? R.color.white : R.color.grey_99));
        binding.ivVideo.setColorFilter(ColorUtil.getColor(this, flag ? R.color.white : R.color.grey_99));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack://返回
                exit();
                break;
            case R.id.ivRight://设置
                DeviceCameraSettingA.star(mContext, accessToken, deviceId, lcDeviceId, channelId, channelName, ability, storageStrategyStatus);
                break;
            case R.id.ivScreen://切换横竖屏
                // mCurrentOrientation is updated when the request is made, not when the
                // configuration change arrives. exit() reads it to choose between leaving
                // landscape and finishing.
                if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    mCurrentOrientation = Configuration.ORIENTATION_LANDSCAPE;
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mCurrentOrientation = Configuration.ORIENTATION_PORTRAIT;
                }
                break;
            case R.id.ivPlay://播放暂停
                // Pause stops the stream and re-registers only the play button, since
                // featuresClickListener(false) has just removed it.
                if (playStatus == PlayStatus.PLAY) {
                    stop();
                    featuresClickListener(false);
                    binding.ivPlay.setOnClickListener(this);
                } else {
                    loadingStatus(PlayStatus.LOADING, "正在建立视频安全通道. . .");
                }
                // Trace: from PLAY this gives PAUSE. From PAUSE, loadingStatus has just set
                // LOADING, so this gives PLAY and shows the pause icon before the player has
                // reported onPlayBegan.
                playStatus = playStatus == PlayStatus.PLAY ? PlayStatus.PAUSE : PlayStatus.PLAY;
                binding.ivPlay.setImageResource(playStatus == PlayStatus.PLAY ? R.drawable.lc_pause : R.drawable.lc_play);
                break;
            case R.id.ivSound://声音开关
                // Trace: in PLAY, if closeAudio returns nonzero, the status goes to STOP and then
                // to NO_SUPPORT, a toast is shown and the icon stays unchanged. On success the
                // icon flips to match the new state.
                if (soundStatus == SoundStatus.NO_SUPPORT) {
                    ToastUtil.showToastCenter("不支持该功能！");
                    return;
                }
                boolean isSuccess = false;
                if (soundStatus == SoundStatus.PLAY) {
                    isSuccess = closeAudio();
                    soundStatus = SoundStatus.STOP;
                } else {
                    isSuccess = openAudio();
                    soundStatus = SoundStatus.PLAY;
                }
                if (!isSuccess) {
                    soundStatus = SoundStatus.NO_SUPPORT;
                    ToastUtil.showToastCenter("不支持该功能！");
                    return;
                }
                binding.ivSound.setImageResource(soundStatus == SoundStatus.PLAY ? R.drawable.voice_on : R.drawable.voice_off);
                break;
            case R.id.ivHDSD://视频清晰度切换
                // videoMode is flipped before loadingStatus because the play() call it triggers
                // reads videoMode to pick the quality.
                videoMode = videoMode == VideoMode.MODE_HD ? VideoMode.MODE_SD : VideoMode.MODE_HD;
                loadingStatus(PlayStatus.LOADING, "正在切换视频安全通道");
                binding.ivHDSD.setImageResource(videoMode == VideoMode.MODE_HD ? R.drawable.hd : R.drawable.sd);
                break;
            case R.id.ivPhoto://图片捕捉
                if (capture(true) != null) {
                    ToastUtil.showToastCenter("截图成功");
                } else {
                    ToastUtil.showToastCenter("截图失败");
                }
                break;
            case R.id.ivVideo://视频捕捉
                // isRecording changes only on SDK success, so after a failed stop the page stays
                // in the recording state and the next tap tries to stop again.
                if (!isRecording) {
                    isSuccess = startRecord();
                    if (isSuccess) {
                        isRecording = true;
                        ToastUtil.showToastCenter("开始录屏");
                    }
                } else {
                    isSuccess = stopRecord();
                    if (isSuccess) {
                        isRecording = false;
                        ToastUtil.showToastCenter("结束录屏");
                        MediaPlayHelper.updatePhotoVideo(videoPath);
                    }
                }
                break;
            case R.id.llHF://打开乐橙视频播放页
                LechengVideoPlayA.star(mContext, accessToken, lcDeviceId, playToken, deviceName, null);
                break;
            case R.id.llPTZControl://云台控制
                // Swaps the content panel for the steering panel, and back on the next tap, only
                // when initViewShow has marked the device as pan-tilt capable. Until the device
                // response arrives, isSupportPTZ is false.
                if (isSupportPTZ) {
                    isControl = !isControl;
                    if (isControl) {
                        binding.ffContent.setVisibility(View.GONE);
                        binding.ffPTZControl.setVisibility(View.VISIBLE);
                    } else {
                        binding.ffContent.setVisibility(View.VISIBLE);
                        binding.ffPTZControl.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.showToastCenter("设备不支持云台移动控制");
                }
                break;
            case R.id.rlTC://套餐
                LechengCloudPayedListA.star(mContext, deviceId);
                break;
            default:
                break;
        }
    }

    //=========================================横竖屏切换===================================================================================
    private OrientationEventListener mOrientationEventListener;
    /**
     * Message code used by the orientation listener, paired with the no-request marker below,
     * which also seeds the listener's last-request field.
     */
    public static final int MSG_REQUEST_ORIENTATION = 1;
    public static final int NO_ORIENTATION_REQUEST = -1;
    /**
     * The orientation this page last requested, starting as portrait; the fullscreen button and
     * exit() both read and write it.
     */
    private int mCurrentOrientation = Configuration.ORIENTATION_PORTRAIT;

    private void exit() {
        // A back press in landscape returns to portrait and keeps the page open; only a back press
        // in portrait finishes it.
        if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mCurrentOrientation = Configuration.ORIENTATION_PORTRAIT;
            return;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait restores the title bar and lower panel and sets the player to full width and
        // 240 dp high. Landscape hides them, sets the window to fullscreen and makes the player
        // fill the screen.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            binding.title.titleLayout.setVisibility(View.VISIBLE);
            binding.llOther.setVisibility(View.VISIBLE);
            //去掉全屏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.llPlay.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llPlay.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = ConvertUtils.dp2px(getResources(), 240);
            binding.llPlay.setLayoutParams(layoutParams);
            binding.ivScreen.setImageResource(R.mipmap.video_fullscreen);
        } else {
            //横屏
            binding.title.titleLayout.setVisibility(View.GONE);
            binding.llOther.setVisibility(View.GONE);
            //全屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Immersive sticky mode with the navigation and status bars hidden keeps the video
            // full screen, and a swipe shows the bars only briefly.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            binding.llPlay.setSystemUiVisibility(uiOptions);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llPlay.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            binding.llPlay.setLayoutParams(layoutParams);
            binding.ivScreen.setImageResource(R.mipmap.live_btn_smallscreen);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The stream is stopped whenever the activity leaves the foreground and reopened in onResume.
        if (mPlayWin != null) {
            // LOADING counts too, so a page sent to the background while connecting reconnects
            // when it returns; PAUSE or an error state stays stopped.
            resumePlay = playStatus == PlayStatus.PLAY || playStatus == PlayStatus.LOADING;
            stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumePlay) {
            // Cleared before reloading, so a second onResume without an onPause in between does
            // not restart the stream again.
            resumePlay = false;
            loadingStatus(PlayStatus.LOADING, "正在建立视频安全通道. . .");
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static instance and releases the SDK play window when one was built.
        mActivity = null;
        if (mPlayWin != null) {
            mPlayWin.uninitPlayWindow();
        }
        super.onDestroy();
    }
    //========================================================获取设备信息添加回调监听实现方法=========================================
    @Override
    public void onError(Throwable error) {

    }
    /**
     * Cache callbacks required by the interface. Both bodies are empty, so cache results and
     * errors are ignored.
     */
    @Override
    public void deviceCache(DeviceLocalCacheData data) {

    }


    /**
     * Turns sensor angles into orientation requests and posts them to a handler held through a
     * weak reference. Each new request replaces any pending message and is delayed by 200 ms, and
     * a request equal to the last one sent is dropped.
     */
    static class MediaPlayOrientationEventListener extends OrientationEventListener {

        private WeakReference<Handler> mWRHandler = null;
        /**
         * Starts as NO_ORIENTATION_REQUEST, so the first valid reading always differs from it and
         * gets posted.
         */
        private int mOrientationEventListenerLastOrientationRequest = NO_ORIENTATION_REQUEST;

        public MediaPlayOrientationEventListener(Context context, int rate, Handler handler) {
            super(context, rate);
            mWRHandler = new WeakReference<Handler>(handler);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            int orientationRequest = createOrientationRequest(orientation);
            if (orientationRequest != NO_ORIENTATION_REQUEST
                    && mOrientationEventListenerLastOrientationRequest != orientationRequest) {
                Handler handler = mWRHandler.get();
                if (handler != null) {
                    // Removing pending messages first means that a fast swing through several
                    // orientations delivers only the last request.
                    handler.removeMessages(MSG_REQUEST_ORIENTATION);
                    Message msg = handler.obtainMessage(MSG_REQUEST_ORIENTATION);
                    msg.arg1 = orientationRequest;

                    handler.sendMessageDelayed(msg, 200);
                    // Recorded only when the handler still exists, so a lost handler does not mark
                    // a request as sent.
                    mOrientationEventListenerLastOrientationRequest = orientationRequest;
                }
            }
        }

        /**
         * Angles from 351 to 359 and from 0 to 9 give portrait. Angles strictly between 80 and 100
         * give reverse landscape, between 170 and 190 reverse portrait, and between 260 and 280
         * landscape. Everything else, including an unknown angle, gives no request. Examples: 5
         * gives portrait, 90 gives reverse landscape, and 45, 100 and 350 give none.
         */
        private int createOrientationRequest(int orientation) {
            int orientationRequest = NO_ORIENTATION_REQUEST;
            if (orientation == ORIENTATION_UNKNOWN) {
                return orientationRequest;
            }
            if (orientation >= 10 && orientation <= 350) {
                if(orientation < 100 && orientation > 80){
                    return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                }

                if(orientation < 190 && orientation > 170){
                    return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                }

                if(orientation < 280 && orientation > 260){
                    return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                }

                return orientationRequest;
            }
            orientationRequest = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

            return orientationRequest;
        }
    }
}
