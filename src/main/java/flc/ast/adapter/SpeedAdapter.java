/*
 * Lists speed options by title and marks the row at selectedPosition through the title view's
 * selected state.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.SpeedBean;
import flc.ast.databinding.ItemRvSpeedStyleBinding;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SpeedAdapter extends BaseDBRVAdapter<SpeedBean, ItemRvSpeedStyleBinding> {
    /**
     * Defaults to 0, so the first speed is marked until this is set. The adapter does not refresh
     * rows itself when this changes.
     */
    public int selectedPosition;

    public SpeedAdapter() {
        super(R.layout.item_rv_speed_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvSpeedStyleBinding> holder, SpeedBean item) {
        super.convert(holder, item);

        ItemRvSpeedStyleBinding dataBinding = holder.getDataBinding();

        dataBinding.tvTitle.setSelected(selectedPosition == holder.getAdapterPosition());
        dataBinding.tvTitle.setText(item.getTitle());
    }
}
