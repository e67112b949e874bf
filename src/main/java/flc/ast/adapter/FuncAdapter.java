/*
 * Shows tool entries as icon rows, reading the public hasVip and iconRes fields of each ToolItem
 * directly.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvToolStyleBinding;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

import tool.ToolItem;

public class FuncAdapter extends BaseDBRVAdapter<ToolItem, ItemRvToolStyleBinding> {

    public FuncAdapter() {
        super(R.layout.item_rv_tool_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvToolStyleBinding> holder, ToolItem item) {
        super.convert(holder, item);

        ItemRvToolStyleBinding dataBinding = holder.getDataBinding();
        // INVISIBLE rather than GONE keeps the badge's space reserved, so rows with and without
        // the badge lay out alike.
        dataBinding.ivHasVip.setVisibility(item.hasVip ? View.VISIBLE : View.INVISIBLE);
        dataBinding.ivImg.setImageResource(item.iconRes);
    }
}
