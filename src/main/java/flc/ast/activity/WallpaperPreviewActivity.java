/*
 * Shows, full screen and with a back button, the wallpaper whose url WallpaperActivity puts in the
 * static field before starting this activity.
 */
package flc.ast.activity;

import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWallpaperPreviewBinding;

import gzqf.ztkbz.lkiszjn.R;

public class WallpaperPreviewActivity extends BaseAc<ActivityWallpaperPreviewBinding> {

  public static String url;

  @Override
  public int onCreate() {
    return R.layout.activity_wallpaper_preview;
  }

  @Override
  public void initData() {

  }

  @Override
  public void initView() {
    mDataBinding.ivPreviewBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });

    Glide.with(mContext).load(url).into(mDataBinding.ivPreviewImg);

    mDataBinding.ivPreviewImg.setOnTouchListener(new View.OnTouchListener() {
      // Raw Y of the previous touch event, set on down and on each move.
      public int lastY;

      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // When a move goes more than 50 pixels up since the last event, the tip image is swapped.
        // Returning true for every event keeps the view receiving moves after the down.
        switch (event.getAction()) {
          case MotionEvent.ACTION_MOVE:
            int rawY = (int) event.getRawY();
            int distance = rawY - lastY;
            lastY = rawY;
            if (distance < -50) {
              mDataBinding.ivPreviewTip.setImageResource(R.drawable.aazpm);
            }
            break;
          case MotionEvent.ACTION_DOWN:
            lastY = (int) event.getRawY();
            break;
        }
        return true;
      }
    });
  }
}
