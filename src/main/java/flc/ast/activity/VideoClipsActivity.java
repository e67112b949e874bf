/*
 * Lets the user choose a time range of one video on a track view and export only that range. The
 * video path comes in as the "path" intent extra set by start, and initView uses it for both a
 * looping preview player and the track view, with the cut range first covering the whole video.
 * While the user drags the clip handles, the track view's clip callbacks keep mCutStartTime,
 * mCutEndTime and the two time labels in step. Tapping save hands that range to
 * VideoEditor.clipVideo inside an RxUtil task; on success the output is copied into MyRecord and
 * both this screen and SelectAlbumActivity close.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import utils.FileUtils;
import utils.StorageUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoClipsBinding;

import editor.VideoEditor;

import gzqf.ztkbz.lkiszjn.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import editapi.EditCallback;

import media.MediaUtils;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import player.VideoPlayerCallback;

import track.ClipVideoListener;

public class VideoClipsActivity extends BaseAc<ActivityVideoClipsBinding> implements View.OnClickListener, VideoPlayerCallback {
    private StandardGSYVideoPlayer mVideoPlayer;
    private String mVideoPath;

    /**
     * Start and end of the range to export, in the same unit the track view reports; they cover 0
     * to the scaled duration until a clip handle is moved.
     */
    private long mCutStartTime;
    private long mCutEndTime;

    @Override
    public int onCreate() {
        return R.layout.activity_video_clips;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // Path supplied by start; every later step (player, track view, export) reads this one
        // value.
        mVideoPath = getIntent().getStringExtra("path");
        mDataBinding.flBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mVideoPlayer = mDataBinding.videoPlayer;
        mDataBinding.videoPlayer.setUp(mVideoPath, true, "");//视频路径
        mDataBinding.videoPlayer.setSeekOnStart(1L);
        mDataBinding.videoPlayer.getBackButton().setVisibility(View.GONE);//隐藏返回键
        mDataBinding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);//隐藏全屏
        mDataBinding.videoPlayer.setLooping(true);//循环播放
        mDataBinding.videoPlayer.startPlayLogic();//开始播放
        mDataBinding.videoPlayer.setVideoAllCallBack(this);//设置回调监听器

        long duration = MediaUtils.getDuration(mVideoPath);
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);

        // Integer division, so a raw value of 12345 from MediaUtils.getDuration becomes 12; the
        // track view, the end label and mCutEndTime all use this scaled value, so the cut times
        // the listener reports share that unit.
        duration = duration / 1000;
        mDataBinding.trackView.setVideo(mVideoPath, duration, true, 0, duration, 1.0f);
        //设置默认裁剪开始 结束时间
        mDataBinding.tvStartTime.setText("00:00");
        mDataBinding.tvEndTime.setText(MediaUtils.formatTime(duration));
        // The default range is the whole video, so saving without touching the track exports the
        // full length.
        mCutStartTime = 0;
        mCutEndTime = duration;

        // 设置裁剪框边框颜色
        mDataBinding.trackView.getClipVideoTrackView().setBorderColor(Color.parseColor("#FF7D7D"));

        // Only onClipChanging and onClipChanged act; both write the same state, so the labels
        // follow the handles during a drag and the final values stay after release.
        mDataBinding.trackView.setClipVideoListener(new ClipVideoListener() {
            @Override
            public void onTouchDown(long position, long startTime, long endTime, long trackStart, long trackEnd) {

            }

            @Override
            public void onTouchMove(long position, long startTime, long endTime, long trackStart, long trackEnd) {

            }

            @Override
            public void onTouchUp(long position, long startTime, long endTime, long trackStart, long trackEnd) {

            }

            @Override
            public void onClipChanging(long position, long startTime, long endTime, long trackStart, long trackEnd) {
                mDataBinding.tvStartTime.setText(MediaUtils.formatTime(startTime));
                mDataBinding.tvEndTime.setText(MediaUtils.formatTime(endTime));
                // Saved here so saveVideo reads the latest selection without having to query the
                // track view.
                mCutStartTime = startTime;
                mCutEndTime = endTime;
            }

            @Override
            public void onClipChanged(long position, long startTime, long endTime, long trackStart, long trackEnd) {
                mDataBinding.tvStartTime.setText(MediaUtils.formatTime(startTime));
                mDataBinding.tvEndTime.setText(MediaUtils.formatTime(endTime));
                mCutStartTime = startTime;
                mCutEndTime = endTime;
            }

            @Override
            public void onScrollStart(long position, long startTime, long endTime, long trackStart, long trackEnd) {

            }

            @Override
            public void onScroll(long position, long startTime, long endTime, long trackStart, long trackEnd) {

            }

            @Override
            public void onScrollEnd(long position, long startTime, long endTime, long trackStart, long trackEnd) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Drops taps that come too quickly after the previous one; ivSave is not matched in this
        // switch and goes on to the base class.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.flBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The player is released after the base teardown so its playback resources do not outlive
        // the screen.
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only when the player is in a playing state, leaving an idle or already paused
        // player alone.
        if (mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.onVideoPause();
        }
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // Playback failures of the preview only show a toast; the clip range and save button stay
        // usable.
        ToastUtils.showShort(R.string.video_loading_failure_tips);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onClickCallback(View v) {
        // Save requests land here; any other id is ignored.
        switch (v.getId()) {
            case R.id.ivSave:
                saveVideo();
                break;
        }
    }

    /**
     * Runs the clip with the current cut range, updating a progress dialog, and turns both success
     * and failure into one string result: the output path, or an empty string on failure.
     */
    private void saveVideo() {
        showDialog(getString(R.string.saving_tips));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // mCutStartTime and mCutEndTime are read at this moment, so the range last
                // reported by the track view is the one exported.
                VideoEditor.instance.clipVideo(mVideoPath, mCutStartTime, mCutEndTime, new EditCallback() {
                    @Override
                    public void onProgress(final int percent) {
                        //progress
                        showDialog(getString(R.string.saving_tips) + percent + "%");
                    }

                    @Override
                    public void onFailure(final String message) {
                        // An empty string stands for failure, which accept checks with
                        // TextUtils.isEmpty.
                        emitter.onNext("");
                    }

                    @Override
                    public void onSuccess(final String outputPath) {
                        emitter.onNext(outputPath);
                    }
                });
            }

            @Override
            public void accept(String outputPath) {
                // The dialog is dismissed first so it closes on both success and failure.
                dismissDialog();
                if (!TextUtils.isEmpty(outputPath)) {
                    // The output is copied, not moved, into the MyRecord folder under the root
                    // path, keeping its file name.
                    FileUtils.copy(outputPath, StorageUtils.getRootPath() + "/MyRecord/" + FileUtils.getFileName(outputPath));
                    ToastUtils.showShort(getString(R.string.save_success_text));
                    // Closes this screen and then SelectAlbumActivity, so the user does not return
                    // to the album picker after saving.
                    onBackPressed();
                    com.blankj.utilcode.util.ActivityUtils.finishActivity(SelectAlbumActivity.class);
                } else {
                    // Reached whenever onFailure emitted the empty string.
                    ToastUtils.showShort(R.string.video_speed_failure_tips);
                }
            }
        });
    }

    /**
     * Puts the path under the "path" extra that initView reads back.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, VideoClipsActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }
}
