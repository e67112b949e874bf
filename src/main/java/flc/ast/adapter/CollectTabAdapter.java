/*
 * Shows plain string tab titles and highlights the row whose adapter position equals
 * selectedPosition with white text and a background resource. All other rows get a different text
 * colour and no background.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvTabStyleBinding;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CollectTabAdapter extends BaseDBRVAdapter<String, ItemRvTabStyleBinding> {
    /**
     * Starts at 0, so the first tab is highlighted until this is set. Changing it redraws nothing
     * until the affected rows are rebound.
     */
    public int selectedPosition;

    public CollectTabAdapter() {
        super(R.layout.item_rv_tab_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvTabStyleBinding> holder, String item) {
        super.convert(holder, item);

        ItemRvTabStyleBinding dataBinding = holder.getDataBinding();
        if (selectedPosition == holder.getAdapterPosition()) {
            dataBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
            dataBinding.tvTitle.setBackgroundResource(R.drawable.shape_14dp_red_bg);
        } else {
            dataBinding.tvTitle.setTextColor(Color.parseColor("#4C4748"));
            // Resource 0 clears the background, because a recycled view may still carry the
            // highlight from an earlier bind.
            dataBinding.tvTitle.setBackgroundResource(0);
        }

        dataBinding.tvTitle.setText(item);
    }
}
