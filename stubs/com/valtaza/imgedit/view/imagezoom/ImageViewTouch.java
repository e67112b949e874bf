// Stand-in for the maker's image-edit view com.valtaza.imgedit.view.imagezoom.ImageViewTouch: an ImageView showing the picture.
package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouch extends ImageView {
    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
