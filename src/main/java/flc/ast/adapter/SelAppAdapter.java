/*
 * Lists apps to choose from, showing an icon and a label that AppUtils resolves from the bean's
 * name, which therefore must be a package name. Rows bind item_sel_app through the view-type-1
 * provider, paired with a single-span provider built with 150. The binding matches AppAdapter's;
 * only the layout and view ids differ.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyAppBean;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelAppAdapter extends StkProviderMultiAdapter<MyAppBean> {
    public SelAppAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(150));
        addItemProvider(new SelAppItemProvider());
    }

    public class SelAppItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_app;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyAppBean appBean = (MyAppBean) data;
            helper.setImageDrawable(R.id.ivSelAppItemImg, AppUtils.getAppIcon(appBean.getName()));
            helper.setText(R.id.tvSelAppItemName, AppUtils.getAppName(appBean.getName()));
        }
    }
}
