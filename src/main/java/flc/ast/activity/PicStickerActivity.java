/*
 * Sticker editor on the figure layout: the picture at imgPath fills ivBackground, and each tap on
 * a swatch adds a filled circle bitmap to the sticker view. result() returns a bitmap rendered
 * from flContainer, the container that holds the picture and the stickers. The add-figure button
 * is hidden and the title is replaced with the sticker title.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;

import flc.ast.adapter.BackgroundAdapter;
import flc.ast.databinding.ActivityFigureBinding;
import gzqf.ztkbz.lkiszjn.R;
import image.BitmapUtil;

/** Stickers (coloured dots) placed over the picture of imgPath, on FigureActivity's layout. */
public class PicStickerActivity extends BasePicAc<ActivityFigureBinding> {
    public static String imgPath;

    @Override
    public int onCreate() {
        return R.layout.activity_figure;
    }

    @Override
    public void initView() {
        mDataBinding.tvTitle.setText(R.string.sticker_title);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivFigureSave.setOnClickListener(this);
        mDataBinding.ivAddFigure.setVisibility(View.GONE);
        mDataBinding.ivBackground.setScaleType(ImageView.ScaleType.FIT_CENTER);
        BackgroundAdapter adapter = new BackgroundAdapter();
        mDataBinding.rvBackground.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvBackground.setAdapter(adapter);
        // SWATCHES fills the list; the tapped position later picks the circle's colour from
        // COLORS.
        adapter.setList(Arrays.asList(SWATCHES));
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected String path() {
        return imgPath;
    }

    @Override
    protected void onPicture(Bitmap bitmap) {
        mDataBinding.ivBackground.setImageBitmap(bitmap);
    }

    @Override
    public void onClickCallback(View v) {
        // ivBack and ivFigureSave are the only views given this listener, so the else branch
        // handles the save button.
        if (v == mDataBinding.ivBack) {
            onBackPressed();
        } else {
            // The sticker view's help tool flag is turned off before save() runs.
            mDataBinding.stickerView.setShowHelpToolFlag(false);
            save();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A 96x96 ARGB_8888 bitmap with a circle centred at (48,48) and radius 48 touches all four
        // edges; the corners stay transparent, so the sticker is round.
        Bitmap b = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(COLORS[position]);
        new Canvas(b).drawCircle(48, 48, 48, p);
        mDataBinding.stickerView.addBitmap(b);
    }

    @Override
    protected Bitmap result() {
        return BitmapUtil.getBitmap(mDataBinding.flContainer);
    }
}
