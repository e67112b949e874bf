/*
 * Binds StkResBean resources to item_rv_new_style rows with a thumbnail Glide loads from the
 * bean's URL and a mark for beans in CollectManager's collection. An editMode switch shows or
 * hides each row's edit icon.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import collect.CollectManager;

import flc.ast.databinding.ItemRvNewStyleBinding;

import gzqf.ztkbz.lkiszjn.R;

import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class NewAdapter extends BaseDBRVAdapter<StkResBean, ItemRvNewStyleBinding> {

    public NewAdapter() {
        super(R.layout.item_rv_new_style, 0);
    }

    /**
     * When true, every row shows its edit icon. After setting it, rebind the rows (for example
     * with a full data change notification) to show the switch.
     */
    public boolean editMode;

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvNewStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);

        ItemRvNewStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivImg);

        dataBinding.ivEdit.setVisibility(editMode ? View.VISIBLE : View.GONE);

        dataBinding.ivCollect.setSelected(CollectManager.getInstance().isCollect(item));

        // A new random number from 0 to 88887 per bind, so the count changes whenever the row is
        // rebound.
        dataBinding.tvCount.setText(new Random().nextInt(88888) + "");
    }
}
