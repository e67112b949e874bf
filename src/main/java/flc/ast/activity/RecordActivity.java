/*
 * Shows two grid tabs of saved records, applied wallpapers and created preview items, both read
 * from CollectStore, plus a manage mode for deleting them. initView builds both adapters and
 * routes their clicks back here, and initData loads the applied tab first. onClickCallback
 * switches tabs, reloading that tab's list from the store, and turns select mode on or off for
 * both adapters together. In select mode a tap ticks or unticks an item in a per-tab delete list;
 * otherwise a tap opens the image in a full-screen viewer. The isUse flag records the visible tab
 * so that a deletion reloads the right one.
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
import flc.ast.adapter.CreateRecordAdapter;
import flc.ast.adapter.UseRecordAdapter;
import flc.ast.databinding.ActivityRecordBinding;

import gzqf.ztkbz.lkiszjn.R;

import preview.PreviewItem;
import imageloader.ImageViewerLoader;
import util.CollectStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class RecordActivity extends BaseAc<ActivityRecordBinding> {

  private CreateRecordAdapter createRecordAdapter;
  private UseRecordAdapter useRecordAdapter;
  /**
   * Working copies of the two stored lists; each load clears and refills them, and a deletion
   * removes from them before writing them back to the store.
   */
  private List<StkResBean> listUse = new ArrayList<>();
  private List<PreviewItem> listCreate = new ArrayList<>();
  /**
   * Items ticked for deletion in select mode; each is emptied whenever its tab is loaded, so
   * reloading a tab drops its ticks.
   */
  private List<StkResBean> listUseDelete = new ArrayList<>();
  private List<PreviewItem> listCreateDelete = new ArrayList<>();
  /**
   * True while the applied-wallpapers tab is shown; it picks which tab is reloaded after a delete.
   */
  private boolean isUse = true;
  /**
   * While true, item taps toggle ticks instead of opening the viewer.
   */
  private boolean isDelete = false;

  @Override
  public int onCreate() {
    return R.layout.activity_record;
  }

  @Override
  public void onClickCallback(View view) {
    switch (view.getId()) {
      // Leaves select mode on both adapters, then deletes the ticked items of both tabs; the create
      // list is saved only when items of it were ticked, since it is empty until its tab loads.
      case R.id.ivRecordDelete:
        isDelete = false;
        useRecordAdapter.selectMode = false;
        useRecordAdapter.notifyDataSetChanged();
        createRecordAdapter.selectMode = isDelete;
        createRecordAdapter.notifyDataSetChanged();
        mDataBinding.ivRecordManage.setVisibility(View.VISIBLE);
        mDataBinding.ivRecordDelete.setVisibility(View.GONE);
        listUse.removeAll(listUseDelete);
        CollectStore.saveUses(listUse);
        listCreate.removeAll(listCreateDelete);
        if (!listCreateDelete.isEmpty()) CollectStore.saveCreates(listCreate);
        if (isUse) {
          getUseData();
        } else {
          getCreateData();
        }
        break;
      // Enters select mode on both adapters at once and swaps the manage icon for the delete icon;
      // ticks are only recorded from now on, by onItemClickCallback.
      case R.id.ivRecordManage:
        isDelete = true;
        useRecordAdapter.selectMode = true;
        useRecordAdapter.notifyDataSetChanged();
        createRecordAdapter.selectMode = isDelete;
        createRecordAdapter.notifyDataSetChanged();
        mDataBinding.ivRecordManage.setVisibility(View.GONE);
        mDataBinding.ivRecordDelete.setVisibility(View.VISIBLE);
        break;
      // Resets both tab headers, then shows this tab's indicator and hides its label; isUse
      // changes only after the load, which does not read it.
      case R.id.rlCreateRecord:
        clearSelection();
        mDataBinding.rvUseRecord.setVisibility(View.GONE);
        mDataBinding.rvCreateRecord.setVisibility(View.VISIBLE);
        mDataBinding.ivCreateRecordSel.setVisibility(View.VISIBLE);
        mDataBinding.tvCreateRecord.setVisibility(View.GONE);
        getCreateData();
        isUse = false;
        break;
      case R.id.rlUseRecord:
        clearSelection();
        mDataBinding.rvUseRecord.setVisibility(View.VISIBLE);
        mDataBinding.rvCreateRecord.setVisibility(View.GONE);
        mDataBinding.ivUseRecordSel.setVisibility(View.VISIBLE);
        mDataBinding.tvUseRecord.setVisibility(View.GONE);
        getUseData();
        isUse = true;
        break;
    }
  }

  @Override
  public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    Intent intent;
    // The viewer reads its settings from this shared singleton rather than from the intent, so
    // each launch rewrites every field below.
    ImageViewerConfig config = ImageViewerConfig.INSTANCE;
    // Adapter identity picks the tab; the two branches differ only in the item type and in how its
    // selected flag and image are read.
    if (adapter == useRecordAdapter) {
      if (isDelete) {
        // The item's own selected flag drives how the adapter draws it, and the delete list
        // mirrors that flag, with removal matching by equals.
        if (useRecordAdapter.getItem(position).isSelected()) {
          useRecordAdapter.getItem(position).setSelected(false);
          useRecordAdapter.notifyItemChanged(position);
          listUseDelete.remove(useRecordAdapter.getItem(position));
        } else {
          listUseDelete.add(useRecordAdapter.getItem(position));
          useRecordAdapter.getItem(position).setSelected(true);
          useRecordAdapter.notifyItemChanged(position);
        }
      } else {
        final String url = useRecordAdapter.getItem(position).getUrl();
        // 重置图片查看器配置
        config.selection = 0;
        config.data = null;
        config.imageLoader = null;
        config.showIndicator = false;
        config.theme = R.style.ImageViewerTheme;
        config.orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        // A one-element list with selection 0 makes the viewer show just the tapped image, with no
        // page indicator.
        List<String> list = new ArrayList<>();
        list.add(url);
        config.data = list;
        config.selection = 0;
        config.showIndicator = false;
        config.imageLoader = new ImageViewerLoader();
        config.theme = R.style.ImageViewerTheme;
        config.orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        intent = new Intent(this, ImageViewerActivity.class);
        startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(this, R.anim.iv_anim_in, R.anim.iv_anim_out).toBundle());
      }
    } else if (adapter == createRecordAdapter) {
      if (isDelete) {
        // Same toggle as the applied tab, but PreviewItem exposes its selected flag and image path
        // as public fields.
        if (createRecordAdapter.getItem(position).selected) {
          createRecordAdapter.getItem(position).selected = false;
          createRecordAdapter.notifyItemChanged(position);
          listCreateDelete.remove(createRecordAdapter.getItem(position));
        } else {
          listCreateDelete.add(createRecordAdapter.getItem(position));
          createRecordAdapter.getItem(position).selected = true;
          createRecordAdapter.notifyItemChanged(position);
        }
      } else {
        final String url = createRecordAdapter.getItem(position).image;
        // 重置图片查看器配置
        config.selection = 0;
        config.data = null;
        config.imageLoader = null;
        config.showIndicator = false;
        config.theme = R.style.ImageViewerTheme;
        config.orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        List<String> list = new ArrayList<>();
        list.add(url);
        config.data = list;
        config.selection = 0;
        config.showIndicator = false;
        config.imageLoader = new ImageViewerLoader();
        config.theme = R.style.ImageViewerTheme;
        config.orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        intent = new Intent(this, ImageViewerActivity.class);
        startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(this, R.anim.iv_anim_in, R.anim.iv_anim_out).toBundle());
      }
    }
  }

  /**
   * Puts both tab headers in the unselected look; the caller then marks its own tab.
   */
  private void clearSelection() {
    mDataBinding.ivUseRecordSel.setVisibility(View.INVISIBLE);
    mDataBinding.tvUseRecord.setVisibility(View.VISIBLE);
    mDataBinding.ivCreateRecordSel.setVisibility(View.INVISIBLE);
    mDataBinding.tvCreateRecord.setVisibility(View.VISIBLE);
  }


  /**
   * Reloads the created tab from the store and discards any ticks; when the store returns null or
   * an empty list the grid is hidden and the adapter keeps the list it had.
   */
  private void getCreateData() {
    listCreate.clear();
    listCreateDelete.clear();
    List<PreviewItem> list = CollectStore.getCreates();
    if (list != null && list.size() > 0) {
      listCreate.addAll(list);
      createRecordAdapter.setList(listCreate);
      mDataBinding.rvCreateRecord.setVisibility(View.VISIBLE);
    } else {
      mDataBinding.rvCreateRecord.setVisibility(View.GONE);
    }
  }

  /**
   * Same steps as getCreateData, for the applied-wallpapers tab.
   */
  private void getUseData() {
    listUse.clear();
    listUseDelete.clear();
    List<StkResBean> list = CollectStore.getUses();
    if (list != null && list.size() > 0) {
      listUse.addAll(list);
      useRecordAdapter.setList(listUse);
      mDataBinding.rvUseRecord.setVisibility(View.VISIBLE);
    } else {
      mDataBinding.rvUseRecord.setVisibility(View.GONE);
    }
  }

  @Override
  public void initData() {
    // Only the applied tab is loaded at start, so the created list stays empty until its tab is
    // first opened.
    getUseData();
  }

  @Override
  public void initView() {
    EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
    mDataBinding.ivRecordBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
    mDataBinding.rlUseRecord.setOnClickListener(this);
    mDataBinding.rlCreateRecord.setOnClickListener(this);
    mDataBinding.ivRecordManage.setOnClickListener(this);
    mDataBinding.ivRecordDelete.setOnClickListener(this);

    // Applied wallpapers are laid out in three columns, created items in two.
    mDataBinding.rvUseRecord.setLayoutManager(new GridLayoutManager(mContext, 3));
    useRecordAdapter = new UseRecordAdapter();
    mDataBinding.rvUseRecord.setAdapter(useRecordAdapter);
    useRecordAdapter.setOnItemClickListener(this);

    mDataBinding.rvCreateRecord.setLayoutManager(new GridLayoutManager(mContext, 2));
    createRecordAdapter = new CreateRecordAdapter();
    mDataBinding.rvCreateRecord.setAdapter(createRecordAdapter);
    createRecordAdapter.setOnItemClickListener(this);
  }
}
