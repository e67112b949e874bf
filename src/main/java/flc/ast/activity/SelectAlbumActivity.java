/*
 * Lets the user pick one picture or video from the device's media and then acts on that pick in
 * the way the "pos" extra selects. It can open an editing screen with the file path, return the
 * path to the caller, or set the file as wallpaper. initView reads the "type" and "pos" extras and
 * builds a three-column grid, and initData calls getData, which loads media off the main thread
 * and fills the grid. Item clicks record the path in mChoosePath and move the check mark using
 * mCurrentIndex, and tvConfirm then acts on that path. For entry type 14 a tab row switches
 * between pictures and videos and reloads, and onActivityResult reports the live-wallpaper
 * outcome.
 */
package flc.ast.activity;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.callshow.service.VideoWallpaperService;

import utils.FileUtils;
import utils.ListUtils;
import utils.SpUtils;
import utils.UriUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.adapter.CollectTabAdapter;
import flc.ast.databinding.ActivitySelectAlbumBinding;

import gzqf.ztkbz.lkiszjn.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import wallpaper.WallpaperSetter;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import media.MediaLoader;

public class SelectAlbumActivity extends BaseAc<ActivitySelectAlbumBinding> {
    /**
     * Path of the picked item. It stays empty until an item is clicked and is reset to null on a
     * tab switch, and confirm refuses to act while it is empty.
     */
    private String mChoosePath;
    /**
     * Starts from the "type" extra and is changed by the tabs in mode 14. It picks which media
     * getData loads and whether mode 14 sets a live or a static wallpaper.
     */
    private boolean mVideoType;
    /**
     * Adapter position of the last checked item, kept so that item can be unchecked when another
     * is picked. It starts at 0 even when nothing is checked yet.
     */
    private int mCurrentIndex;
    /**
     * Taken from the "pos" extra. Values 1 to 14 select the confirm action, and 14 also swaps in
     * the tab header; any other value makes confirm do nothing once a path is picked, since the
     * switch has no default.
     */
    private int mEnterType;
    /**
     * Request code for the live-wallpaper chooser; onActivityResult matches it to show the outcome
     * toast.
     */
    private static final int REQ_SET_LIVE_WALLPAPER = 1;

    private AlbumAdapter mAlbumAdapter;

    private CollectTabAdapter mTabAdapter;

    @Override
    public void onClick(View v) {
        // Drops taps that come too quickly after the last one, so a double tap cannot launch a
        // target screen twice.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.flBack || id == R.id.flSelBack) {
            onBackPressed();
        } else if (id == R.id.tvConfirm) {
            if (TextUtils.isEmpty(mChoosePath)) {
                ToastUtils.showShort(R.string.no_select_tips);
                return;
            }
            // Each case from 1 to 12 hands the same path to a different screen and leaves this one
            // open underneath.
            switch (mEnterType) {
                case 1:
                    PicBeautifulActivity.start(mContext, mChoosePath);
                    break;
                case 2:
                    PicCutOutActivity.start(mContext, mChoosePath);
                    break;
                case 3:
                    PicFrameActivity.start(mContext, mChoosePath);
                    break;
                case 4:
                    PicBackgroundActivity.start(mContext, mChoosePath);
                    break;
                case 5:
                    PicFilterActivity.start(mContext, mChoosePath);
                    break;
                case 6:
                    PicClipsActivity.start(mContext, mChoosePath);
                    break;
                case 7:
                    PicAdjustActivity.start(mContext, mChoosePath);
                    break;
                case 8:
                    PicPaintActivity.start(mContext, mChoosePath);
                    break;
                case 9:
                    VideoSpeedActivity.start(mContext, mChoosePath);
                    break;
                case 10:
                    VideoClipsActivity.start(mContext, mChoosePath);
                    break;
                case 11:
                    VideoMergerActivity.start(mContext, mChoosePath);
                    break;
                case 12:
                    PicFontActivity.start(mContext, mChoosePath);
                    break;
                case 13:
                    // Returns the path to the caller under "path" with RESULT_OK and closes. The
                    // result only reaches a caller that used the startActivityForResult overload
                    // of start.
                    Intent intent = new Intent();
                    intent.putExtra("path", mChoosePath);
                    setResult(RESULT_OK, intent);
                    onBackPressed();
                    break;
                case 14:
                    if (mVideoType) {
                        Uri uri = UriUtils.fromFile(FileUtils.getFileByPath(mChoosePath));
                        try {
                            Intent liveIntent = new Intent();
                            // The chooser is aimed at this app's own VideoWallpaperService through
                            // the component extra, so it offers that service for the user to
                            // confirm.
                            liveIntent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                            liveIntent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                    new ComponentName(Utils.getApp().getPackageName(),
                                            VideoWallpaperService.class.getCanonicalName()));
                            // The user's choice comes back through onActivityResult. If this call
                            // throws, for example when no activity handles the action, the two
                            // preference writes below are skipped.
                            startActivityForResult(liveIntent, REQ_SET_LIVE_WALLPAPER);
                            // Both preferences are written once the chooser is asked for (before it
                            // shows), so they persist even if the user cancels it.
                            SpUtils.getInstance("callShow").sharedPreferences.edit().putString("wallpaper_video", uri.toString()).apply();
                            SpUtils.getInstance("callShow").sharedPreferences.edit().putBoolean("is_mute", true).apply();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception from building or launching the chooser ends here with
                            // a failure toast, and the stored video and mute settings stay
                            // unchanged.
                            ToastUtils.showShort(R.string.set_dynamic_failure_tips);
                        }
                    } else {
                        //设置静态壁纸
                        // The loading dialog opens in onStart and is closed in onResult, whatever
                        // the outcome.
                        WallpaperSetter.setWallpaper(Uri.fromFile(new File(mChoosePath)), new WallpaperSetter.SetResultCallback() {
                            @Override
                            public void onStart() {
                                showDialog(getString(R.string.set_wallpaper_ing_text));
                            }

                            @Override
                            public void onResult(boolean success) {
                                dismissDialog();
                                ToastUtils.showShort(success ? getString(R.string.set_success_wallpaper_tips) : getString(R.string.set_failure_tips));
                            }
                        });
                    }
                    break;
            }
        } else {
            super.onClick(v);
        }
    }

    /**
     * Shows a loading dialog and lets RxUtil run doBackground off the main thread and accept with
     * its result. The empty-text and list views are toggled so that only one of them shows, and
     * the dialog closes after 500 ms either way.
     */
    private void getData() {
        showDialog(getString(R.string.load_ing_text));
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void accept(Object result) {
                List albumInfoList = (List) result;
                if (!ListUtils.isEmpty(albumInfoList)) {
                    mDataBinding.noDataText.setVisibility(View.GONE);
                    mDataBinding.listView.setVisibility(View.VISIBLE);
                    // mVideoType can change after initView through a tab click, so the adapter's
                    // flag is refreshed before the new list is shown.
                    mAlbumAdapter.videoType = mVideoType;
                    mAlbumAdapter.setList(albumInfoList);
                } else {
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    mDataBinding.listView.setVisibility(View.GONE);
                }
                dismissDialog(500L);
            }

            @Override
            public void doBackground(ObservableEmitter emitter) {
                if (mVideoType) {
                    // Media kind 2 is requested when mVideoType is true and kind 1 otherwise, so
                    // the grid matches the current tab or extra.
                    emitter.onNext(MediaLoader.loadMedia(mContext, 2));
                } else {
                    emitter.onNext(MediaLoader.loadMedia(mContext, 1));
                }
            }
        });
    }

    /**
     * Starts the picker for a result. Mode 13 needs this overload to get the "path" extra back in
     * the caller's onActivityResult.
     */
    public static void start(Activity activity, boolean videoType, int pos, int requestCode) {
        Intent intent = IntentUtil.getIntent(activity, SelectAlbumActivity.class);
        intent.putExtra("type", videoType);
        intent.putExtra("pos", pos);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts the picker without a result, for modes that open another screen or set a wallpaper
     * themselves.
     */
    public static void start(Context context, boolean videoType, int pos) {
        Intent intent = IntentUtil.getIntent(context, SelectAlbumActivity.class);
        intent.putExtra("type", videoType);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        // Every mode first gets the default header and a three-column grid. Mode 14 then hides
        // that header and shows the tab row, filled from the album_arr string array.
        mCurrentIndex = 0;
        mVideoType = getIntent().getBooleanExtra("type", false);
        mEnterType = getIntent().getIntExtra("pos", 0);
        mDataBinding.titleText.setText(getString(mVideoType ? R.string.select_video_title : R.string.select_pic_title));
        mDataBinding.backLayout.setOnClickListener(this);
        mDataBinding.listView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAlbumAdapter = new AlbumAdapter();
        mAlbumAdapter.videoType = mVideoType;
        mDataBinding.listView.setAdapter(mAlbumAdapter);
        // Item clicks from both adapters go to onItemClickCallback, which tells them apart by
        // adapter type.
        mAlbumAdapter.setOnItemClickListener(this);
        mDataBinding.confirmText.setOnClickListener(this);
        mDataBinding.defaultLayout.setVisibility(View.VISIBLE);
        mDataBinding.topLayout.setVisibility(View.GONE);
        if (mEnterType == 14) {
            mTabAdapter = new CollectTabAdapter();
            mDataBinding.defaultLayout.setVisibility(View.GONE);
            mDataBinding.topLayout.setVisibility(View.VISIBLE);
            mDataBinding.selectBackLayout.setOnClickListener(this);
            mDataBinding.tabListView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            mDataBinding.tabListView.setAdapter(mTabAdapter);
            mTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.album_arr)));
            mTabAdapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the chooser gives the success toast; any other result, including a
        // cancel, gives the failure toast.
        if (requestCode == REQ_SET_LIVE_WALLPAPER) {
            ToastUtils.showShort(getString(resultCode == RESULT_OK ? R.string.set_dynamic_success_tips : R.string.set_dynamic_failure_tips));
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_album;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // An album tap unchecks the previous item, checks the new one and records it as selected.
        // It then stores both the index and the path for the confirm button.
        if (adapter instanceof AlbumAdapter) {
            mChoosePath = mAlbumAdapter.getItem(position).getPath();
            // the previous index may lie outside a list loaded after a tab switch
            if (mCurrentIndex < mAlbumAdapter.getData().size()) {
                mAlbumAdapter.getItem(mCurrentIndex).setChecked(false);
            }
            mAlbumAdapter.getItem(position).setChecked(true);
            mAlbumAdapter.selectedPosition = position;
            mAlbumAdapter.notifyDataSetChanged();
            mCurrentIndex = position;
            mDataBinding.confirmText.setText(R.string.select_input_confirm_text);
        } else if (adapter instanceof CollectTabAdapter) {
            // A tab tap marks the tab and clears the album selection by setting selectedPosition
            // to -1 and mChoosePath to null. It then reloads the grid, so a path from the other
            // media type cannot be confirmed.
            mTabAdapter.selectedPosition = position;
            mTabAdapter.notifyDataSetChanged();
            if (mCurrentIndex < mAlbumAdapter.getData().size()) {
                mAlbumAdapter.getItem(mCurrentIndex).setChecked(false);
            }
            mAlbumAdapter.selectedPosition = -1;
            mAlbumAdapter.notifyDataSetChanged();
            mChoosePath = null;
            // Tab 0 loads pictures and every other tab loads videos.
            if (position == 0) {
                mVideoType = false;
            } else {
                mVideoType = true;
            }
            getData();
        }
    }

}
