/*
 * Pages through a list of image URL strings, inflating a new row_pager_info layout per page and
 * passing each URL, together with the noImg drawable id, to an ImageServiceView that loads it. The
 * view built for position 0 is stored so that getFirstImageBitmap can later return that page's
 * bitmap. getPhotoOrientationDegree is a separate static helper. It reads a file's EXIF
 * orientation tag and turns it into a rotation in degrees.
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
import com.calledor.kar.common.utils.Logs;

import java.io.IOException;
import java.util.List;

import ra.genius.svc.image.ImageServiceView;
import ra.widget.CommonPagerAdapter;

public class AgentInfoPagerAdapter extends CommonPagerAdapter<String> {

    private ImageView firstImageView = null;

    private List<String> list;

    /**
     * Drawable resource id passed to setImageURL with every URL. The constructor always replaces
     * this default with its own argument.
     */
    private int noImg = R.drawable.img_realtyview_no;
    private int crop = CENTER_CROP;

    public static final int CENTER_CROP = 1;
    public static final int CENTER_INSIDE = 2;


    public AgentInfoPagerAdapter(Context context, List<String> list, int noImg, int crop) {
        super(context, list);
        this.noImg = noImg;
        this.crop = crop;
        this.list = list;
    }

    @Override
    protected View getView(int position) {
        final String item = getItem(position);
        // A new layout is inflated on every call and no view is reused, so each page owns its own
        // ImageServiceView.
        View convertView = LayoutInflater.from(context).inflate(R.layout.row_pager_info, null);
        final ImageServiceView img = (ImageServiceView) convertView.findViewById(R.id.img);
        img.setImageURL(item, noImg);
        // Only page 0 is kept, whichever page the pager builds last.
        if (position == 0) {
            firstImageView = img;
        }

        return convertView;
    }

    /**
     * Returns null until page 0 has been created. After that, the view's drawable is expected to
     * be a BitmapDrawable.
     */
    public Bitmap getFirstImageBitmap() {
        Bitmap bitmap = null;
        if (firstImageView != null) {
            bitmap = ((BitmapDrawable) firstImageView.getDrawable()).getBitmap();
        }

        return bitmap;
    }

    /**
     * Returns 0 in several cases: a null path, a file whose EXIF can't be read, a missing tag
     * (read as -1), and any orientation other than the three plain rotations, flips included. For
     * example, ORIENTATION_ROTATE_270 gives 270. Being a synchronized static method, it locks on
     * the class, so calls from different threads run one at a time.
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
            Logs.e(e);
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
            Logs.i("None", "Photo orientation : " + ori + ", Degree: " + degree);
        }
        return degree;
    }
}
