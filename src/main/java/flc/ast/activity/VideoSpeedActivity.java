/*
 * Plays the video from the path extra on a loop and lists the speeds from the video_speeds array.
 * On save, it asks VideoEditor for a copy at the selected speed and shows progress in a dialog. On
 * success the output is copied into MyRecord under the storage root, and both this activity and
 * SelectAlbumActivity are finished. The player is paused in onPause and released in onDestroy.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import editapi.EditCallback;
import editor.VideoEditor;
import flc.ast.BaseAc;
import flc.ast.adapter.SpeedAdapter;
import flc.ast.bean.SpeedBean;
import flc.ast.databinding.ActivityVideoSpeedBinding;
import gzqf.ztkbz.lkiszjn.R;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import utils.FileUtils;
import utils.StorageUtils;

/** Saves the video of the "path" extra at the speed chosen in the list, into the MyRecord folder. */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {
    /**
     * Source video path, read from the intent in initView and used both for playback and for the
     * speed change.
     */
    private String mPath;
    private SpeedAdapter mAdapter;

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, VideoSpeedActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        mPath = getIntent().getStringExtra("path");
        mDataBinding.flBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.videoPlayer.setUp(mPath, true, "");
        mDataBinding.videoPlayer.setLooping(true);
        mDataBinding.videoPlayer.startPlayLogic();
        mAdapter = new SpeedAdapter();
        mAdapter.setOnItemClickListener(this);
        mDataBinding.rvSpeed.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvSpeed.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        List<SpeedBean> list = new ArrayList<>();
        for (String title : getResources().getStringArray(R.array.video_speeds)) {
            // Each title must be a number with an optional x, e.g. "1.5x" becomes 1.5f; any other
            // text makes Float.parseFloat throw.
            list.add(new SpeedBean(title, Float.parseFloat(title.replace("x", ""))));
        }
        mAdapter.setList(list);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the index is stored; notifyDataSetChanged redraws every row so that both the old
        // and the new selection update.
        mAdapter.selectedPosition = position;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View v) {
        // Clicks that FastClickUtil flags as fast are ignored, for back and save alike.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.flBack) {
            onBackPressed();
        } else if (v.getId() == R.id.ivSave) {
            saveVideo();
        }
    }

    private void saveVideo() {
        mDataBinding.videoPlayer.onVideoPause();
        showDialog(getString(R.string.saving_tips));
        // The speed comes from the item at selectedPosition, so that index must point at a list
        // item when save is tapped.
        VideoEditor.instance.changeSpeed(mPath, mAdapter.getItem(mAdapter.selectedPosition).getSpeed(), new EditCallback() {
            @Override
            public void onProgress(int percent) {
                // The dialog is shown again with the percent appended to the saving text, e.g. the
                // text followed by 40%.
                showDialog(getString(R.string.saving_tips) + percent + "%");
            }

            @Override
            public void onSuccess(String outputPath) {
                dismissDialog();
                // The edited file keeps its own file name and is copied to the MyRecord folder
                // under the storage root.
                FileUtils.copy(outputPath, StorageUtils.getRootPath() + "/MyRecord/" + FileUtils.getFileName(outputPath));
                ToastUtils.showShort(R.string.save_success_text);
                finish();
                // Also finishes any open SelectAlbumActivity.
                ActivityUtils.finishActivity(SelectAlbumActivity.class);
            }

            @Override
            public void onFailure(String message) {
                dismissDialog();
                // On failure the screen stays open with the player paused, so another speed can be
                // picked and saved.
                ToastUtils.showShort(R.string.video_speed_failure_tips);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDataBinding.videoPlayer.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after super.onDestroy.
        mDataBinding.videoPlayer.release();
    }
}
