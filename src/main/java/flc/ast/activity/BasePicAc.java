/*
 * Base for the single-picture editors. initData loads the picture named by the path extra. When it
 * arrives, the picture is kept as mSrc and passed to the subclass's onPicture. Seek bar changes
 * reach onSeek only after that, and the swatch list forwards clicks to onItemClickCallback. save
 * asks the subclass for result(), writes it as a PNG and opens the preview screen.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Arrays;

import flc.ast.BaseAc;
import flc.ast.adapter.BackgroundAdapter;
import gzqf.ztkbz.lkiszjn.R;
import image.BitmapUtil;

/**
 * Shared part of the picture editors: loads the picture (file path or URL) into mSrc, offers a colour list
 * (the chosen swatch marked), and saves result() to a file that PicPreviewActivity then shows.
 */
public abstract class BasePicAc<T extends ViewDataBinding> extends BaseAc<T> implements SeekBar.OnSeekBarChangeListener {
    /**
     * The order must match COLORS. A swatch's list position is used as the index into COLORS by
     * the editors that call colorList.
     */
    protected static final Integer[] SWATCHES = {R.drawable.pic_c1, R.drawable.pic_c2, R.drawable.pic_c3, R.drawable.pic_c4, R.drawable.pic_c5, R.drawable.pic_c6};
    protected static final int[] COLORS = {0xFFFFFFFF, 0xFF000000, 0xFFF44336, 0xFFFFEB3B, 0xFF4CAF50, 0xFF2196F3};
    protected Bitmap mSrc;

    /**
     * Each editor's start method calls this, so the picture always travels as the "path" extra
     * read by path().
     */
    static void open(Context context, Class<?> cls, String path) {
        context.startActivity(new Intent(context, cls).putExtra("path", path));
    }

    protected String path() {
        return getIntent().getStringExtra("path");
    }

    protected abstract void onPicture(Bitmap bitmap);

    protected abstract Bitmap result();

    protected void onSeek(SeekBar seekBar) {
    }

    @Override
    public void initData() {
        // The CENTER_INSIDE downsampling into a 1440 by 1440 target caps the decoded size, keeping
        // large photos small in memory. Pictures smaller than that are not scaled up.
        Glide.with(this).asBitmap().load(path()).downsample(DownsampleStrategy.CENTER_INSIDE).into(new CustomTarget<Bitmap>(1440, 1440) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // A mutable ARGB_8888 copy is kept so the editors have a bitmap of their own to
                // draw from, separate from the one Glide delivered.
                mSrc = resource.copy(Bitmap.Config.ARGB_8888, true);
                onPicture(mSrc);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.flBack) onBackPressed();
        else if (v.getId() == R.id.ivSave) save();
    }

    protected void save() {
        // Saving before the picture has loaded does nothing.
        if (mSrc == null) return;
        // The saved file's path is passed to the preview screen through its static imgPath field,
        // which must be set before the screen starts.
        PicPreviewActivity.imgPath = BitmapUtil.saveToFile(result(), Bitmap.CompressFormat.PNG).getPath();
        ToastUtils.showShort(R.string.save_suc);
        startActivity(PicPreviewActivity.class);
    }

    protected void colorList(RecyclerView rv) {
        BackgroundAdapter adapter = new BackgroundAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv.setAdapter(adapter);
        adapter.setList(Arrays.asList(SWATCHES));
        // The tapped swatch is marked and redrawn first. The click is then forwarded through
        // onItemClick, so the subclass's onItemClickCallback gets the same position.
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
            onItemClick(a, view, position);
        });
    }

    /**
     * Returns a new bitmap of the same size with src drawn through the filter. src itself is left
     * unchanged, so each call starts from the unedited picture.
     */
    protected static Bitmap filter(Bitmap src, ColorFilter f) {
        Bitmap b = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        p.setColorFilter(f);
        new Canvas(b).drawBitmap(src, 0, 0, p);
        return b;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Moves made before the picture has loaded are ignored, so each onSeek can rely on mSrc
        // being non-null.
        if (mSrc != null) onSeek(seekBar);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
