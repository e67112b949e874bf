/*
 * Presents icons for picking and marks those whose bean reports selected. Each row loads the URL
 * with Glide into item_icon_sel and sets the mark's visibility. The view-type-1 provider does this
 * binding beside a single-span provider built with 126. Because the selection is held on each
 * StkResBean, it survives scrolling and recycling.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class IconSelTabAdapter extends StkProviderMultiAdapter<StkResBean> {
    public IconSelTabAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new IconSelTabItemProvider());
    }

    public class IconSelTabItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_icon_sel;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean resBean = (StkResBean) data;
            Glide.with(getContext())
                    .load(resBean.getUrl())
                    .into((ImageView) helper.getView(R.id.ivIconSelItemImg));
            // INVISIBLE keeps the mark's space in the layout, so cells keep the same size whether
            // or not they are picked.
            helper.getView(R.id.ivIconSelItemSel).setVisibility(resBean.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
