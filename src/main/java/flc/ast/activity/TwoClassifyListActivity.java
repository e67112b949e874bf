/*
 * Shows a horizontal row of tags fetched from a resource API and a two-column grid of the selected
 * tag's resources, paged 20 at a time with pull-to-refresh and load-more. initData fetches the
 * tags, makes the first tag current and calls getChildListData, which wires the refresh layout and
 * triggers a refresh that runs getClassifyData. page is shared between the refresh and load-more
 * listeners and the result callback, which reads it to decide whether to replace or append.
 * Tapping a tag refreshes the grid for that tag, and tapping a resource opens
 * WallpaperDetailActivity.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import utils.ListUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.TabAdapter;
import flc.ast.adapter.TwoCartoonAdapter;
import flc.ast.databinding.ActivityTwoClassifyListBinding;

import gzqf.ztkbz.lkiszjn.R;

import callback.ApiResultCallback;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.header.ClassicsHeader;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkTagResBean;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class TwoClassifyListActivity extends BaseAc<ActivityTwoClassifyListBinding> {
    private TwoCartoonAdapter mTwoCartoonAdapter;
    private TabAdapter mTabAdapter;
    /**
     * Hash id of the current tag, appended to the resource-list URL. It stays null until the tag
     * list has loaded.
     */
    private String mCurrentHashId;
    /**
     * One-based page number. A refresh resets it to 1, and load-more raises it before the request
     * is sent.
     */
    private int page = 1;

    /**
     * Runs only after the first successful tag load with a non-empty list. autoRefresh then fires
     * onRefresh, which loads page 1 of the first tag.
     */
    private void getChildListData() {
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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
     * isRefresh tells the callback which finish call to make on the refresh layout, and whether a
     * failure should hide the list.
     */
    private void getClassifyData(boolean isRefresh) {
        String url = "http://res.example/api/tag/getTagResourceList/" + mCurrentHashId;
        // The page size of 20 sent here is the same 20 the callback uses to detect the last page.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(page, 20), new ApiResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object result) {
                // The cast happens before the success check, so list may be null on the failure
                // path, where it is never read.
                List list = (List) result;
                if (success) {
                    mDataBinding.refreshLayout.setVisibility(View.VISIBLE);
                    mDataBinding.noDataText.setVisibility(View.GONE);
                    // Page 1 replaces the grid and later pages append. For example, a successful
                    // load-more at page 3 adds its items below pages 1 and 2.
                    if (page == 1) {
                        mTwoCartoonAdapter.setList(list);
                    } else {
                        mTwoCartoonAdapter.addData(list);
                    }
                } else {
                    // A failed refresh shows the no-data view in place of the list; a failed load-more
                    // keeps the list and steps the page back, so the next try asks for that page again.
                    if (isRefresh) {
                        mDataBinding.noDataText.setVisibility(View.VISIBLE);
                        mDataBinding.refreshLayout.setVisibility(View.GONE);
                    } else {
                        page--;
                    }
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
                if (isRefresh) {
                    mDataBinding.refreshLayout.finishRefresh(success);
                } else {
                    if (success) {
                        // A page under 20 items ends loading with no more data. A full page, or a null list
                        // on success, finishes with finishLoadMore(true).
                        if (list != null && list.size() < 20) {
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

    private void getTabData() {
        // Fetches the tag list from a fixed parent tag, asking for page 1 with 20 items.
        StkResApi.getChildTagAndResource(this, "http://res.example/api/tag/getChildTagAndResource/pJvKYTlK3oc", StkResApi.createParamMap(1, 20), true, new ApiResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object result) {
                List<StkTagResBean> list = (List<StkTagResBean>) result;
                if (success) {
                    // A successful but empty tag list does nothing: no toast, no current tag, and
                    // no refresh listener is attached.
                    if (!ListUtils.isEmpty(list)) {
                        mTabAdapter.setList(list);
                        mCurrentHashId = list.get(0).getHashid();
                        getChildListData();
                    }
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void initData() {
        getTabData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mDataBinding.tabListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mTabAdapter = new TabAdapter();
        mDataBinding.tabListView.setAdapter(mTabAdapter);
        mTabAdapter.setOnItemClickListener(this);

        mTwoCartoonAdapter = new TwoCartoonAdapter();
        mDataBinding.listView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.listView.setAdapter(mTwoCartoonAdapter);
        mTwoCartoonAdapter.setOnItemClickListener(this);

        mDataBinding.backLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.flBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_two_classify_list;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The fast-click guard also covers item taps, so a quick second tap on a tag or resource
        // is ignored.
        if (FastClickUtil.isFastClick()) return;
        if (adapter instanceof TabAdapter) {
            mTabAdapter.selectedPosition = position;
            mTabAdapter.notifyDataSetChanged();

            // Switching tags goes through the refresh path (page 1, the list is replaced and the
            // previous tag's no-more-data mark is cleared).
            mCurrentHashId = mTabAdapter.getItem(position).getHashid();
            mDataBinding.refreshLayout.autoRefresh();
        } else if (adapter instanceof TwoCartoonAdapter) {
            WallpaperDetailActivity.start(mContext, mTwoCartoonAdapter.getItem(position).getUrl(), mTwoCartoonAdapter.getItem(position), true);
        }
    }
}
