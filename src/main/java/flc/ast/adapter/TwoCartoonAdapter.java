/*
 * Binds StkResBean resources to item_rv_two_cartoon_style rows, with a Glide-loaded thumbnail and
 * a mark for beans in CollectManager's collection.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import collect.CollectManager;

import flc.ast.databinding.ItemRvTwoCartoonStyleBinding;

import gzqf.ztkbz.lkiszjn.R;

import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class TwoCartoonAdapter extends BaseDBRVAdapter<StkResBean, ItemRvTwoCartoonStyleBinding> {

    public TwoCartoonAdapter() {
        super(R.layout.item_rv_two_cartoon_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvTwoCartoonStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);

        ItemRvTwoCartoonStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivImg);

        // The collection is queried per bind, so a change shows only after the row is rebound.
        dataBinding.ivCollect.setSelected(CollectManager.getInstance().isCollect(item));

        // The count is a random value from 0 to 88887 redrawn on every bind, unrelated to the
        // bean.
        dataBinding.tvCount.setText(new Random().nextInt(88888) + "");
    }
}
