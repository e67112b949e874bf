/*
 * Shows two previews of remote resource lists, a dynamic section and a two-cartoon section, each
 * in a three-column grid backed by its own NewAdapter. initView builds the adapters and listeners,
 * and onResume fetches both lists every time the fragment comes back. Each callback picks 6 random
 * items, or hides its section header and grid when the list is empty or the call fails. Header
 * taps open the full list for the same endpoint as the preview. Icon taps open icon lists, and
 * item taps open a detail screen for the chosen bean.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import utils.ListUtils;

import flc.ast.activity.LoverIconListActivity;
import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.activity.WallpaperVipListActivity;
import flc.ast.adapter.NewAdapter;
import flc.ast.databinding.FragmentVipBinding;

import gzqf.ztkbz.lkiszjn.R;

import callback.ApiResultCallback;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBean;

public class VipFragment extends BaseNoModelFragment<FragmentVipBinding> {

    /**
     * Both adapters are created in initView. The fetch callbacks and onItemClickCallback use them,
     * and onItemClickCallback tells them apart by reference.
     */
    private NewAdapter mDynamicAdapter;
    private NewAdapter mTwoCartoonAdapter;

    private void getDynamicData() {
        // The rlDynamic click in onClick opens this same endpoint, so the preview and the full
        // list come from one tag.
        StkResApi.getTagResourceList(this, "http://resources.example/api/tag/getTagResourceList/izM8i86EQ4K",
                StkResApi.createParamMap(1, 21), new ApiResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable Object result) {
                        // The cast happens before success is checked, but data is only used on the
                        // success branch after the emptiness check.
                        List<StkResBean> data = (List<StkResBean>) result;
                        if (success) {
                            if (!ListUtils.isEmpty(data)) {
                                // Trims the result to 6 random items. For example, 21 results give
                                // 6 tiles, which fill two rows of the three-column grid.
                                data = RandomUtil.randomGetItems(data, 6);
                                mDynamicAdapter.setList(data);
                                // The header and grid are toggled together, so a section title
                                // never shows without items.
                                mDataBinding.rlDynamic.setVisibility(View.VISIBLE);
                                mDataBinding.rvDynamic.setVisibility(View.VISIBLE);
                            } else {
                                mDataBinding.rlDynamic.setVisibility(View.GONE);
                                mDataBinding.rvDynamic.setVisibility(View.GONE);
                            }
                        } else {
                            // On failure the message is shown and the whole section is hidden.
                            ToastUtils.showShort(msg);
                            mDataBinding.rlDynamic.setVisibility(View.GONE);
                            mDataBinding.rvDynamic.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void getTwoCartoonData() {
        // Same flow as getDynamicData, feeding mTwoCartoonAdapter and rlTwo/rvTwo. The rlTwo click
        // opens this same endpoint.
        StkResApi.getTagResourceList(this, "http://resources.example/api/tag/getTagResourceList/QvJcsZpcCV8",
                StkResApi.createParamMap(1, 21), new ApiResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable Object result) {
                        List<StkResBean> data = (List<StkResBean>) result;
                        if (success) {
                            if (!ListUtils.isEmpty(data)) {
                                data = RandomUtil.randomGetItems(data, 6);
                                mTwoCartoonAdapter.setList(data);
                                mDataBinding.rlTwo.setVisibility(View.VISIBLE);
                                mDataBinding.rvTwo.setVisibility(View.VISIBLE);
                            } else {
                                mDataBinding.rlTwo.setVisibility(View.GONE);
                                mDataBinding.rvTwo.setVisibility(View.GONE);
                            }
                        } else {
                            mDataBinding.rlTwo.setVisibility(View.GONE);
                            mDataBinding.rvTwo.setVisibility(View.GONE);
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }

    @Override
    public int getPageType() {
        return 2;
    }

    /**
     * Loading happens in onResume instead, so nothing is fetched here.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.eventContainer);
        // Top padding equals the status bar height, so the top bar's content starts below the
        // status bar.
        mDataBinding.llTop.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mDynamicAdapter = new NewAdapter();
        mTwoCartoonAdapter = new NewAdapter();
        mDynamicAdapter.editMode = true;
        mTwoCartoonAdapter.editMode = true;
        // Three columns per grid, so the 6 picked items form two rows.
        mDataBinding.rvDynamic.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvTwo.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvDynamic.setAdapter(mDynamicAdapter);
        mDataBinding.rvTwo.setAdapter(mTwoCartoonAdapter);
        // The fragment listens to both grids, so the adapter argument is what separates them in
        // onItemClickCallback.
        mDynamicAdapter.setOnItemClickListener(this);
        mTwoCartoonAdapter.setOnItemClickListener(this);
        mDataBinding.ivLoverIcon.setOnClickListener(this);
        mDataBinding.ivCartoonIcon.setOnClickListener(this);
        mDataBinding.rlDynamic.setOnClickListener(this);
        mDataBinding.rlTwo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A click counted as too fast is dropped entirely, including the default handling in the
        // base class.
        if (!FastClickUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.ivCartoonIcon:
                    // Each case opens a list screen with its own endpoint and a title from string
                    // resources.
                    LoverIconListActivity.start(mContext, "http://resources.example/api/tag/getTagResourceList/pIFUDyKChV8", getString(R.string.cartoon_icon_title));
                    break;
                case R.id.ivLoverIcon:
                    LoverIconListActivity.start(mContext, "http://resources.example/api/tag/getTagResourceList/0gZEq1Hnfu1", getString(R.string.lover_icon_titile));
                    break;
                case R.id.rlDynamic:
                    WallpaperVipListActivity.start(mContext, "http://resources.example/api/tag/getTagResourceList/izM8i86EQ4K", getString(R.string.dynamic_wallpaper_text));
                    break;
                case R.id.rlTwo:
                    WallpaperVipListActivity.start(mContext, "http://resources.example/api/tag/getTagResourceList/QvJcsZpcCV8", getString(R.string.two_wallpaper_title));
                    break;
                default:
                    // Any other view id falls through to the base class handler.
                    super.onClick(view);
                    break;
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_vip;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only taps from the two preview adapters lead to a detail screen; any other adapter is
        // ignored.
        if (adapter == mDynamicAdapter || adapter == mTwoCartoonAdapter) {
            StkResBean bean = (StkResBean) adapter.getItem(position);
            WallpaperDetailActivity.start(mContext, bean.getUrl(), bean, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here means each return to the fragment reloads both sections and picks a fresh
        // random 6.
        getDynamicData();
        getTwoCartoonData();
    }
}
