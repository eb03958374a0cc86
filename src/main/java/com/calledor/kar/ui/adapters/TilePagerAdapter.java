/*
 * Builds each pager page as a fixed grid of tile buttons and reports which tile was tapped.
 * getView inflates the page layout and gathers the three buttons of each of its six rows into one
 * ordered list of eighteen. It fills those buttons from that page's CodeBean list and stores each
 * bean as its button's tag. onClick reads the tag back and passes the bean's name and code to the
 * listener given at construction.
 */
package com.calledor.kar.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.calledor.kar.R;
import com.calledor.kar.common.code.CodeBean;

import java.util.ArrayList;
import java.util.List;

import ra.widget.CommonPagerAdapter;
import ra.widget.UIFinder;

public class TilePagerAdapter extends CommonPagerAdapter<ArrayList<CodeBean>> implements View.OnClickListener {

	public interface OnChangedTileListener {
		public void onChangedTile(String tileName, String tileCode);
	}

	private OnChangedTileListener _listener = null;
	
	public TilePagerAdapter(Context context, List<ArrayList<CodeBean>> infos, OnChangedTileListener listener) {
		super(context, infos);
		_listener = listener;
	}
	
	@Override
	protected View getView(int position) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.row_pager_tile, null);
		
		ArrayList<View> rows = new ArrayList<View>();
		rows.add(convertView.findViewById(R.id.row1));
		rows.add(convertView.findViewById(R.id.row2));
		rows.add(convertView.findViewById(R.id.row3));
		rows.add(convertView.findViewById(R.id.row4));
		rows.add(convertView.findViewById(R.id.row5));
		rows.add(convertView.findViewById(R.id.row6));
		
		ArrayList<View> btns = new ArrayList<View>();
		// Buttons are collected row by row, so list index i is row i/3, column i%3; e.g. index 7
		// is the second button of the third row.
		for(int i=0; i<rows.size(); i++) {
			UIFinder f = new UIFinder(rows.get(i));
			Button b1 = (Button)f.find(R.id.btnTile1);
			Button b2 = (Button)f.find(R.id.btnTile2);
			Button b3 = (Button)f.find(R.id.btnTile3);
			
			btns.add(b1);
			btns.add(b2);
			btns.add(b3);
		}
		
		ArrayList<CodeBean> rowInfo = getItem(position);
		// Beans fill buttons in order, so only the first eighteen of a page can appear; e.g. a
		// page of 7 beans shows buttons 0 to 6 and hides 7 to 17. INVISIBLE rather than GONE keeps
		// the empty cells' space, so the grid keeps its shape.
		for(int i=0; i<btns.size(); i++) {
			Button b = (Button)btns.get(i);
			
			if(rowInfo.size() > i) {
				CodeBean info = rowInfo.get(i);
				
				b.setVisibility(View.VISIBLE);
				b.setText(info.getName());
				b.setTag(info);
			}
			else {
				b.setVisibility(View.INVISIBLE);
			}
			b.setOnClickListener(this);
		}
		
		return convertView;
	}
	
	@Override
	public void onClick(View view) {
		// The bean comes from the tag set in getView; the listener is optional and may be null.
		CodeBean info = (CodeBean)view.getTag();
		
		if(_listener != null) {
			_listener.onChangedTile(info.getName(), info.getCode());
		}
	}
}
