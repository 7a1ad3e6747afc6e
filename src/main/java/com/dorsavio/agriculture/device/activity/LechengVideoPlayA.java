/*
 * Plays one camera through the Lecheng open SDK play window. It plays the live RTSP stream when no
 * recording is passed in, and otherwise plays that cloud recording by its region id. play and stop
 * choose the live or cloud call by whether video is null. The window's listener reports start,
 * finish and errors through showStatus. showStatus updates, on the main thread, isPlaying, the
 * loading overlay, the play icon, and whether the sound, snapshot and record buttons respond.
 * Recording state is kept in isRecording and videoPath, and stopping playback also ends a
 * recording and registers its file. Pausing the activity stops playback, and destroying it
 * releases the window.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.common.utils.ColorUtil;
import com.common.utils.GsonUtils;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseBindActivity;
import com.dorsavio.agriculture.databinding.ActivityLechengVideoPlayBinding;
import com.dorsavio.agriculture.device.bean.LCVideo;
import com.dorsavio.agriculture.device.lc.MediaPlayHelper;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lechange.opensdk.listener.LCOpenSDK_EventListener;
import com.lechange.opensdk.media.LCOpenSDK_ParamCloud;
import com.lechange.opensdk.media.LCOpenSDK_ParamReal;
import com.lechange.opensdk.media.LCOpenSDK_PlayWindow;

/**
 * Plays a camera: the live stream when no recording is given, else that cloud recording.
 * Sound, snapshot and screen recording work while the video plays.
 */
public class LechengVideoPlayA extends BaseBindActivity implements View.OnClickListener {

    /**
     * These values are handed unchanged to the SDK play parameters; deviceName is only the title.
     */
    private String accessToken, lcDeviceId, playToken, deviceName;
    private LCVideo video;//null 为实时视频
    private ActivityLechengVideoPlayBinding binding;
    private LCOpenSDK_PlayWindow mPlayWin;
    /**
     * Set only in showStatus, so it follows the player callbacks, the pause button and onPause.
     */
    private boolean isPlaying;//是否在播放
    /**
     * Starts true and is flipped only when the SDK audio call returns 0.
     */
    private boolean isSoundOn = true;//声音状态
    private boolean isRecording;//是否正在录屏
    /**
     * The file of the current or last recording, registered through
     * MediaPlayHelper.updatePhotoVideo when a stop succeeds.
     */
    private String videoPath;

    /**
     * The recording travels as its JSON text under "video".
     */
    public static void star(Context context, String accessToken, String lcDeviceId, String playToken, String deviceName, LCVideo video) {
        Intent intent = new Intent(context, LechengVideoPlayA.class);
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("lcDeviceId", lcDeviceId);
        intent.putExtra("playToken", playToken);
        intent.putExtra("deviceName", deviceName);
        // Without a "video" extra, the receiving side plays live.
        if (video != null) {
            intent.putExtra("video", GsonUtils.toJSON(video));
        }
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        accessToken = getIntent().getStringExtra("accessToken");
        lcDeviceId = getIntent().getStringExtra("lcDeviceId");
        playToken = getIntent().getStringExtra("playToken");
        deviceName = getIntent().getStringExtra("deviceName");
        String videoJson = getIntent().getStringExtra("video");
        // A missing extra leaves video null, which selects live playback.
        if (videoJson != null) {
            video = GsonUtils.parseJSON(videoJson, LCVideo.class);
        }
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lecheng_video_play);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.title.tvTitle.setText(deviceName);
        binding.title.ivBack.setOnClickListener(this);
        binding.ivPlay.setOnClickListener(this);
        if (video != null) {
            // Only a recording shows its begin~end time; live playback hides the time row and the
            // timeline bar.
            binding.tvTime.setText(video.getBeginTime() + "~" + video.getEndTime());
        } else {
            binding.llTime.setVisibility(View.GONE);
            binding.mTimerShaftBar.setVisibility(View.GONE);
        }
        initPlayWin();
        play();
    }

    private void initPlayWin() {
        mPlayWin = new LCOpenSDK_PlayWindow();
        mPlayWin.initPlayWindow(this, binding.flPlayWindow, 0, false);
        mPlayWin.openTouchListener();
        mPlayWin.setWindowListener(new LCOpenSDK_EventListener() {
            @Override
            public void onPlayerResult(int windowId, String errorCode, int nErrorType) {
                // Only results that MediaPlayHelper counts as errors show a message, made of the
                // error code and type joined by a dot.
                if (MediaPlayHelper.isPlayError(errorCode, nErrorType)) {
                    showStatus(false, "播放失败:" + errorCode + "." + nErrorType);
                }
            }

            @Override
            public void onPlayBegan(int windowId) {
                showStatus(true, "");
            }

            @Override
            public void onPlayFinished(int windowId) {
                showStatus(false, "");
            }

            @Override
            public void onZooming(int windowId, float dScale) {
                // Pinch zoom from the window is applied back to it as scale.
                mPlayWin.doScale(dScale);
            }
        });
        // The feature buttons start grey and inactive until onPlayBegan enables them.
        featuresClickListener(false);
    }

    //播放窗口播放视频
    private void play() {
        // The overlay stays until onPlayBegan calls showStatus with an empty message.
        binding.rlLoading.setVisibility(View.VISIBLE);
        binding.tvLoadingMsg.setText("正在建立视频安全通道. . .");
        if (video == null) {
            // Both calls pass lcDeviceId twice along with the tokens; the cloud call adds the
            // recording's region id.
            mPlayWin.playRtspReal(new LCOpenSDK_ParamReal(accessToken, lcDeviceId, 0, lcDeviceId, playToken, 0, true, true));
        } else {
            mPlayWin.playCloud(new LCOpenSDK_ParamCloud(accessToken, lcDeviceId, 0, lcDeviceId, playToken, video.getRecordRegionId(), 0));
        }
    }

    //播放窗口停止视频
    private void stop() {
        // A running recording is ended first; if stopRecord does not return 0, isRecording stays
        // true and no file is registered.
        if (isRecording && mPlayWin.stopRecord() == 0) {
            isRecording = false;
            MediaPlayHelper.updatePhotoVideo(videoPath);
        }
        // Uses the same null check as play, so the matching live or cloud stop is called.
        if (video == null) {
            mPlayWin.stopRtspReal(true);
        } else {
            mPlayWin.stopCloud(true);
        }
    }

    /**
     * Player callbacks may come off the main thread, so the views change on it.
     */
    private void showStatus(final boolean playing, final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isPlaying = playing;
                // An empty message hides the overlay; an error message keeps it visible with the
                // text.
                binding.rlLoading.setVisibility(msg.isEmpty() ? View.GONE : View.VISIBLE);
                binding.tvLoadingMsg.setText(msg);
                binding.ivPlay.setImageResource(playing ? R.drawable.lc_pause : R.drawable.lc_play);
                // Feature buttons follow the playing state: active and white while playing,
                // inactive and grey otherwise.
                featuresClickListener(playing);
            }
        });
    }

    private void featuresClickListener(boolean flag) {
        // A null listener makes taps on the greyed buttons do nothing.
        binding.ivSound.setOnClickListener(flag ? this : null);
        binding.ivPhoto.setOnClickListener(flag ? this : null);
        binding.ivVideo.setOnClickListener(flag ? this : null);
        binding.ivSound.setColorFilter(ColorUtil.getColor(this, flag ? R.color.white : R.color.grey_99));
        binding.ivPhoto.setColorFilter(ColorUtil.getColor(this, flag ? R.color.white : R.color.grey_99));
        binding.ivVideo.setColorFilter(ColorUtil.getColor(this, flag ? R.color.white : R.color.grey_99));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivPlay://播放暂停
                if (isPlaying) {
                    // The window reports no finish for a stop it is asked for, so the pause shows here.
                    stop();
                    showStatus(false, "");
                } else {
                    // play only shows the loading overlay; isPlaying turns true when onPlayBegan
                    // arrives.
                    play();
                }
                break;
            case R.id.ivSound://声音开关
                // Turns audio the opposite way from the current state; 0 means success, and any
                // other result keeps the state and icon and shows a "not supported" toast.
                boolean isSuccess = isSoundOn ? mPlayWin.stopAudio() == 0 : mPlayWin.playAudio() == 0;
                if (!isSuccess) {
                    ToastUtil.showToastCenter("不支持该功能！");
                    return;
                }
                isSoundOn = !isSoundOn;
                binding.ivSound.setImageResource(isSoundOn ? R.drawable.voice_on : R.drawable.voice_off);
                break;
            case R.id.ivPhoto://截图
                // A null path from capture counts as a failed snapshot.
                if (MediaPlayHelper.capture(mPlayWin, true) != null) {
                    ToastUtil.showToastCenter("截图成功");
                } else {
                    ToastUtil.showToastCenter("截图失败");
                }
                break;
            case R.id.ivVideo://录屏
                if (!isRecording) {
                    // The file name is the current time in milliseconds, under MediaPlayHelper's
                    // video path.
                    videoPath = MediaPlayHelper.getCaptureAndVideoPath(MediaPlayHelper.DHFilesType.DHVideo, "" + System.currentTimeMillis());
                    // isRecording turns true only when startRecord returns 0; otherwise nothing is
                    // shown.
                    if (mPlayWin.startRecord(videoPath, 1, Integer.MAX_VALUE) == 0) {
                        isRecording = true;
                        ToastUtil.showToastCenter("开始录屏");
                    }
                } else if (mPlayWin.stopRecord() == 0) {
                    isRecording = false;
                    ToastUtil.showToastCenter("结束录屏");
                    MediaPlayHelper.updatePhotoVideo(videoPath);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops playback and any recording and resets the controls, so the play
        // button shows on return.
        stop();
        showStatus(false, "");
    }

    @Override
    protected void onDestroy() {
        // Releases the SDK window before the base activity's teardown.
        mPlayWin.uninitPlayWindow();
        super.onDestroy();
    }
}
