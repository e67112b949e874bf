/*
 * Lists replacement entries, each with a source image, an optional attached app icon and an
 * editable name. Rows use item_replace through the view-type-1 provider, placed beside a
 * single-span provider built with 150. Typed names flow back into the entry through a
 * ReplaceNameWatcher built around it, so the bound beans carry the edits.
 */
package flc.ast.adapter;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyReplaceBean;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AllReplaceAdapter extends StkProviderMultiAdapter<MyReplaceBean> {
    public AllReplaceAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(150));
        addItemProvider(new AllReplaceItemProvider());
    }

    public class AllReplaceItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_replace;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyReplaceBean myReplaceBean = (MyReplaceBean) data;
            // The holder is kept out of recycling, so an EditText stays with the entry it was
            // bound for. Otherwise it could move to another position, where its watcher would
            // write into the wrong bean.
            helper.setIsRecyclable(false);
            Glide.with(helper.itemView).load(myReplaceBean.getImg()).into((ImageView) helper.getView(R.id.ivIconSrc));
            // When an app is attached, its icon is shown; its label became the stored name when it was
            // picked (AllReplaceActivity), so a name typed later survives a rebind.
            if (myReplaceBean.getBean() != null) {
                helper.setImageDrawable(R.id.ivChooseImage, AppUtils.getAppIcon(myReplaceBean.getBean().getName()));
            }
            EditText etName = helper.getView(R.id.etName);
            // The text is filled before the new watcher is attached, so loading the stored name
            // does not pass through that watcher.
            etName.setText(myReplaceBean.getName());
            etName.addTextChangedListener(new ReplaceNameWatcher(myReplaceBean));
        }
    }
}
