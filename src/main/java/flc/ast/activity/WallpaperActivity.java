/*
 * Shows one wallpaper out of a list handed over through static fields, with a vertical list to
 * pick another and a menu to collect, share, preview or apply it. getData loads the chosen image,
 * rolls a display count and checks the stored collect list to set the collect icon; it runs at
 * start and after each pick. Collecting toggles membership in the stored collect list. Applying
 * downloads the image, sets it as wallpaper in the background and appends it to the stored use
 * list that RecordActivity shows.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.adapter.WallpaperAdapter;
import flc.ast.databinding.ActivityWallpaperBinding;

import gzqf.ztkbz.lkiszjn.R;

import util.CollectStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import wallpaper.WallpaperSetTask;
import wallpaper.WallpaperSetter;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;

public class WallpaperActivity extends BaseAc<ActivityWallpaperBinding> {

  private boolean isShow = false;
  private boolean isCollect;
  private WallpaperAdapter wallpaperAdapter;
  /**
   * Must be set by the caller before this activity starts, along with selPosition, which indexes
   * into it.
   */
  public static List<StkResBean> listWallpaper;
  public static int selPosition;
  /**
   * Stored collect list as last read by getData; collect and uncollect edit it and write it back
   * whole.
   */
  private List<StkResBean> listSp;

  /**
   * Shown collect count, kept in step with collect toggles.
   */
  private int num;

  @Override
  public int onCreate() {
    return R.layout.activity_wallpaper;
  }

  @Override
  public void initData() {
    getData();
  }

  private void getData() {
    Glide.with(mContext).load(listWallpaper.get(selPosition).getUrl()).into(mDataBinding.ivWallpaperImg);

    // nextInt(1000) gives 0 to 999, so the shown count falls between 1000 and 1999 and is rolled
    // again on every load and pick.
    num = new Random().nextInt(1000) + 1000;
    mDataBinding.tvWallpaperCollectNum.setText(getString(R.string.collect_num, num));

    listSp = CollectStore.getCollects();
    isCollect = false;
    mDataBinding.ivWallpaperCollect.setImageResource(R.drawable.ashoucangwei);
    if (listSp != null && listSp.size() != 0) {
      // Matching uses StkResBean.equals, so a stored copy counts as the same wallpaper as the list
      // entry.
      for (StkResBean bean : listSp) {
        if (bean.equals(listWallpaper.get(selPosition))) {
          isCollect = true;
          mDataBinding.ivWallpaperCollect.setImageResource(R.drawable.ayishoucang);
          break;
        }
      }
    }
  }

  @Override
  public void initView() {
    mDataBinding.ivWallpaperBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
    mDataBinding.ivWallpaperImg.setOnClickListener(this);
    mDataBinding.ivWallpaperCollect.setOnClickListener(this);
    mDataBinding.ivWallpaperShare.setOnClickListener(this);
    mDataBinding.ivWallpaperPreview.setOnClickListener(this);
    mDataBinding.ivWallpaperApply.setOnClickListener(this);
    mDataBinding.rvWallpaper.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    wallpaperAdapter = new WallpaperAdapter();
    mDataBinding.rvWallpaper.setAdapter(wallpaperAdapter);
    wallpaperAdapter.setOnItemClickListener(this);

    List<StkResBean> list = new ArrayList<>();
    // The adapter gets a new list holding the same bean objects, so clearing flags here also
    // clears them on listWallpaper's entries; afterwards only the current pick is marked.
    for (StkResBean wallPaperBean : listWallpaper) {
      wallPaperBean.setSelected(false);
      list.add(wallPaperBean);
    }
    list.get(selPosition).setSelected(true);
    wallpaperAdapter.setList(list);
  }

  @Override
  public void onClickCallback(View view) {
    switch (view.getId()) {
      case R.id.ivWallpaperCollect:
        // Uncollect removes by equals and saves; collect either starts a new stored list or
        // appends to the existing one. The count moves by one each way, e.g. 1500 becomes 1501 and
        // then back to 1500.
        if (isCollect) {
          listSp.remove(listWallpaper.get(selPosition));
          CollectStore.saveCollects(listSp);
          isCollect = false;
          num -= 1;
          mDataBinding.tvWallpaperCollectNum.setText(getString(R.string.collect_num, num));
          mDataBinding.ivWallpaperCollect.setImageResource(R.drawable.ashoucangwei);
        } else {
          List<StkResBean> list = new ArrayList<>();
          list.add(listWallpaper.get(selPosition));
          if (listSp == null || listSp.size() == 0) {
            CollectStore.saveCollects(list);
            listSp = list;
          } else {
            listSp.addAll(list);
            CollectStore.saveCollects(listSp);
          }
          isCollect = true;
          num += 1;
          mDataBinding.tvWallpaperCollectNum.setText(getString(R.string.collect_num, num));
          mDataBinding.ivWallpaperCollect.setImageResource(R.drawable.ayishoucang);
        }
        break;
      case R.id.ivWallpaperPreview:
        WallpaperPreviewActivity.url = listWallpaper.get(selPosition).getUrl();
        startActivity(WallpaperPreviewActivity.class);
        break;
      case R.id.ivWallpaperShare:
        IntentUtil.shareText(mContext, listWallpaper.get(selPosition).getUrl());
        break;
      case R.id.ivWallpaperApply:
        // Saves to public storage under a name made from the current time in milliseconds plus
        // .jpg; on completion a loading dialog stays up while WallpaperSetTask runs through
        // RxUtil, and the setter's result closes it and shows a toast.
        Downloader.newTask(mContext).url(listWallpaper.get(selPosition).getUrl()).saveToPublic(true).fileName(System.currentTimeMillis() + ".jpg").start(new Downloader.ICallback() {
          @Override
          public void onStart(int taskId) {

          }

          @Override
          public void onProgress(long curLen, long totalLen, int progress) {

          }

          @Override
          public void onComplete(@NonNull Uri uri) {
            WallpaperSetter setter = new WallpaperSetter() {
              @Override
              public void onResult(boolean success) {
                dismissDialog();
                ToastUtils.showShort(success ? R.string.set_success_wallpaper_tips : R.string.setting_failure);
              }
            };
            showDialog(getString(R.string.setting_wallpaper));
            RxUtil.create(new WallpaperSetTask(uri, setter));
          }

          @Override
          public void onFail(FailCause failCause) {
            ToastUtils.showShort(R.string.setting_failure);
          }
        });
        // Runs right after the download starts, not in its callbacks, so the use record is written
        // whether or not the wallpaper gets set.
        saveRecord(wallpaperAdapter.getItem(selPosition));
        break;
      case R.id.ivWallpaperImg:
        // Tapping the image shows or hides the action menu.
        if (isShow) {
          isShow = false;
          mDataBinding.llWallpaperMenu.setVisibility(View.GONE);
        } else {
          isShow = true;
          mDataBinding.llWallpaperMenu.setVisibility(View.VISIBLE);
        }
        break;
    }
  }

  /**
   * 保存壁纸应用记录到本地。
   *
   * @param bean 被应用的壁纸
   */
  private void saveRecord(StkResBean bean) {
    // The selected flag is cleared before storing so the record grid shows the item unticked; the
    // bean is appended to any stored list, or starts a new one.
    List<StkResBean> list = new ArrayList<>();
    bean.setSelected(false);
    list.add(bean);
    List<StkResBean> data = CollectStore.getUses();
    if (data != null && data.size() > 0) {
      data.addAll(list);
      CollectStore.saveUses(data);
    } else {
      CollectStore.saveUses(list);
    }
  }


  @Override
  public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    // Unmarks the old pick before moving selPosition, so one row stays marked; getData then
    // reloads the image, count and collect state for the new pick.
    wallpaperAdapter.getItem(selPosition).setSelected(false);
    wallpaperAdapter.notifyItemChanged(selPosition);
    selPosition = position;
    wallpaperAdapter.getItem(position).setSelected(true);
    wallpaperAdapter.notifyItemChanged(position);
    getData();
  }
}
