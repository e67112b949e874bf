/*
 * Binds FrameBean entries (icon, title, selected flag) to item_rv_frame_style rows. Selection
 * comes from each bean, not from a position kept by the adapter.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.FrameBean;
import flc.ast.databinding.ItemRvFrameStyleBinding;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FrameAdapter extends BaseDBRVAdapter<FrameBean, ItemRvFrameStyleBinding> {

    public FrameAdapter() {
        super(R.layout.item_rv_frame_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvFrameStyleBinding> holder, FrameBean item) {
        super.convert(holder, item);

        ItemRvFrameStyleBinding dataBinding = holder.getDataBinding();

        dataBinding.ivIcon.setImageResource(item.getIcon());
        dataBinding.tvTitle.setText(item.getTitle());

        // GONE lets the marker take no space on unselected rows. Setting both branches resets
        // recycled rows on every bind.
        dataBinding.ivSelected.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        dataBinding.tvTitle.setSelected(item.isSelected());
    }
}
