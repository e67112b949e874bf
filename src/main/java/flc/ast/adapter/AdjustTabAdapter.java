/*
 * Binds each AdjustIconBean to a row of item_rv_adjust_style, showing its title and icon resource.
 * The bean holds the selected flag, so a row's highlight changes only when that flag changes and
 * the row is rebound.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.AdjustIconBean;
import flc.ast.databinding.ItemRvAdjustStyleBinding;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AdjustTabAdapter extends BaseDBRVAdapter<AdjustIconBean, ItemRvAdjustStyleBinding> {

    public AdjustTabAdapter() {
        super(R.layout.item_rv_adjust_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAdjustStyleBinding> holder, AdjustIconBean item) {
        super.convert(holder, item);

        ItemRvAdjustStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvTitle.setText(item.getTitle());
        dataBinding.ivIcon.setImageResource(item.getIcon());

        // Both views get the same selected state so any state-based styling on the icon and the
        // title switches together.
        dataBinding.ivIcon.setSelected(item.isSelected());
        dataBinding.tvTitle.setSelected(item.isSelected());

    }
}
