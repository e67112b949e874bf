/*
 * Lists created works as preview images with an optional selection mark. selectMode shows or hides
 * the mark for every row, and each item's selected flag picks which of two drawables the mark
 * shows. Rows bind item_create_record through the view-type-1 provider, and an StkEmptyProvider
 * built with 112 is added first.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzqf.ztkbz.lkiszjn.R;

import preview.PreviewItem;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class CreateRecordAdapter extends StkProviderMultiAdapter<PreviewItem> {
    /**
     * Read only during binding, so after flipping it the visible rows must be rebound for the
     * marks to appear or hide.
     */
    public boolean selectMode = false;

    public CreateRecordAdapter() {
        addItemProvider(new StkEmptyProvider<>(112));
        addItemProvider(new CreateRecordItemProvider());
    }

    public class CreateRecordItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_create_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            PreviewItem previewItem = (PreviewItem) data;
            Glide.with(helper.itemView).load(previewItem.image)
                    .into((ImageView) helper.getView(R.id.ivCreateRecordItemImg));
            // GONE rather than INVISIBLE takes the mark out of the layout outside select mode. The
            // drawable below is still set while the mark is hidden, so turning selectMode on shows
            // correct marks after a rebind.
            helper.getView(R.id.ivCreateRecordItemSel).setVisibility(selectMode ? View.VISIBLE : View.GONE);
            helper.setImageResource(R.id.ivCreateRecordItemSel,
                    previewItem.selected ? R.drawable.axuanz : R.drawable.aweixuanzhong);
        }
    }
}
