/*
 * Binds a grid of picked media entries. Each row loads the entry's path with Glide into a
 * thumbnail and shows one of two check drawables according to the entry's checked flag. The
 * adapter registers a single-span provider built with 126 and the row provider below, which binds
 * rows of view type 1 to item_album_choose.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AlbumChooseAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public AlbumChooseAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new AlbumChooseItemProvider());
    }

    public class AlbumChooseItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album_choose;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            SelectMediaEntity entity = (SelectMediaEntity) data;
            Glide.with(getContext())
                    .load(entity.getPath())
                    .into((ImageView) helper.getView(R.id.ivAlbumChooseItemImg));
            // The mark is set on every bind, so a recycled row never keeps the previous entry's
            // checked look. A toggle only needs the flag change plus a refresh of that row.
            helper.setImageResource(R.id.ivAlbumChooseItemSel,
                    entity.isChecked() ? R.drawable.axuanz : R.drawable.aweixuanzhong);
        }
    }
}
