/*
 * Shows wallpapers and marks those whose bean reports selected. Each row loads the full URL with
 * Glide under the adapter's context into item_wallpaper and sets the mark's visibility. A
 * single-span provider built with 150 is registered before the view-type-1 row provider.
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

public class WallpaperAdapter extends StkProviderMultiAdapter<StkResBean> {
    public WallpaperAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(150));
        addItemProvider(new WallpaperItemProvider());
    }

    public class WallpaperItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wallpaper;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean resBean = (StkResBean) data;
            Glide.with(getContext())
                    .load(resBean.getUrl())
                    .into((ImageView) helper.getView(R.id.ivWallpaperItemImg));
            // GONE takes the mark out of the layout. Because it is set on every bind, a recycled
            // row never keeps the previous wallpaper's mark, and a changed flag shows only after
            // that row is rebound.
            helper.getView(R.id.ivWallpaperItemSel).setVisibility(resBean.isSelected() ? View.VISIBLE : View.GONE);
        }
    }
}
