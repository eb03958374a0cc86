/*
 * Builds a pager of ImageServiceView pages from image URLs and opens a viewer screen when a page
 * is tapped. When vrImg360 is non-empty, page 0 carries a semi-transparent VR badge and its tap
 * opens AtvInfoVrImage with that URL. The other pages then open AtvInfoImage with their index
 * shifted down by one. When vrImg360 is empty, every page opens AtvInfoImage at its own index. The
 * gallery gets orgList when it has entries and the display list otherwise. The view for page 0 is
 * kept for getFirstImageBitmap, and getPhotoOrientationDegree is a standalone EXIF helper.
 */
package com.calledor.kar.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.calledor.kar.R;
import com.calledor.kar.common.utils.ActivityUtil;
import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.ui.activities.AtvInfoImage;
import com.calledor.kar.ui.activities.AtvInfoVrImage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ra.genius.svc.image.ImageServiceView;
import ra.widget.CommonPagerAdapter;

public class InfoPagerAdapter extends CommonPagerAdapter<String> {

    private ImageView firstImageView = null;

    private List<String> list;
    private Context context;
    /**
     * Alternative URL list for the gallery, used only when it is non-null and non-empty. When
     * used, it has to be an ArrayList at runtime because of the casts in the click handler.
     */
    private List<String> orgList;

    /**
     * Compared with "" on every getView and every tap, so it must not be null. Any non-empty value
     * turns on the VR behaviour for page 0.
     */
    private String vrImg360;

    private int noImg = R.drawable.img_realtyview_no;
    private int crop = CENTER_CROP;

    public static final int CENTER_CROP = 1;
    public static final int CENTER_INSIDE = 2;

    public InfoPagerAdapter(Context context, List<String> list, List<String> orgList, int noImg, int crop, String vrImg360) {
        super(context, list);

        this.context = context;
        this.list = list;
        this.orgList = orgList;
        this.noImg = noImg;
        this.crop = crop;
        this.vrImg360 = vrImg360;
    }

    @Override
    protected View getView(final int position) {
        final String item = getItem(position);
        View convertView = LayoutInflater.from(context).inflate(R.layout.row_pager_info, null);
        final ImageServiceView img = (ImageServiceView) convertView.findViewById(R.id.img);
        final ImageView imgVr = (ImageView) convertView.findViewById(R.id.imgVr);
        img.setImageURL(item, noImg);
        // The badge appears only on page 0 and only when there is a VR URL. At 0.8 alpha, the
        // photo stays partly visible behind it.
        if(!vrImg360.equals("") && position == 0){
            imgVr.setVisibility(View.VISIBLE);
            imgVr.setAlpha(0.8f);
        }
        // Replaced whenever page 0 is built again, so it always points to the latest page-0 view.
        if (position == 0) {
            firstImageView = img;
        }

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is final, so each listener keeps the index of the page it was built
                // for.
                Bundle extras = new Bundle();
                if(!vrImg360.equals("")){
                    if(position == 0){
                        Logs.i("mingi","VR Image 360 url : " + vrImg360);
                        extras.putString("vr_image_360",vrImg360);
                        ActivityUtil.go(context,AtvInfoVrImage.class,extras); // VR Image 360
                    }else{
                        // With the VR entry at page 0, the gallery index is one lower. For
                        // example, tapping page 3 opens the gallery at index 2.
                        extras.putInt("position", position - 1);
                        if (orgList == null || orgList.size() == 0) {
                            Logs.w("OrgUrl list is null");
                            // The list is copied before entry 0 is removed, so the adapter's own
                            // list is left alone. For pages [vr, a, b], the gallery gets [a, b].
                            List<String> newList = new ArrayList<>();
                            newList.addAll(list);
                            newList.remove(0);
                            extras.putStringArrayList("org_list", (ArrayList<String>) newList);
                        } else {
                            Logs.i("mingi", "OrgUrl list : " + orgList.toString());
                            extras.putStringArrayList("org_list", (ArrayList<String>) orgList);
                        }
                        ActivityUtil.go(context, AtvInfoImage.class, extras);
                    }
                }else{
                    extras.putInt("position", position);
                    if (orgList == null || orgList.size() == 0) {
                        Logs.w("OrgUrl list is null");
                        // Without VR, the gallery gets the display list itself, and the cast
                        // requires it to be an ArrayList.
                        extras.putStringArrayList("org_list", (ArrayList<String>) list);
                    } else {
                        Logs.i("mingi", "OrgUrl list : " + orgList.toString());
                        extras.putStringArrayList("org_list", (ArrayList<String>) orgList);
                    }
                    ActivityUtil.go(context, AtvInfoImage.class, extras);
                }

            }
        });

        return convertView;
    }

    /**
     * Returns null until page 0 exists. Page 0's drawable must be a BitmapDrawable.
     */
    public Bitmap getFirstImageBitmap() {
        Bitmap bitmap = null;
        if (firstImageView != null) {
            bitmap = ((BitmapDrawable) firstImageView.getDrawable()).getBitmap();
        }

        return bitmap;
    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 for the three plain rotations. It gives 0
     * for a null path, an unreadable file, a missing tag or any other orientation. The method is
     * synchronized on the class.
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
        }
        return degree;
    }
}
