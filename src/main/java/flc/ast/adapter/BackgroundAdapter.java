/*
 * Renders a strip of drawable backgrounds and flags one as chosen. Each row shows the drawable id
 * held as its item. The row view's selected state comes from comparing the row's position with
 * selectedPosition.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Items are drawable resource ids rather than paths or URLs; the item at selectedPosition is marked (the caller
 * refreshes rows after changing it).
 */
public class BackgroundAdapter extends StkProviderMultiAdapter<Integer> {
    /**
     * Starts at -1 so no row is marked before the first choice. For example, with 2 only the row
     * at adapter position 2 gets setSelected(true).
     */
    public int selectedPosition = -1;

    public BackgroundAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(150));
        addItemProvider(new BackgroundItemProvider());
    }

    public class BackgroundItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_background;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            helper.setImageResource(R.id.ivBackgroundItemImg, (Integer) data);
            // The position is read at bind time, so the mark follows a place in the list, not a
            // drawable id. Two equal ids at different positions are therefore told apart.
            helper.itemView.setSelected(helper.getAdapterPosition() == selectedPosition);
        }
    }
}
