/*
 * Shows a fixed series of guide images, one per page. Each list item is a drawable resource id,
 * set on the ImageView of a newly inflated row_pager_guide layout.
 */
package com.calledor.kar.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.calledor.kar.R;

import java.util.List;

import ra.widget.CommonPagerAdapter;

public class GuidePagerAdapter extends CommonPagerAdapter<Integer> {

    public GuidePagerAdapter(Context context, List<Integer> list) {
        super(context, list);
    }

    @Override
    protected View getView(int position) {
        // The Integer item is unboxed here, so a null entry in the list throws
        // NullPointerException.
        int item = getItem(position);

        View convertView = LayoutInflater.from(context).inflate(R.layout.row_pager_guide, null);
        ImageView imgView = (ImageView) convertView.findViewById(R.id.img);
        imgView.setImageResource(item);

        return convertView;
    }
}
