/*
 * Shows banner items, one ThriftDisplayDBean per page. Each page loads the bean's image URL into
 * an ImageServiceView with center crop. Tapping the page opens the bean's link through
 * CommonUtil.gotoUrl, but only when that link is set.
 */
package com.calledor.kar.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.calledor.kar.R;
import com.calledor.kar.common.utils.CommonUtil;

import java.util.List;

import ra.genius.svc.image.ImageServiceView;
import ra.widget.CommonPagerAdapter;

import thrift.gen.javacode.ThriftDisplayDBean;

public class MainPagerAdapter extends CommonPagerAdapter<ThriftDisplayDBean> {

    private List<ThriftDisplayDBean> list;
    private Context context;

    public MainPagerAdapter(Context context, List<ThriftDisplayDBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    protected View getView(int position) {
        final ThriftDisplayDBean item = getItem(position);

        // A new row_pager_main layout is inflated for every page; views are not recycled.
        View convertView = LayoutInflater.from(context).inflate(R.layout.row_pager_main, null);
        final ImageServiceView img = (ImageServiceView) convertView.findViewById(R.id.img);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        img.setImageURL(item.getImgUrl(), -1);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the link is null or empty, the tap does nothing while the image still
                // shows. The null check comes first, so equals is never called on null.
                if ((item.getUrl() != null) && (!item.getUrl().equals(""))) {
                    CommonUtil.gotoUrl(context, item.getUrl());
                }
            }
        });

        return convertView;
    }
}
