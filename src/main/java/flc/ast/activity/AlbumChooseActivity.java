/*
 * Lets the user pick one image from device media in a three-column grid, then routes the chosen
 * path according to the static type. initData asks for the media permission. On grant, getData
 * loads media off the main thread and fills the adapter; on denial, or when nothing is found, the
 * empty view shows instead. Item clicks move a single check mark and record mChoosePath, and
 * confirm either returns the path as a result or hands it to an editing screen. Because type is
 * static, its value carries over between launches until something changes it.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import media.MediaLoader;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumChooseAdapter;
import flc.ast.databinding.ActivityAlbumChooseBinding;

import gzqf.ztkbz.lkiszjn.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AlbumChooseActivity extends BaseAc<ActivityAlbumChooseBinding> {

    /**
     * Request code used when PicHandleActivity is opened in "add" mode; onActivityResult matches
     * on it to pass success back to this screen's caller.
     */
    public static final int CHOOSE_FIGURE_CODE = 230;
    private AlbumChooseAdapter mAlbumAdapter;
    /**
     * Index of the checked row. It starts at 0, so the first click unchecks item 0 before checking
     * the new one.
     */
    private int mIndex;
    private String mChoosePath;
    /**
     * Reused across loads; getData clears it first so a reload never duplicates entries.
     */
    private List<SelectMediaEntity> listShow = new ArrayList<>();
    /**
     * Holds the "Add" extra. A missing extra gives null, which TextUtils.isEmpty treats like the
     * empty default.
     */
    private String add = "";

    /**
     * Chooses what confirm does with the path: 0 returns it, 1 opens PicHandleActivity, 2 to 5
     * open the beautify, font, filter and sticker screens. Any other value makes confirm do
     * nothing.
     */
    public static int type = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_album_choose;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivAlbumChooseConfirm.setOnClickListener(this);

        mDataBinding.rvAlbumList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAlbumAdapter = new AlbumChooseAdapter();
        mDataBinding.rvAlbumList.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setOnItemClickListener(this);

        add = getIntent().getStringExtra("Add");
    }

    private void getData() {
        listShow.clear();
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The load runs in doBackground; its result arrives in accept, which is where
                // views are updated.
                emitter.onNext(MediaLoader.loadMedia(mContext, 1));
            }

            @Override
            public void accept(List<SelectMediaEntity> albumModels) {
                // An empty result hides the grid and shows the no-data view, the same state a
                // permission denial gives.
                if (albumModels.size() > 0) {
                    listShow.addAll(albumModels);
                    mAlbumAdapter.setList(listShow);
                    mDataBinding.rvAlbumList.setVisibility(View.VISIBLE);
                    mDataBinding.noDataView.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvAlbumList.setVisibility(View.GONE);
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_picture_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    getData();
                }

                @Override
                public void onDenied(boolean neverAskAgain) {
                    mDataBinding.rvAlbumList.setVisibility(View.GONE);
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                }
            })
            .request();
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //设置选中项
        mAlbumAdapter.getItem(mIndex).setChecked(false);
        // Unchecking the old index before checking the new one keeps exactly one item checked.
        // Clicking the same item unchecks it and then checks it again.
        mAlbumAdapter.getItem(position).setChecked(true);
        mIndex = position;

        mChoosePath = mAlbumAdapter.getItem(position).getPath();
        // A full refresh redraws both the old and the new row.
        mAlbumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the "add" hand-off is forwarded. This screen reports
        // RESULT_OK with an empty intent and closes, so the chain unwinds to its own caller.
        if (resultCode == RESULT_OK && requestCode == CHOOSE_FIGURE_CODE) {
            Log.e("TAG", "onActivityResult:222 " );
            setResult(RESULT_OK, new Intent());
            onBackPressed();
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivAlbumChooseConfirm) {
            // With nothing chosen, confirm only shows a hint toast.
            if (!TextUtils.isEmpty(mChoosePath)) {
                if (type == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("path", mChoosePath);
                    setResult(RESULT_OK, intent);
                    onBackPressed();
                } else if(type == 1){
                    if(!TextUtils.isEmpty(add)){
                        // The mode and path reach PicHandleActivity through its static fields
                        // rather than intent extras.
                        PicHandleActivity.type = 1;
                        PicHandleActivity.imgPath = mChoosePath;
                        startActivityForResult(new Intent(mContext, PicHandleActivity.class), CHOOSE_FIGURE_CODE);
                    } else{
                        PicHandleActivity.type = 0;
                        PicHandleActivity.imgPath = mChoosePath;
                        startActivity(PicHandleActivity.class);
                    }
                }else if(type == 2){
                    PicBeautifulActivity.start(mContext, mChoosePath);
                }else if(type == 3){
                    PicFontActivity.start(mContext, mChoosePath);
                }else if (type == 4){
                    PicFilterActivity.start(mContext, mChoosePath);
                }else if(type == 5){
                    PicStickerActivity.imgPath = mChoosePath;
                    startActivity(PicStickerActivity.class);
                }

            } else {
                ToastUtils.showShort(R.string.please_choose_photo_hint);
            }
        }
    }
}
