/*
 * Lists the user's saved favourites from CollectStore in a two-column grid. Tapping an item opens
 * a full-screen viewer on its thumbnail URL through the shared ImageViewerConfig singleton.
 * Tapping the favourite button removes the item, writes the shortened list back to the store and
 * reloads. getData is where listShow, the adapter and the empty view are brought in line with the
 * store.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.ImageViewerConfig;

import flc.ast.BaseAc;
import flc.ast.adapter.CollectAdapter;
import flc.ast.databinding.ActivityCollectBinding;

import gzqf.ztkbz.lkiszjn.R;

import java.util.ArrayList;
import java.util.List;

import util.CollectStore;
import imageloader.ImageViewerLoader;

import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class CollectActivity extends BaseAc<ActivityCollectBinding> {

    private CollectAdapter collectAdapter;
    /**
     * Mirror of the stored favourites. Removal edits this list and then saves it whole, so it must
     * match the store.
     */
    private List<StkResBean> listShow = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.rvCollectList.setLayoutManager(new GridLayoutManager(mContext, 2));
        collectAdapter = new CollectAdapter();
        mDataBinding.rvCollectList.setAdapter(collectAdapter);

        collectAdapter.addChildClickViewIds(R.id.ivCollectItemCollect);
        collectAdapter.setOnItemChildClickListener(this);
        collectAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Viewer settings live in a shared singleton, so every field this viewer depends on is
        // assigned before launch.
        ImageViewerConfig viewer = ImageViewerConfig.INSTANCE;
        String thumbUrl = collectAdapter.getItem(position).getThumbUrl();
        // reset the viewer state before configuring it
        viewer.selection = 0;
        viewer.data = null;
        viewer.imageLoader = null;
        viewer.showIndicator = false;
        viewer.theme = R.style.ImageViewerTheme;
        viewer.orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        // The viewer gets a one-item list, so the selection is 0 and the indicator stays off.
        ArrayList<String> list = new ArrayList<>();
        list.add(thumbUrl);
        viewer.data = list;
        viewer.selection = 0;
        viewer.showIndicator = false;
        viewer.imageLoader = new ImageViewerLoader();
        viewer.theme = R.style.ImageViewerTheme;
        // Portrait overrides the BEHIND value set during the reset.
        viewer.orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        startActivity(new Intent(this, ImageViewerActivity.class),
            ActivityOptionsCompat.makeCustomAnimation(this, R.anim.iv_anim_in, R.anim.iv_anim_out).toBundle());
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if(view.getId() == R.id.ivCollectItemCollect){
            // remove(Object) finds the item by equals; if nothing matches, the list is saved
            // unchanged.
            listShow.remove(collectAdapter.getItem(position));
            CollectStore.saveCollects(listShow);
            getData();
        }
    }

    private void getData() {
        listShow.clear();
        List<StkResBean> resList = CollectStore.getCollects();
        // A null or empty store hides the grid and shows the no-data view.
        if (resList != null && resList.size() > 0) {
            listShow.addAll(resList);
            collectAdapter.setList(listShow);
            mDataBinding.rvCollectList.setVisibility(View.VISIBLE);
            mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            mDataBinding.rvCollectList.setVisibility(View.GONE);
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }
}
