/*
 * Picture editor that tints the picture with one of five filter colours. Each pick marks the item
 * and redraws from mSrc with a LIGHTEN PorterDuff filter, so the filters do not stack. Saving
 * captures imageView.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import flc.ast.adapter.PictureFilterAdapter;
import flc.ast.bean.MyPictureFilterBean;
import flc.ast.databinding.ActivityPicFilterBinding;
import gzqf.ztkbz.lkiszjn.R;
import image.BitmapUtil;

/** The chosen colour filters the picture as its item preview does (LIGHTEN), baked into the pixels. */
public class PicFilterActivity extends BasePicAc<ActivityPicFilterBinding> {
    /**
     * Each entry lines up by index with the pic_filters names. The first entry is fully
     * transparent, and the others share the alpha 0x66.
     */
    private static final String[] FILTERS = {"#00000000", "#66FF9800", "#662196F3", "#66E91E63", "#664CAF50"};
    private final PictureFilterAdapter mAdapter = new PictureFilterAdapter();

    public static void start(Context context, String path) {
        open(context, PicFilterActivity.class, path);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_filter;
    }

    @Override
    public void initView() {
        mDataBinding.backLayout.setOnClickListener(this);
        mDataBinding.saveImage.setOnClickListener(this);
        String[] names = getResources().getStringArray(R.array.pic_filters);
        List<MyPictureFilterBean> list = new ArrayList<>();
        // Builds one bean per name with its filter colour. Only the first item starts selected.
        for (int i = 0; i < names.length; i++) list.add(new MyPictureFilterBean(names[i], FILTERS[i], i == 0));
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.listView.setAdapter(mAdapter);
        mAdapter.setList(list);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onPicture(Bitmap bitmap) {
        mDataBinding.imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Exactly one item is marked selected after the tap.
        for (int i = 0; i < mAdapter.getData().size(); i++) mAdapter.getItem(i).setSelect(i == position);
        mAdapter.notifyDataSetChanged();
        // If the picture has not loaded yet, only the selection changes.
        if (mSrc == null) return;
        // The colour string comes from the tapped bean, which got it from FILTERS.
        int c = Color.parseColor(mAdapter.getItem(position).getColor());
        // The filter is always applied to mSrc, so switching filters replaces the earlier tint
        // instead of adding to it.
        mDataBinding.imageView.setImageBitmap(filter(mSrc, new PorterDuffColorFilter(c, PorterDuff.Mode.LIGHTEN)));
    }

    @Override
    protected Bitmap result() {
        return BitmapUtil.getBitmap(mDataBinding.imageView);
    }
}
