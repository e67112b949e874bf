/*
 * Lets the user lay picture stickers over one of twelve bundled background images and save the
 * composed result. A picture in the static bitmap is added as a sticker when the screen opens and
 * again whenever the chooser returns RESULT_OK under ADD_FIGURE_CODE. initView must run before
 * initData, because initData fills the adapter that initView creates. Saving captures flContainer,
 * writes it as a PNG and opens PicPreviewActivity with the file path.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.BackgroundAdapter;
import flc.ast.databinding.ActivityFigureBinding;

import image.BitmapUtil;

import gzqf.ztkbz.lkiszjn.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class FigureActivity extends BaseAc<ActivityFigureBinding> {

    private BackgroundAdapter backgroundAdapter;
    public static final int ADD_FIGURE_CODE = 220;
    /**
     * Shared static slot that is read on open and on each ADD_FIGURE_CODE result, so each add uses
     * whatever it holds at that moment.
     */
    public static Bitmap bitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_figure;
    }

    @Override
    public void initData() {
        // Ids are kept in display order, and position 0 is also the background applied when a
        // picture is passed in.
        List<Integer> images = new ArrayList<>();
        images.add(R.drawable.aa01);
        images.add(R.drawable.aa02);
        images.add(R.drawable.aa03);
        images.add(R.drawable.aa04);
        images.add(R.drawable.aa05);
        images.add(R.drawable.aa06);
        images.add(R.drawable.aa07);
        images.add(R.drawable.aa08);
        images.add(R.drawable.aa09);
        images.add(R.drawable.aa10);
        images.add(R.drawable.aa11);
        images.add(R.drawable.aa12);
        backgroundAdapter.setList(images);

        // With no picture passed in, the screen opens with only the list filled and the background
        // left as the layout sets it.
        if (bitmap == null) {
            return;
        }

        showDialog(getString(R.string.loading));
        // The loading dialog stays up for 500 ms before the sticker is added and the first
        // background is applied.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                mDataBinding.stickerView.addBitmap(bitmap);
                mDataBinding.ivBackground.setImageResource(images.get(0));
            }
        }, 500);
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivAddFigure.setOnClickListener(this);
        mDataBinding.ivFigureSave.setOnClickListener(this);

        mDataBinding.rvBackground.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        backgroundAdapter = new BackgroundAdapter();
        mDataBinding.rvBackground.setAdapter(backgroundAdapter);
        backgroundAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ADD_FIGURE_CODE:
                    mDataBinding.stickerView.addBitmap(bitmap);
                    break;
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAddFigure:
                // The chooser is started for a result under ADD_FIGURE_CODE, which
                // onActivityResult handles.
                Intent addIntent = new Intent(this, AlbumChooseActivity.class);
                addIntent.putExtra("Add", "Add");
                startActivityForResult(addIntent, ADD_FIGURE_CODE);
                break;
            case R.id.ivFigureSave:
                // The help-tool flag is cleared before saving and is not turned back on here, so
                // it stays off after the save.
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                saveImg();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Items are drawable resource ids, so the tapped one is applied directly to the background
        // view.
        mDataBinding.ivBackground.setImageResource(backgroundAdapter.getItem(position));
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        // After a 1000 ms wait with the saving dialog up, doBackground renders flContainer into a
        // Bitmap, saves it as PNG and emits the file path; accept then closes the dialog, shows a
        // toast and opens the preview.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // This local bitmap shadows the static field, which is left unchanged.
                        Bitmap bitmap = BitmapUtil.getBitmap(mDataBinding.flContainer);
                        emitter.onNext(BitmapUtil.saveToFile(bitmap, Bitmap.CompressFormat.PNG).getPath());
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                        // The path reaches the preview screen through its static field, so it must
                        // be set before startActivity.
                        PicPreviewActivity.imgPath = s;
                        startActivity(PicPreviewActivity.class);
                    }
                });
            }
        }, 1000);
    }
}
