/*
 * Builds an ordered list of videos to join, previews one of them, and merges them all on save.
 * mMergeItemList is the list handed to MergeItemAdapter, and it keeps a fixed layout: a type-2
 * placeholder at index 0, then pairs of a type-1 separator followed by a type-3 VideoItem, so
 * videos sit at indices 2, 4, 6 and so on. Adapter callbacks add videos (through
 * SelectAlbumActivity and onActivityResult), delete, select and swap entries, and deletion may
 * move the preview to another video. Save collects the VideoItem paths in list order and passes
 * them to VideoEditor.mergeVideos, whose callbacks drive the progress dialog, a failure toast or
 * the copy into MyRecord.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import utils.FileUtils;
import utils.StorageUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.MergeItemAdapter;
import flc.ast.databinding.ActivityVideoMergerBinding;

import editor.VideoEditor;

import gzqf.ztkbz.lkiszjn.R;

import editapi.EditCallback;

import media.MediaItem;
import media.VideoItem;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

import player.VideoPlayerCallback;

public class VideoMergerActivity extends BaseAc<ActivityVideoMergerBinding> implements MergeItemAdapter.OnVideoActionListener, MergeItemAdapter.OnVideoSelectListener, VideoPlayerCallback {
    private StandardGSYVideoPlayer mVideoPlayer;
    /**
     * Path now loaded in the preview player; onDelVideo compares against it to decide whether the
     * preview must move to another video.
     */
    private String mCurrentPath;
    public MergeItemAdapter mAdapter;
    /**
     * Layout is placeholder, then separator/video pairs; for example, after two videos A and B it
     * holds [placeholder, separator, A, separator, B].
     */
    public List<MediaItem> mMergeItemList;

    @Override
    public int onCreate() {
        return R.layout.activity_video_merger;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mCurrentPath = getIntent().getStringExtra("path");
        // Called before mAdapter exists, so addVideo only builds the list here; the adapter
        // receives it further down.
        addVideo(mCurrentPath);
        mVideoPlayer = mDataBinding.videoPlayer;
        mDataBinding.videoPlayer.setUp(mCurrentPath, true, "");//视频路径
        mDataBinding.videoPlayer.setSeekOnStart(1L);
        mDataBinding.videoPlayer.getBackButton().setVisibility(View.GONE);//隐藏返回键
        mDataBinding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);//隐藏全屏
        mDataBinding.videoPlayer.setLooping(true);//循环播放
        mDataBinding.videoPlayer.startPlayLogic();//开始播放
        mDataBinding.videoPlayer.setVideoAllCallBack(this);//设置回调监听器

        mDataBinding.flBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);

        mAdapter = new MergeItemAdapter();
        mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter.actionListener = this;
        mAdapter.selectListener = this;
        mAdapter.items = mMergeItemList;
        mAdapter.notifyDataSetChanged();
        mDataBinding.rvVideo.setAdapter(mAdapter);
    }

    /**
     * Creates the list lazily; the first call adds placeholder, separator and video, and later
     * calls append one separator/video pair, so the size stays odd (3, 5, 7, ...).
     */
    public void addVideo(String path) {
        if (mMergeItemList == null) {
            mMergeItemList = new ArrayList<>();
        }
        if (mMergeItemList.size() == 0) {
            //添加一个占位，一个分割，一个视频
            MediaItem emptyItem = new MediaItem(2);
            mMergeItemList.add(emptyItem);

            MediaItem splitItem = new MediaItem(1);
            mMergeItemList.add(splitItem);

            VideoItem videoItem = new VideoItem(3, path);
            mMergeItemList.add(videoItem);
        } else {
            //添加一个分割，一个视频
            MediaItem splitItem = new MediaItem(1);
            // Inserting at index size() is the same as appending to the end.
            mMergeItemList.add(mMergeItemList.size(), splitItem);

            VideoItem videoItem = new VideoItem(3, path);
            mMergeItemList.add(mMergeItemList.size(), videoItem);
        }
        // mAdapter is still null during the first call from initView, so the refresh is skipped
        // then.
        if (mAdapter != null) {
            mAdapter.items = mMergeItemList;
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns null when there is no list or it is empty; otherwise the VideoItem paths in list
     * order, which is the order they are merged in, so swaps change the output order.
     */
    public List<String> getVideoPaths() {
        if (mMergeItemList == null || mMergeItemList.size() == 0) return null;
        List<String> videoPaths = new ArrayList<>();
        for (MediaItem mergeItem : mMergeItemList) {
            if (mergeItem instanceof VideoItem) {
                String mediaPath = ((VideoItem) mergeItem).path;
                videoPaths.add(mediaPath);
            }
        }
        return videoPaths;
    }

    @Override
    public void onAddVideo(int addPos) {
        // addPos is not used; the new video is always appended when the picked path arrives in
        // onActivityResult.
        SelectAlbumActivity.start(this, true, 13, 200);
    }

    @Override
    public void onDelVideo(int delPos) {
        // A size of 3 or less means only the placeholder, one separator and one video remain, so
        // the last video cannot be deleted.
        if (mMergeItemList.size() <= 3) {
            ToastUtils.showShort(R.string.ve_remain_one_video_tip);
            return;
        }
        MediaItem item = mMergeItemList.get(delPos);
        boolean isNeedReSelect = false;
        String nextPath = null;
        if (item instanceof VideoItem) {
            String currentPath = ((VideoItem) item).path;
            // 从被删除项之后循环查找下一个视频
            for (int i = delPos + 1; i != delPos; i++) {
                int index = i;
                if (index >= mMergeItemList.size()) {
                    index = 0;
                    i = -1;
                }
                MediaItem mergeItem = mMergeItemList.get(index);
                if (mergeItem instanceof VideoItem) {
                    nextPath = ((VideoItem) mergeItem).path;
                    break;
                }
            }
            // The preview moves only when the deleted video is the one being previewed and another
            // video exists.
            isNeedReSelect = onDelVideo(currentPath, nextPath);
        }
        // Removing delPos - 1 twice takes out the separator in front of the video and then the
        // video, which has shifted into that index. Example: deleting at 4 removes index 3
        // (separator) and then index 3 again (the video), keeping the pair layout.
        mMergeItemList.remove(delPos - 1);
        mMergeItemList.remove(delPos - 1);
        // Selection is cleared because removing two items shifts the indices after them.
        mAdapter.selectedPosition = -1;
        mAdapter.notifyDataSetChanged();
        mAdapter.items = mMergeItemList;
        mAdapter.notifyDataSetChanged();
        // After a preview switch, selects the first entry whose path matches the new preview so
        // the highlighted item matches what is playing.
        if (isNeedReSelect && mAdapter.items != null && nextPath != null) {
            for (int i = 0; i < mAdapter.items.size(); i++) {
                MediaItem mediaItem = mAdapter.items.get(i);
                if (mediaItem instanceof VideoItem
                        && nextPath.equals(((VideoItem) mediaItem).path)
                ) {
                    mAdapter.selectedPosition = i;
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Reloads the player with nextPath when the deleted path is the current preview; the return
     * value tells onDelVideo(int) whether to re-select an item.
     */
    private boolean onDelVideo(String currentDelPath, String nextPath) {
        boolean switched = false;
        if (currentDelPath.equals(mCurrentPath) && nextPath != null) {
            mDataBinding.videoPlayer.setUp(nextPath, true, null, "");
            mCurrentPath = nextPath;
            switched = true;
        }
        return switched;
    }

    @Override
    public void onSelVideo(VideoItem mergeVideoBean) {
        // Updating mCurrentPath keeps later deletions comparing against the video that is actually
        // playing.
        mCurrentPath = mergeVideoBean.path;
        mDataBinding.videoPlayer.setUp(mCurrentPath, true, "");
        mDataBinding.videoPlayer.startPlayLogic();
    }

    @Override
    public void onSwap(int pos, int dragPos) {
        // Swaps whatever entries are at pos and dragPos; the separator/video layout holds only
        // while both positions point at items of the same type.
        MediaItem tmp = mMergeItemList.get(pos);
        mMergeItemList.set(pos, mMergeItemList.get(dragPos));
        mMergeItemList.set(dragPos, tmp);
        mAdapter.items = mMergeItemList;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick is added, using the "path" extra from the result intent.
        if (resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            addVideo(path);
        }
    }

    @Override
    public void onClick(View v) {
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
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSave:
                // Sends the video paths in their current list order to the merge.
                onVideoMerge(getVideoPaths());
                break;
        }
    }

    private void onVideoMerge(List<String> videoList) {
        // video merge
        mVideoPlayer.onVideoPause();
        showDialog(getString(R.string.ve_handle_percent_format, "0%"));
        VideoEditor.instance.mergeVideos(videoList, new EditCallback() {
            @Override
            public void onProgress(final int percent) {
                //progress
                onEditProgress(percent);
            }

            @Override
            public void onFailure(final String message) {
                // onEditFailure shows the editor's message when it is non-empty and the generic
                // merge-failure tip otherwise.
                onEditFailure(message, getString(R.string.ve_video_merge_fail_tip));
            }

            @Override
            public void onSuccess(final String outputPath) {
                onEditSuccess(outputPath, getString(R.string.ve_video_merge_success_tip));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only a player that is in a playing state.
        if (mVideoPlayer.isInPlayingState()) {
            mVideoPlayer.onVideoPause();
        }
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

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
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {
        ToastUtils.showShort(getString(R.string.video_loading_failure_tips));
    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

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

    /**
     * Fills the percent format string, for example 37 becomes "37%".
     */
    public void onEditProgress(final int progress) {
        showDialog(getString(R.string.ve_handle_percent_format, progress + "%"));
    }

    public void onEditFailure(String message, final String tip) {
        dismissDialog();
        ToastUtils.showShort(TextUtils.isEmpty(message) ? tip : message);
    }

    public void onEditSuccess(final String output, final String tip) {
        dismissDialog();
        // The output is copied into the MyRecord folder under the root path, keeping its file
        // name, and then this screen closes.
        FileUtils.copy(output, StorageUtils.getRootPath() + "/MyRecord/" + FileUtils.getFileName(output));
        ToastUtils.showShort(getString(R.string.save_success_text));
        // Closes this screen and then SelectAlbumActivity, so the album picker is not shown again
        // after a merge.
        onBackPressed();
        com.blankj.utilcode.util.ActivityUtils.finishActivity(SelectAlbumActivity.class);
    }

    /**
     * Puts the first video under the "path" extra that initView adds to the list and previews.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, VideoMergerActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }
}
