/*
 * Shows the icons behind one tag URL in a three-column grid with pull-to-refresh and load-more.
 * initData installs the refresh listener and calls autoRefresh. That triggers onRefresh, which
 * resets page to 1 and calls getData. Each load-more first increments page. getData's callback
 * fills or extends the adapter and then ends the refresh or load animation to match the outcome.
 * Tapping an item opens the detail screen, and llLocal asks for permission and then opens the
 * album picker.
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
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.NewAdapter;
import flc.ast.databinding.ActivityLoverIconListBinding;

import gzqf.ztkbz.lkiszjn.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

/** Paged three-column grid of the icons of the tag URL in the "path" extra; a tap opens the detail screen. */
public class LoverIconListActivity extends BaseAc<ActivityLoverIconListBinding> {

    private String mUrl;
    /**
     * Pages start at 1. getData reads this field when the result arrives, not the value it had
     * when the request was sent.
     */
    private int page = 1;
    private NewAdapter mAdapter;

    private void getData(boolean isRefresh) {
        // Requests 20 items per page. The check for fewer than 20 results below relies on this
        // same size.
        StkResApi.getTagResourceList(this, mUrl, StkResApi.createParamMap(page, 20), new ApiResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                // The cast happens before success is checked. On failure, beans is not used to
                // change the list.
                List<StkResBean> beans = (List<StkResBean>) data;
                if (success) {
                    mDataBinding.freshLayout.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                    // Page 1 replaces the whole list and any later page appends to it. So a
                    // refresh that succeeds after scrolling drops the pages loaded earlier.
                    if (page == 1) {
                        mAdapter.setList(beans);
                    } else {
                        mAdapter.addData(beans);
                    }
                } else {
                    // A failed refresh shows the no-data view in place of the list; a failed load-more
                    // keeps the list and steps the page back, so the next try asks for that page again.
                    if (isRefresh) {
                        mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                        mDataBinding.freshLayout.setVisibility(View.GONE);
                    } else {
                        page--;
                    }
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
                // Example: a load-more returning 12 items (fewer than 20) ends with no more data,
                // which disables further loads. One returning exactly 20 calls
                // finishLoadMore(true). A failed load-more calls finishLoadMore(false).
                if (isRefresh) {
                    mDataBinding.freshLayout.finishRefresh(success);
                } else if (success && beans != null && beans.size() < 20) {
                    mDataBinding.freshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mDataBinding.freshLayout.finishLoadMore(success);
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_lover_icon_list;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        // The "path" extra holds the tag URL that start() put there, not a file path.
        mUrl = getIntent().getStringExtra("path");
        mDataBinding.tvTitle.setText(getIntent().getStringExtra("title"));
        mDataBinding.flBack.setOnClickListener(this);
        mDataBinding.llLocal.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new NewAdapter();
        mDataBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.freshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.freshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.freshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page must be reset before getData, because the callback uses page == 1 to
                // replace the list.
                page = 1;
                getData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request. If the request fails, the callback
                // decrements it again.
                page++;
                getData(false);
            }
        });
        // autoRefresh fires onRefresh, so the first page loads through the same path as a manual
        // pull.
        mDataBinding.freshLayout.autoRefresh();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Passes the tapped bean and its URL to the detail screen, together with the flag true.
        WallpaperDetailActivity.start(mContext, mAdapter.getItem(position).getUrl(), mAdapter.getItem(position), true);
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil counts as too fast are dropped, so the permission request or
        // navigation is not started twice.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.flBack) {
            onBackPressed();
        } else if (v.getId() == R.id.llLocal) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.set_wallpaper_req))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            // Runs only after the permission is granted. If it is denied, the
                            // album picker is not opened.
                            SelectAlbumActivity.start(mContext, false, 14);
                        }
                    })
                    .request();
        }
    }

    /**
     * Callers must open this screen through this method, because initView reads both the "path"
     * and "title" extras.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = IntentUtil.getIntent(context, LoverIconListActivity.class);
        intent.putExtra("path", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
