/*
 * Shows installed apps as an icon plus a label. The bean's name is passed to AppUtils as a package
 * name for both the icon and the label, so it must hold a package name rather than display text.
 * Rows use item_app through the view-type-1 provider, alongside a single-span provider built with
 * 150.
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

public class AppAdapter extends StkProviderMultiAdapter<MyAppBean> {
    public AppAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(150));
        addItemProvider(new AppItemProvider());
    }

    public class AppItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_app;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyAppBean appBean = (MyAppBean) data;
            helper.setImageDrawable(R.id.ivAppItemImg, AppUtils.getAppIcon(appBean.getName()));
            helper.setText(R.id.tvAppItemName, AppUtils.getAppName(appBean.getName()));
        }
    }
}
