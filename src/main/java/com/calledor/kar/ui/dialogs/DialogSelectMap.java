/*
 * Shows a single-choice list of CodeBean items with its own layout and row layout, marking the
 * current choice. show adds the items to the adapter and remembers the selected code. It then
 * limits the container to five visible rows and scrolls so the selection is near the top. A row
 * tap sends BUTTON_POSITIVE and that bean to the listener, then closes; the close button closes
 * without calling it.
 */
package com.calledor.kar.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calledor.kar.R;
import com.calledor.kar.common.code.CodeBean;
import com.calledor.kar.common.utils.ScaleUtil;

import java.util.ArrayList;

import ra.widget.UIFinder;
import ra.widget.UIListAdapter;
import ra.widget.UIListView;

public class DialogSelectMap extends Dialog implements UIListAdapter.UIListAdapterDelegate<CodeBean, DialogSelectMap.ViewHolder> {
	
	public class ViewHolder {
		
		public TextView txt;
	}
	
	private LinearLayout container;
	UIListView listView;
	private UIListAdapter<CodeBean, ViewHolder> adapter;
	private String _selectedType;

	public interface OnCloseDialogListener {
		public void onCloseDialog(int dialogResult, CodeBean selectedInfo);
	}
	
	private OnCloseDialogListener _listener = null;
	
	public DialogSelectMap(Context context) {
		super(context, R.style.DialogTheme);
	}
	
	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.dialog_select_map);
		
		container = (LinearLayout)findViewById(R.id.container);
		listView = (UIListView)findViewById(R.id.listView);
		
		// The returned adapter uses holderForView to find each row's text view and viewForPosition
		// to bind its data.
		adapter = listView.setDelegate(this, R.layout.row_dialog_select_map);
		
        findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
	}
	
	public void show(String title, ArrayList<CodeBean> infos, String selectedType) {
		super.show();
		
		TextView txtTitle = (TextView)findViewById(R.id.txtTitle);
		txtTitle.setText(title);

		// selectedType must not be null, since equals is called on it while filling and while
		// binding rows.
		_selectedType = selectedType;
		
		int selectedIndex = 0;
		// Items are appended to any already in the adapter. The last bean whose code matches sets
		// selectedIndex; with no match it stays 0.
		for(int i=0; i<infos.size(); i++) {
			CodeBean info = infos.get(i);
			adapter.add(info);
			
			if(_selectedType.equals(info.getCode())) {
				selectedIndex = i;
			}
		}
		
		// The height is 45dp per row with at most five rows, plus 40dp, plus 10dp once there are
		// more than five items. E.g. 2 items give 130dp, and 6 items give 5*45+40+10 = 275dp.
		int count = adapter.getCount();
		count = Math.min(5, count);
		
		int extra = (adapter.getCount() > 5 ? 10 : 0);
		
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)container.getLayoutParams();
		params.height = ScaleUtil.dp2px(getContext(), count * 45 + 40 + extra);
		container.setLayoutParams(params);
		
		// The list scrolls one row above the selection so a row of context shows above it; e.g.
		// index 2 scrolls to 1, and index 0 stays at 0.
		int scrollIndex = selectedIndex;
		if(selectedIndex > 0) {
			scrollIndex -= 1;
		}
		
		listView.setSelection(scrollIndex);
	}
	
	@Override
	public View viewForPosition(UIListAdapter<CodeBean, ViewHolder> adapter, int position, View convertView, ViewGroup parent, final ViewHolder holder) {
		final CodeBean info = adapter.getItem(position);
		holder.txt.setText(info.getName());
		// The selected state is on only for the row whose code equals the remembered selectedType.
		holder.txt.setSelected(_selectedType.equals(info.getCode()));

		// Rows are recycled, so the click listener is rebound on every call and holds the bean for
		// this position.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(_listener != null) {
					_listener.onCloseDialog(Dialog.BUTTON_POSITIVE, info);
				}
				
				dismiss();
			}
		});
		
		return convertView;
	}
	
	@Override
	public ViewHolder holderForView(View convertView, UIFinder finder, ViewHolder holder) {
		holder.txt = (TextView)finder.find(R.id.txt);
		return holder;
	}
	
	public void setOnCloseDialogListener(OnCloseDialogListener listener) {
		_listener = listener;
	}
}
