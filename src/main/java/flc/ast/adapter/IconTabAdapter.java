/*
 * Binds icon resources into item_icon_tab cells by loading each bean's URL with Glide.
 * IconTypeAdapter creates one of these per category row, shows it in a four-column grid and fills
 * it from a tag resource request. A single-span provider built with 150 is added ahead of the
 * view-type-1 row provider.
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

public class IconTabAdapter extends StkProviderMultiAdapter<StkResBean> {
    public IconTabAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(150));
        addItemProvider(new IconTabItemProvider());
    }

    public class IconTabItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_icon_tab;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean resBean = (StkResBean) data;
            Glide.with(helper.itemView).load(resBean.getUrl()).into(((ImageView) helper.getView(R.id.ivIconTabItemImg)));
        }
    }
}
