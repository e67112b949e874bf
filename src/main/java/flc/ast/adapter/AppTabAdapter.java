/*
 * Icon-only counterpart of the app list. Each row resolves its icon through AppUtils, treating the
 * bean's name as a package name, and shows it in item_app_tab with no label. The adapter pairs a
 * single-span provider built with 150 with the view-type-1 provider that binds rows.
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

public class AppTabAdapter extends StkProviderMultiAdapter<MyAppBean> {
    public AppTabAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(150));
        addItemProvider(new AppTabItemProvider());
    }

    public class AppTabItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_app_tab;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyAppBean appBean = (MyAppBean) data;
            helper.setImageDrawable(R.id.ivAppTabItemImg, AppUtils.getAppIcon(appBean.getName()));
        }
    }
}
