/*
 * Shows a titled list of strings in a dialog and hands the tapped string to a listener before
 * dismissing. onCreate inflates the layout and binds the list view to this class as its row
 * delegate, which creates the adapter that show later fills. holderForView finds each row's text
 * view, and viewForPosition fills it and stores the label as the row's tag. A row click reads that
 * tag back and passes it on with BUTTON_POSITIVE. show also sizes the container from the item
 * count, capped at five rows.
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
import com.calledor.kar.common.utils.ScaleUtil;

import java.util.ArrayList;

import ra.widget.UIFinder;
import ra.widget.UIListAdapter;
import ra.widget.UIListView;

public class DialogSelectPic extends Dialog implements UIListAdapter.UIListAdapterDelegate<String, DialogSelectPic.ViewHolder> {

	public class ViewHolder
	{
		public TextView txt;
	}
	
	/**
	 * 카드 선택시 발생될 이벤트 리스너
	 * 
	 */
	public interface OnCloseDialogListener
	{
		/**
		 * In this dialog, dialogResult is always BUTTON_POSITIVE when a row is picked; the close
		 * button dismisses without calling the listener.
		 */
		public void onCloseDialog(int dialogResult,String label);
	}
	
	UIListView listView;
	private LinearLayout container;
	/**
	 * Stays null until setOnCloseDialogListener is called; row taps still dismiss the dialog
	 * without it.
	 */
	private OnCloseDialogListener _listener = null;
	private UIListAdapter<String, ViewHolder> adapter;
	
	public DialogSelectPic(Context context) {
		super(context, R.style.DialogTheme);
	}
	
	/**
	 * 생성시 호출
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_select);
		
		container = (LinearLayout) findViewById(R.id.container);
		listView = (UIListView) findViewById(R.id.listView);
		// This class acts as the row delegate, so the adapter calls holderForView and
		// viewForPosition for each row.
		adapter = listView.setDelegate(this,R.layout.row_dialog_select);
		
		// The close button only dismisses, so the listener is not told about this way of closing.
		findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
	
	/**
	 * 다이얼로그 표시
	 * @param title					타이틀
	 * @param list					카드 선택 리스
	 */
	public void show(String title,ArrayList<String> list) {
		// Runs first because Dialog.show creates the dialog on its first show, which calls
		// onCreate and sets up adapter and container before they are used below.
		super.show();
		
		((TextView) findViewById(R.id.txtTitle)).setText(title);
		
		// Nothing here clears the adapter first, so the rows come from what the adapter already
		// held plus this list.
		for(int i=0; i<list.size(); i++) {
			adapter.add(list.get(i));
		}
		
		int itemCount = adapter.getCount();
		// Height is 45dp per visible row plus 40dp, plus 10dp only when there are more than five
		// items: 3 items give 175dp, 8 items give 45*5+40+10 = 275dp.
		int maxVisibleItemCount = Math.min(5,itemCount);
		int spacing = itemCount > 5 ? 10 : 0;
		
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) container.getLayoutParams();
		params.height = ScaleUtil.dp2px(getContext(), (45 * maxVisibleItemCount) + 40 + spacing);
		container.setLayoutParams(params);
		
		listView.setSelection(0);
	}

	@Override
	public View viewForPosition(UIListAdapter<String, ViewHolder> adapter, int position, View cv, ViewGroup parent, ViewHolder holder) {
		String label = adapter.getItem(position);
		
		holder.txt.setText(label);
		// The label goes on the row's tag so the click reads whatever label the row view shows at
		// tap time, even after the view is reused for another position.
		cv.setTag(label);
		
		cv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String pickedLabel = (String) v.getTag();
				
				// Without a listener the pick is dropped, but the dialog still closes.
				if(_listener != null)
					_listener.onCloseDialog(Dialog.BUTTON_POSITIVE,pickedLabel);

				dismiss();
			}
		});
		
		return cv;
	}

	@Override
	public ViewHolder holderForView(View root, UIFinder finder, ViewHolder holder) {
		holder.txt = (TextView) finder.find(R.id.txt);
		return holder;
	}
	
	/**
	 * 다이얼로그 종료 리스너 설정
	 * @param listener		종료 이벤트 리스너
	 */
	public void setOnCloseDialogListener(OnCloseDialogListener listener)
	{
		_listener = listener;
	}
}
