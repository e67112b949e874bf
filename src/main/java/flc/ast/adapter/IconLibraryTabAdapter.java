/*
 * Shows icon-library resources. Each row loads the bean's full URL, not its thumbnail, with Glide
 * into item_icon's image. The adapter combines a single-span provider built with 126 and the
 * view-type-1 row provider. The requests are tied to the adapter's context rather than the row
 * view, so they follow that context's lifecycle.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class IconLibraryTabAdapter extends StkProviderMultiAdapter<StkResBean> {
    public IconLibraryTabAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new IconLibraryTabItemProvider());
    }

    public class IconLibraryTabItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_icon;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean resBean = (StkResBean) data;
            Glide.with(getContext())
                    .load(resBean.getUrl())
                    .into((ImageView) helper.getView(R.id.ivIconItemImg));
        }
    }
}
