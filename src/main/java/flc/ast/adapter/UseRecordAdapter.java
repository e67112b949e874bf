/*
 * Lists used resources as thumbnails with a batch-selection mark. selectMode shows or hides the
 * mark on all rows, and each bean's selected flag picks between the two check drawables. Rows bind
 * item_use_record through the view-type-1 provider, added after an StkEmptyProvider built with
 * 112.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class UseRecordAdapter extends StkProviderMultiAdapter<StkResBean> {
    /**
     * Read only during binding, so a change takes effect on each row only when that row is
     * rebound.
     */
    public boolean selectMode = false;

    public UseRecordAdapter() {
        addItemProvider(new StkEmptyProvider<>(112));
        addItemProvider(new UseRecordItemProvider());
    }

    public class UseRecordItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_use_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean bean = (StkResBean) data;
            Glide.with(helper.itemView).load(bean.getThumbUrl())
                    .into((ImageView) helper.getView(R.id.ivUseRecordItemImg));
            helper.getView(R.id.ivUseRecordItemSel).setVisibility(selectMode ? View.VISIBLE : View.GONE);
            // The drawable is chosen even while the mark is hidden, so turning selectMode on shows
            // the right marks once rows rebind, without touching the beans.
            helper.setImageResource(R.id.ivUseRecordItemSel,
                    bean.isSelected() ? R.drawable.axuanz : R.drawable.aweixuanzhong);
        }
    }
}
