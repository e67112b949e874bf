// Stand-in for the unserved image viewer library's screen com.king.image.imageviewer.ImageViewerActivity.
package com.king.image.imageviewer;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

public class ImageViewerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        b_2 cfg = b_2.INSTANCE;
        if (cfg.e != 0) setTheme(cfg.e);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(cfg.f);
        ImageView iv = new ImageView(this);
        iv.setBackgroundColor(Color.BLACK);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv.setOnClickListener(v -> finish());
        setContentView(iv);
        cfg.c.loadImage(this, iv, cfg.b.get(cfg.a));
    }
}
