/*
 * Shows filter choices as a tinted preview plus a name, with a mark on the selected one. Each bind
 * parses the bean's color and applies it to the preview in LIGHTEN mode, so light pixels stay and
 * dark areas take on the tint. Rows use item_picture_filter through the view-type-1 provider,
 * beside a single-span provider built with 76.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyPictureFilterBean;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PictureFilterAdapter extends StkProviderMultiAdapter<MyPictureFilterBean> {
    public PictureFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(76));
        addItemProvider(new PictureFilterItemProvider());
    }

    public class PictureFilterItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_picture_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyPictureFilterBean myPictureFilterBean = (MyPictureFilterBean) data;
            helper.setText(R.id.tvPictureFilterItemName, myPictureFilterBean.getName());
            ImageFilterView ivImg = helper.getView(R.id.ivPictureFilterItemImg);
            // LIGHTEN keeps the larger of image and color in each channel. With "#FF0000", a black
            // pixel turns red while a white one stays white. The color string must parse, or
            // parseColor throws.
            ivImg.setColorFilter(Color.parseColor(myPictureFilterBean.getColor()), PorterDuff.Mode.LIGHTEN);
            // INVISIBLE keeps the mark's space, so selected and unselected cells stay the same
            // size.
            helper.getView(R.id.ivPictureFilterItemSel).setVisibility(myPictureFilterBean.isSelect() ? View.VISIBLE : View.INVISIBLE);
            // The name is set to opaque white on every bind, whatever the bean's selection.
            helper.setTextColor(R.id.tvPictureFilterItemName, Color.parseColor("#FFFFFFFF"));
        }
    }
}
