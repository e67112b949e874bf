/*
 * Picture editor that draws a coloured border onto the picture. The frame list uses the SWATCHES
 * icons. Tapping a frame marks it, then draws a border in the matching COLORS entry onto a fresh
 * copy of mSrc, which is shown in photoModelView. Saving captures that view.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import flc.ast.adapter.FrameAdapter;
import flc.ast.bean.FrameBean;
import flc.ast.databinding.ActivityPicFrameBinding;
import gzqf.ztkbz.lkiszjn.R;
import image.BitmapUtil;

/** The chosen frame (a border of the item's colour) is drawn over the picture. */
public class PicFrameActivity extends BasePicAc<ActivityPicFrameBinding> {
    private final FrameAdapter mAdapter = new FrameAdapter();

    public static void start(Context context, String path) {
        open(context, PicFrameActivity.class, path);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_frame;
    }

    @Override
    public void initView() {
        mDataBinding.backLayout.setOnClickListener(this);
        mDataBinding.saveImage.setOnClickListener(this);
        String[] titles = getResources().getStringArray(R.array.pic_frames);
        List<FrameBean> list = new ArrayList<>();
        // Uses one SWATCHES icon per title, with no item selected at first. The pic_frames array
        // must not have more entries than SWATCHES.
        for (int i = 0; i < titles.length; i++) list.add(new FrameBean(SWATCHES[i], titles[i], false));
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.listView.setAdapter(mAdapter);
        mAdapter.setList(list);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onPicture(Bitmap bitmap) {
        mDataBinding.photoModelView.setBitmap(bitmap);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Exactly one frame is marked after the tap.
        for (int i = 0; i < mAdapter.getData().size(); i++) mAdapter.getItem(i).setSelected(i == position);
        mAdapter.notifyDataSetChanged();
        // If the picture has not loaded yet, only the selection changes.
        if (mSrc == null) return;
        // Each pick starts from a fresh copy of mSrc, so a new border replaces the old one instead
        // of being drawn over it.
        Bitmap b = mSrc.copy(Bitmap.Config.ARGB_8888, true);
        Paint p = new Paint();
        // The border width is one twelfth of the shorter side. For example, 1200 by 900 gives 75.
        float w = Math.min(b.getWidth(), b.getHeight()) / 12f;
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(w);
        // The position comes from the frame list, whose order follows SWATCHES, so it indexes the
        // matching entry in COLORS.
        p.setColor(COLORS[position]);
        // A stroke is centred on the rectangle's edges. Insetting by half the width puts the
        // border's outer edge on the bitmap's edge, so none of the border is cut off.
        new Canvas(b).drawRect(w / 2, w / 2, b.getWidth() - w / 2, b.getHeight() - w / 2, p);
        mDataBinding.photoModelView.setBitmap(b);
    }

    @Override
    protected Bitmap result() {
        return BitmapUtil.getBitmap(mDataBinding.photoModelView);
    }
}
