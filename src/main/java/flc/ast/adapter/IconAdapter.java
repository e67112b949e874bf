/*
 * Binds StkResBean resources to rows whose thumbnails Glide loads from each bean's thumbnail URL.
 * Rows for beans held in IconCollectManager's collection are marked.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import collect.IconCollectManager;

import flc.ast.databinding.ItemRvIconStyleBinding;

import gzqf.ztkbz.lkiszjn.R;

import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class IconAdapter extends BaseDBRVAdapter<StkResBean, ItemRvIconStyleBinding> {
    public IconAdapter() {
        super(R.layout.item_rv_icon_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvIconStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);

        ItemRvIconStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivImg);

        // The collected state is asked of the manager on each bind, so adding or removing a bean
        // shows only after its row is rebound.
        dataBinding.ivCollect.setSelected(IconCollectManager.getInstance().isCollect(item));

        // A fresh random number from 0 to 88887 is drawn on every bind, unrelated to the bean, so
        // the shown count changes each time the row is rebound.
        dataBinding.tvCount.setText(new Random().nextInt(88888) + "");
    }
}
