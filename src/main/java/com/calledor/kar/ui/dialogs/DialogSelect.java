/*
 * Shows a single-choice list of CodeBean items with the current choice marked. show fills the
 * adapter and records the selected code. It then sizes the container to show at most five rows and
 * scrolls near the selected row. Tapping a row reports BUTTON_POSITIVE with that bean to the
 * listener, then dismisses. The close button dismisses without calling the listener.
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

public class DialogSelect extends Dialog implements UIListAdapter.UIListAdapterDelegate<CodeBean, DialogSelect.ViewHolder> {
	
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
	
	public DialogSelect(Context context) {
		super(context, R.style.DialogTheme);
	}
	
	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.dialog_select);
		
		container = (LinearLayout)findViewById(R.id.container);
		listView = (UIListView)findViewById(R.id.listView);
		
		// setDelegate returns the adapter. The adapter calls holderForView to bind each row's
		// holder, then viewForPosition to fill the row.
		adapter = listView.setDelegate(this, R.layout.row_dialog_select);
		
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

		// selectedType must not be null, because equals is called on it here and in
		// viewForPosition.
		_selectedType = selectedType;
		
		int selectedIndex = 0;
		// adapter.add appends to what the adapter already holds. If several beans share the
		// selected code, the last matching index wins; if none match, index 0 is used.
		for(int i=0; i<infos.size(); i++) {
			CodeBean info = infos.get(i);
			adapter.add(info);
			
			if(_selectedType.equals(info.getCode())) {
				selectedIndex = i;
			}
		}
		
		// The height in dp is 45 per row for at most five rows, plus 40, plus 10 when the list
		// scrolls. E.g. 3 items give 3*45+40 = 175dp, and 8 items give 5*45+40+10 = 275dp.
		int count = adapter.getCount();
		count = Math.min(5, count);
		
		int extra = (adapter.getCount() > 5 ? 10 : 0);
		
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)container.getLayoutParams();
		params.height = ScaleUtil.dp2px(getContext(), count * 45 + 40 + extra);
		container.setLayoutParams(params);
		
		// The list scrolls to one row before the selection, so the row above stays visible; e.g.
		// selected index 4 puts row 3 on top, while index 0 stays 0.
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
		holder.txt.setSelected(_selectedType.equals(info.getCode()));

		// Row views are reused for other positions, so each bind sets a new listener that holds
		// the bean at this position.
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
