package com.calledor.kar.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calledor.kar.R;
import com.calledor.kar.common.code.CodeBean;
import com.calledor.kar.ui.dialogs.DialogSelect;

import java.util.ArrayList;

/**
 * 오더 정보 표시용 UI
 * 정렬 순서를 결정하도록 사용된다.
 */
public class OrderButton extends LinearLayout implements View.OnClickListener {

	private String _title = "";
	private ArrayList<CodeBean> _list = new ArrayList<CodeBean>();
	private CodeBean _selectedBean = null;
	
	/**
	 * Optional. A null listener only suppresses the selection callback.
	 */
	private SelectButton.OnSelectedListener _listener = null;

	public OrderButton(Context context) {
		super(context);
		initialize();
	}

	public OrderButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public OrderButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}
	
	/**
	 * 초기화 처리
	 */
	private void initialize() {
		setOnClickListener(this);
	}

	/**
	 * 다이얼로드 타이틀과 bean코드 지정
	 * @param title
	 * @param list
	 * @param selectedBean
	 */
	public void bind(String title, ArrayList<CodeBean> list, CodeBean selectedBean) {
		// Binds with no listener.
		bind(title,list,selectedBean,null);
	}
	/**
	 * 다이얼로그 타이틀과 bean코드 지정
	 * @param title
	 * @param list
	 * @param selectedBean
	 * @param listener
	 */
	public void bind(String title, ArrayList<CodeBean> list, CodeBean selectedBean, SelectButton.OnSelectedListener listener) {
		_title = title;
		_list = list;
		_selectedBean = selectedBean;
		_listener = listener;
		
		TextView txtOrder = (TextView) findViewById(R.id.txtOrder);
		// selectedBean must be non-null, and the layout must already contain txtOrder.
		txtOrder.setText(selectedBean.getName());
	}
	
	/**
	 * 선택된 코드 리턴
	 * @return
	 */
	public String getSelectedCode() {
		// Throws if called before bind has set a selected bean.
		return _selectedBean.getCode();
	}

	/**
	 * 클릭시 발생하는 이벤트
	 */
	@Override
	public void onClick(View v) {
		DialogSelect dialogSelect = new DialogSelect (getContext());
		// Requires a selected bean. The listener is set after show, which is enough because it
		// only fires on a later row pick.
		dialogSelect.show(_title, _list, _selectedBean.getCode());
		dialogSelect.setOnCloseDialogListener(new DialogSelect.OnCloseDialogListener() {
			@Override
			public void onCloseDialog(int dialogResult, CodeBean selectedCodeBean) {
				// Only BUTTON_POSITIVE counts as a selection; other results leave the current choice unchanged.
				if(dialogResult == Dialog.BUTTON_POSITIVE) {
					TextView txtOrder = (TextView) findViewById(R.id.txtOrder);
					_selectedBean = selectedCodeBean;
					txtOrder.setText(selectedCodeBean.getName());
					
					if(_listener != null)
						_listener.onSelected(selectedCodeBean);
				}
			}
		});
		
	}
	
	
}
