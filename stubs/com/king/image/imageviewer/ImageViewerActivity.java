// Stand-in for the unserved image viewer library's screen com.king.image.imageviewer.ImageViewerActivity.
package com.king.image.imageviewer;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

public class ImageViewerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImageViewerConfig cfg = ImageViewerConfig.INSTANCE;
        if (cfg.theme != 0) setTheme(cfg.theme);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(cfg.orientation);
        ImageView iv = new ImageView(this);
        iv.setBackgroundColor(Color.BLACK);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv.setOnClickListener(v -> finish());
        setContentView(iv);
        cfg.imageLoader.loadImage(this, iv, cfg.data.get(cfg.selection));
    }
}
