/*
 * Lists crop ratio options, each a RatioItem with text and an icon resource. The row at
 * selectedPosition gets a white 1dp outline on its icon and the selected state on its title and
 * marker. Other rows get a different outline colour.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.imgedit.model.RatioItem;

import util.DensityUtil;

import flc.ast.databinding.ItemRvClipsStyleBinding;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CropAdapter extends BaseDBRVAdapter<RatioItem, ItemRvClipsStyleBinding> {
    /**
     * Defaults to 0, so the first ratio is marked until this is set. Rows show a change only once
     * rebound.
     */
    public int selectedPosition;

    public CropAdapter() {
        super(R.layout.item_rv_clips_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvClipsStyleBinding> holder, RatioItem item) {
        super.convert(holder, item);

        ItemRvClipsStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvTitle.setText(item.getText());

        // The icon resource must load as a GradientDrawable (a shape drawable), since any other
        // drawable type throws ClassCastException at this cast.
        GradientDrawable drawable = (GradientDrawable) getContext().getDrawable(item.getIcon());
        if (selectedPosition == holder.getAdapterPosition()) {
            // The width is 1dp converted to pixels, so the outline is equally thin on every screen
            // density; only its colour depends on selection.
            drawable.setStroke(DensityUtil.dpToPx(1.0F), Color.parseColor("#FFFFFF"));
        } else {
            drawable.setStroke(DensityUtil.dpToPx(1.0F), Color.parseColor("#898687"));
        }
        dataBinding.ivImg.setImageDrawable(drawable);

        dataBinding.tvTitle.setSelected(selectedPosition == holder.getAdapterPosition());
        dataBinding.ivSelected.setSelected(selectedPosition == holder.getAdapterPosition());
    }
}
