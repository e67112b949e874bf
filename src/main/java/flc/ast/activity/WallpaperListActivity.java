/*
 * Shows one tag's wallpapers in a two-column grid, fed page by page from StkResApi at 20 items per
 * page, with pull-to-refresh and load-more. The shared page counter drives every request:
 * onRefresh resets it to 1 and onLoadMore raises it. getClassifyData reads it both to build the
 * request and to decide whether the result replaces or extends the adapter's list. Tapping an item
 * opens WallpaperDetailActivity with its URL and bean and the VIP flag false.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import callback.ApiResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.TwoCartoonAdapter;
import flc.ast.databinding.ActivityWallpaperListBinding;

import gzqf.ztkbz.lkiszjn.R;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.header.ClassicsHeader;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class WallpaperListActivity extends BaseAc<ActivityWallpaperListBinding> {
    
    private String mClassifyUrl;
    private String mClassifyTitle;
    /**
     * Next page to request, starting at 1; only the refresh and load-more listeners and a failed
     * load-more change it.
     */
    private int page = 1;
    private TwoCartoonAdapter mTwoCartoonAdapter;

    /**
     * Sends the request for the current page; isRefresh tells the callback whether to end the
     * layout's running refresh or its load-more, which it does on success and failure alike.
     */
    private void getClassifyData(boolean isRefresh) {
        StkResApi.getTagResourceList(this, mClassifyUrl, StkResApi.createParamMap(page, 20), new ApiResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List<StkResBean> beans = (List<StkResBean>) data;
                if (success) {
                    mDataBinding.refreshLayout.setVisibility(View.VISIBLE);
                    mDataBinding.llNoData.setVisibility(View.GONE);
                    // Keyed on the page, not on isRefresh: page 1 replaces the list, so a refresh
                    // drops earlier pages, and any higher page appends.
                    if (page == 1) {
                        mTwoCartoonAdapter.setList(beans);
                    } else {
                        mTwoCartoonAdapter.addData(beans);
                    }
                } else {
                    // A failed refresh shows the no-data view in place of the list; a failed load-more
                    // keeps the list and steps the page back, so the next try asks for that page again.
                    if (isRefresh) {
                        mDataBinding.llNoData.setVisibility(View.VISIBLE);
                        mDataBinding.refreshLayout.setVisibility(View.GONE);
                    } else {
                        page--;
                    }
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
                if (isRefresh) {
                    mDataBinding.refreshLayout.finishRefresh(success);
                } else {
                    // Worked example: page 3 returning 12 items ends load-more for good, since 12
                    // is under 20; 20 items, or a null list, leave load-more enabled.
                    if (success) {
                        // A page shorter than the page size means there is nothing more to load
                        if (beans != null && beans.size() < 20) {
                            mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mDataBinding.refreshLayout.finishLoadMore(true);

                        }
                    } else {
                        mDataBinding.refreshLayout.finishLoadMore(false);

                    }
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_list;
    }

    @Override
    public void initView() {
        mClassifyUrl = getIntent().getStringExtra("path");
        mClassifyTitle = getIntent().getStringExtra("title");
        mDataBinding.tvTitle.setText(mClassifyTitle);

        // Two-column grid; the activity itself is the item-click and back-button listener.
        mDataBinding.rvWallpaper.setLayoutManager(new GridLayoutManager(mContext, 2));
        mTwoCartoonAdapter = new TwoCartoonAdapter();
        mDataBinding.rvWallpaper.setAdapter(mTwoCartoonAdapter);
        mTwoCartoonAdapter.setOnItemClickListener(this);
        mDataBinding.flBack.setOnClickListener(this);
    }

    /**
     * Header, footer and listener are installed before autoRefresh, because autoRefresh fires
     * onRefresh and so makes the first request for page 1.
     */
    @Override
    public void initData() {
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getClassifyData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getClassifyData(false);
            }

        });
        mDataBinding.refreshLayout.autoRefresh();
    }

    /**
     * The tapped bean goes to the detail screen along with its URL; false keeps the VIP badge
     * hidden and lets wallpaper setting skip the pay event.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path = mTwoCartoonAdapter.getItem(position).getUrl();
        WallpaperDetailActivity.start(mContext, path, mTwoCartoonAdapter.getItem(position), false);
    }

    /**
     * Ignores rapid repeat taps, closes the screen on flBack and passes other views to the base
     * class.
     */
    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick())
            return;
        if (v.getId() == R.id.flBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    /**
     * The url becomes the "path" extra that getClassifyData sends as the tag, and title fills the
     * header text.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = IntentUtil.getIntent(context, WallpaperListActivity.class);
        intent.putExtra("path", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
