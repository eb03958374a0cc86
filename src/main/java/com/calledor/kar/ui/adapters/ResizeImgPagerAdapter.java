/*
 * Pages through image sources that can be web URLs or local paths. Each source is shown in a
 * ResizeImageView, scaled with FIT_CENTER, inside a newly inflated row_pager_info_resize layout.
 * The view for page 0 is stored so that getFirstImageBitmap can return its bitmap.
 * getPhotoOrientationDegree is a standalone static helper that maps a file's EXIF orientation tag
 * to a rotation in degrees.
 */
package com.calledor.kar.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.calledor.kar.R;
import com.calledor.kar.ui.views.ResizeImageView;

import java.io.IOException;
import java.util.List;

import ra.widget.CommonPagerAdapter;

public class ResizeImgPagerAdapter extends CommonPagerAdapter<String> {

    private int crop = CENTER_CROP;

    public static final int CENTER_CROP = 1;
    public static final int CENTER_INSIDE = 2;

    private ImageView firstImageView = null;
    /**
     * Passed with URL sources only. The local-path branch passes 0 instead of this value.
     */
    private int noImg = 0;


    public ResizeImgPagerAdapter(Context context, List<String> list, int noImg, int crop) {
        super(context, list);
        this.crop = crop;
        this.noImg = noImg;
    }


    @Override
    protected View getView(int position) {
        final String item = getItem(position);
        View convertView = LayoutInflater.from(context).inflate(R.layout.row_pager_info_resize, null);
        final ResizeImageView img = (ResizeImageView) convertView.findViewById(R.id.img);
        img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Any source that contains "http" anywhere is loaded as a URL, for instance one starting
        // with https. Everything else goes to setPath. A local path that happens to contain "http"
        // would also take the URL branch.
        if (item.contains("http")) {
            img.setImageURL(item, noImg);
        } else {
            img.setPath(item, 0);
        }
        // Only page 0 is kept, whichever page the pager builds last.
        if (position == 0) {
            firstImageView = img;
        }

        return convertView;
    }


    /**
     * Returns null until page 0 exists. Otherwise the view's drawable must be a BitmapDrawable.
     */
    public Bitmap getFirstImageBitmap() {
        Bitmap bitmap = null;
        if (firstImageView != null) {
            bitmap = ((BitmapDrawable) firstImageView.getDrawable()).getBitmap();
        }

        return bitmap;
    }


    /**
     * Returns 90, 180 or 270 for the three plain EXIF rotations. It returns 0 for a null path, a
     * file that can't be read, a missing tag (read as -1) or any other orientation. Read errors
     * are neither logged nor thrown, and calls are serialized on the class lock.
     */
    public synchronized static int getPhotoOrientationDegree(String filePath) {
        if (filePath == null) {
            return 0;
        }
        int degree = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filePath);
        } catch (IOException e) {
            // ignore
        }
        if (exif != null) {
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        }
        return degree;
    }
}
