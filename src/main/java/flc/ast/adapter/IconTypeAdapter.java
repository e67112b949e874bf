/*
 * Lists icon categories, each row holding its own nested grid of icons. Binding colors the row
 * from the category's color string and sets its name. It then builds a fresh IconTabAdapter in a
 * four-column GridLayoutManager and asks StkResApi for the category's tag resources, with the
 * category URL as the tag. The result goes to a TagResourceCallback that holds this provider and
 * the inner adapter, and icon clicks go to an IconTabClickListener built from this provider.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.IconTypeBean;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.container.StkRecycleView;

public class IconTypeAdapter extends StkProviderMultiAdapter<IconTypeBean> {
    public IconTypeAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(150));
        addItemProvider(new IconTypeItemProvider());
    }

    public class IconTypeItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_icon_type;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            IconTypeBean typeBean = (IconTypeBean) data;
            // Color.parseColor throws IllegalArgumentException on text it cannot parse. For
            // example, "#FF8800" works but "orange-ish" does not, so category colors must be
            // #RRGGBB, #AARRGGBB or a color name Android knows.
            helper.setBackgroundColor(R.id.llIconTypeItem, Color.parseColor(typeBean.getColor()));
            helper.setText(R.id.tvIconTypeItemName, typeBean.getName());
            StkRecycleView recycleView = helper.getView(R.id.rvIconTypeItemList);
            recycleView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            IconTabAdapter iconTabAdapter = new IconTabAdapter();
            recycleView.setAdapter(iconTabAdapter);
            iconTabAdapter.setOnItemClickListener(new IconTabClickListener(this));
            // A new inner adapter, listener and request are made on every bind, so each rebind of
            // a row replaces its grid and loads its icons again.
            StkResApi.getTagResourceList(null, typeBean.getUrl(), StkApi.createParamMap(0, 16), false, new TagResourceCallback(this, iconTabAdapter));
        }
    }
}
