/*
 * Shows the saved picture at imgPath fitted inside the view, then adds it once to the front of the
 * create list that CollectStore keeps.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWallpaperPreviewBinding;
import gzqf.ztkbz.lkiszjn.R;
import preview.PreviewItem;
import util.CollectStore;

/** Shows the whole saved picture imgPath and records it as a create record (RecordActivity's create tab). */
public class PicPreviewActivity extends BaseAc<ActivityWallpaperPreviewBinding> {
    public static String imgPath;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_preview;
    }

    @Override
    public void initView() {
        mDataBinding.ivPreviewBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivPreviewTip.setVisibility(View.GONE);
        mDataBinding.ivPreviewImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(this).load(imgPath).into(mDataBinding.ivPreviewImg);
    }

    @Override
    public void initData() {
        List<PreviewItem> list = CollectStore.getCreates();
        for (PreviewItem item : list) {
            // The path is already recorded, so the list is left unchanged and nothing is saved.
            if (item.image.equals(imgPath)) return;
        }
        // Index 0 keeps the newest picture first; the whole list is then written back.
        list.add(0, new PreviewItem(imgPath));
        CollectStore.saveCreates(list);
    }
}
