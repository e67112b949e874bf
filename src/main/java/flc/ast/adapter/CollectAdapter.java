/*
 * Displays collected resources as thumbnails. Each row loads the bean's thumbnail URL with Glide
 * into item_collect's image. An StkEmptyProvider built with 112 is registered beside the
 * view-type-1 row provider. Passing helper.itemView to Glide ties each request to the fragment or
 * activity that holds the row.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class CollectAdapter extends StkProviderMultiAdapter<StkResBean> {
    public CollectAdapter() {
        addItemProvider(new StkEmptyProvider<>(112));
        addItemProvider(new CollectItemProvider());
    }

    public class CollectItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_collect;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean bean = (StkResBean) data;
            Glide.with(helper.itemView).load(bean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivCollectItemImg));
        }
    }
}
