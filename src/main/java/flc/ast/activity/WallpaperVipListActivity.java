/*
 * Shows one tag's VIP wallpapers in a three-column grid, loaded page by page from StkResApi 20 at
 * a time with pull-to-refresh and load-more. It also has an entry that opens the local album
 * picker once the image-access permission is granted. The refresh listener resets the page counter
 * to 1 and the load-more listener advances it. getClassifyData uses that counter to fetch and to
 * choose between replacing and appending the adapter's list. A tapped item opens
 * WallpaperDetailActivity with the VIP flag true.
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
import flc.ast.adapter.NewAdapter;
import flc.ast.databinding.ActivityWallpaperListVipBinding;

import gzqf.ztkbz.lkiszjn.R;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.header.ClassicsHeader;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

public class WallpaperVipListActivity extends BaseAc<ActivityWallpaperListVipBinding> {

    private String mClassifyUrl;
    private String mClassifyTitle;
    private int page = 1;
    private NewAdapter mNewAdapter;

    /**
     * The callback ends whichever of refresh or load-more started the request, picked by
     * isRefresh, whatever the outcome, so the layout's indicator closes on success and failure
     * alike.
     */
    private void getClassifyData(boolean isRefresh) {
        StkResApi.getTagResourceList(this, mClassifyUrl, StkResApi.createParamMap(page, 20), new ApiResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List<StkResBean> beans = (List<StkResBean>) data;
                if (success) {
                    mDataBinding.refreshLayout.setVisibility(View.VISIBLE);
                    mDataBinding.llNoData.setVisibility(View.GONE);
                    // Keyed on the page, not on isRefresh: page 1 replaces the adapter's data,
                    // later pages append to it.
                    if (page == 1) {
                        mNewAdapter.setList(beans);
                    } else {
                        mNewAdapter.addData(beans);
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
                    // Example: load-more for page 4 returning 7 items finishes with no more data,
                    // since 7 is below the page size of 20; a full page or a null list keeps
                    // load-more open.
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
        return R.layout.activity_wallpaper_list_vip;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);

        mClassifyUrl = getIntent().getStringExtra("path");
        mClassifyTitle = getIntent().getStringExtra("title");

        mDataBinding.llLocal.setOnClickListener(this);
        mDataBinding.tvTitle.setText(mClassifyTitle);

        // Three columns here; the item click listener is this activity.
        mDataBinding.rvWallpaper.setLayoutManager(new GridLayoutManager(mContext, 3));
        mNewAdapter = new NewAdapter();
        mDataBinding.rvWallpaper.setAdapter(mNewAdapter);
        mNewAdapter.setOnItemClickListener(this);
    }

    /**
     * Header, footer and listener are set before autoRefresh, which triggers onRefresh and
     * therefore the first request for page 1.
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
     * Passes the item's URL and bean, with true so the detail screen shows the VIP badge and
     * routes wallpaper setting through the pay event.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        WallpaperDetailActivity.start(mContext, mNewAdapter.getItem(position).getUrl(), mNewAdapter.getItem(position), true);
    }

    /**
     * Filters rapid taps. llLocal asks for the image-access permission with its own description
     * and opens SelectAlbumActivity only once it is granted. Other views fall to the base class.
     */
    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick())
            return;
        if (v.getId() == R.id.llLocal) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.set_wallpaper_req))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            SelectAlbumActivity.start(mContext, false, 14);
                        }
                    })
                    .request();
        } else {
            super.onClick(v);
        }
    }

    /**
     * The url is the tag sent to getTagResourceList and title is shown in tvTitle; both travel as
     * intent extras read back in initView.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = IntentUtil.getIntent(context, WallpaperVipListActivity.class);
        intent.putExtra("path", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
