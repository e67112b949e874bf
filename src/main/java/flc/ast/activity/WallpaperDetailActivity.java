/*
 * Shows one wallpaper from a URL in the launching intent and lets the user save it to public
 * storage, set it as the device wallpaper, toggle it in the collection list, or open
 * PicFontActivity with its URL. Callers must launch it through start, which puts the resource bean
 * in the static sBean before the activity starts, so that initView and the collect toggle can read
 * it. Saving and setting each ask for the image-access permission and then download through
 * Downloader. The save callback keeps the resulting Uri in mDownloadUri, which setWallpaper uses
 * when present.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import collect.CollectManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWallpaperDetailBinding;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

import wallpaper.WallpaperSetter;

public class WallpaperDetailActivity extends BaseAc<ActivityWallpaperDetailBinding> {
    /**
     * Read from the "data" extra; true makes the VIP badge visible and sends wallpaper setting
     * through the pay event.
     */
    private boolean hasVip;
    private String mWallpaperUrl;
    /**
     * Static so start can hand the bean over without putting it in the intent; each call to start
     * overwrites it, so every open instance reads the bean of the latest launch.
     */
    private static StkResBean sBean;


    /**
     * Set only by mCallback when a save finishes, never by mCallbackDownload, so it stays null
     * until the user saves in this instance.
     */
    private Uri mDownloadUri;

    /**
     * Callback for the save button: onProgress re-shows the progress dialog with the current
     * percentage, so 42 gives the saving text followed by 42%. Completion or failure closes the
     * dialog and shows a toast.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {
        }

        @Override
        public void onProgress(long current, long total, int progress) {
            showDialog(getString(R.string.saving_text) + progress + "%");
        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            mDownloadUri = uri;
            dismissDialog();
            ToastUtils.showShort(getString(R.string.download_success));
        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            ToastUtils.showShort(R.string.download_fail);
        }
    };

    /**
     * Callback used to set the wallpaper when nothing is saved yet: once the download completes it
     * closes the progress dialog and passes the downloaded Uri to WallpaperSetter.
     * WallpaperSetter's own callback shows a second dialog while setting and a success or failure
     * toast at the end.
     */
    private final Downloader.ICallback mCallbackDownload = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {
        }

        @Override
        public void onProgress(long current, long total, int progress) {
            showDialog(getString(R.string.download_tips) + progress + "%");
        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            dismissDialog();
            WallpaperSetter.setWallpaper(uri, new WallpaperSetter.SetResultCallback() {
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

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            ToastUtils.showShort(R.string.download_fail);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_detail;
    }

    /**
     * Reads both extras, loads the image with Glide from the URL and wires the click listeners. It
     * marks tvCollect selected when sBean is already collected, which is the state the tvCollect
     * branch of onClickCallback toggles from.
     */
    @Override
    public void initView() {
        hasVip = getIntent().getBooleanExtra("data", false);
        mDataBinding.ivVip.setVisibility(hasVip ? View.VISIBLE : View.GONE);
        getStartEvent1(mDataBinding.rlContainer);

        mWallpaperUrl = getIntent().getStringExtra("path");
        Glide.with(this).load(mWallpaperUrl).into(mDataBinding.ivWallpaper);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.tvCollect.setOnClickListener(this);
        mDataBinding.tvCreate.setOnClickListener(this);
        mDataBinding.flWallpaper.setOnClickListener(this);

        mDataBinding.tvCollect.setSelected(CollectManager.getInstance().isCollect(sBean));
    }

    @Override
    public void initData() {

    }

    /**
     * Drops taps that FastClickUtil reports as too quick, handles back here and hands every other
     * view to the base class.
     */
    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick())
            return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvCreate) {
            UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this,
                    "wallpaperCreate",
                    3,
                    isSuccess -> PicFontActivity.start(mContext, mWallpaperUrl)
            );
        } else if (id == R.id.tvSave) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.save_wallpaper_req_tips))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            // Saving with no URL returns before any download starts, so no dialog
                            // or toast appears.
                            if (TextUtils.isEmpty(mWallpaperUrl)) {
                                return;
                            }
                            // The file name is the current time in milliseconds plus .jpg, so
                            // saves made in different milliseconds get different names; the result
                            // arrives in mCallback.
                            Downloader.newTask(mContext)
                                    .url(mWallpaperUrl)
                                    .saveToPublic(true)
                                    .fileName(System.currentTimeMillis() + ".jpg")
                                    .start(mCallback);
                        }
                    })
                    .request();
        } else if (id == R.id.flWallpaper) {
            // VIP wallpapers go through the paid event with a few free uses
            if (hasVip) {
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this,
                        "setWallpaper",
                        3,
                        isSuccess -> setWallpaper()
                );
            } else {
                setWallpaper();
            }
        } else if (id == R.id.tvCollect) {
            // Membership is checked again at click time rather than read from the selected state,
            // and the selected flag is then set to match the add or delete.
            if (CollectManager.getInstance().isCollect(sBean)) {
                CollectManager.getInstance().del(sBean);
                mDataBinding.tvCollect.setSelected(false);
            } else {
                CollectManager.getInstance().add(sBean);
                mDataBinding.tvCollect.setSelected(true);
            }
        }
    }

    private void setWallpaper() {
        // Reuse the already saved file if there is one, otherwise download it first
        if (mDownloadUri != null) {
            WallpaperSetter.setWallpaper(mDownloadUri, new WallpaperSetter.SetResultCallback() {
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
        } else {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.set_wallpaper_req_tips))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            if (TextUtils.isEmpty(mWallpaperUrl)) {
                                return;
                            }
                            Downloader.newTask(mContext)
                                    .url(mWallpaperUrl)
                                    .saveToPublic(true)
                                    .fileName(System.currentTimeMillis() + ".jpg")
                                    .start(mCallbackDownload);
                        }
                    })
                    .request();
        }
    }

    /**
     * Sets sBean before startActivity so the bean is in place when the new instance runs initView;
     * path becomes the "path" extra and isVip the "data" extra.
     */
    public static void start(Context context, String path, StkResBean resBean, boolean isVip) {
        Intent intent = IntentUtil.getIntent(context, WallpaperDetailActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("data", isVip);
        sBean = resBean;
        context.startActivity(intent);
    }
}
