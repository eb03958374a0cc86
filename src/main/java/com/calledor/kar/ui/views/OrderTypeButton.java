/*
 * A clickable layout that shows the name of the chosen code and opens a DialogSelect of the bound
 * codes, marking the current one. A positive close stores the picked code, updates the label and
 * notifies the optional listener. bind has to run before a tap or getSelectedCode, since both read
 * the stored bean, and the layout must contain txtOrderType.
 */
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
 * 주문타입을 결정하도록 사용된다.
 */
public class OrderTypeButton extends LinearLayout implements View.OnClickListener {
	
	private String _title = "";
	private ArrayList<CodeBean> _list = new ArrayList<CodeBean>();
	private CodeBean _selectedBean = null;

	/**
	 * Reuses SelectButton's listener type, so callers get the picked CodeBean.
	 */
	private SelectButton.OnSelectedListener _listener = null;
	
	public OrderTypeButton(Context context) {
		super(context);
		initialize();
	}

	public OrderTypeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public OrderTypeButton(Context context, AttributeSet attrs, int defStyle) {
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
	 * Binds with no listener, so picks only update this view.
	 */
	public void bind(String title, ArrayList<CodeBean> list, CodeBean selectedBean) {
		bind(title, list, selectedBean, null);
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
		// The list is kept by reference, so the dialog shows the caller's list as it is at tap
		// time.
		_list = list;
		_selectedBean = selectedBean;
		_listener = listener;
		
		TextView txtOrderType = (TextView) findViewById(R.id.txtOrderType);
		// selectedBean is dereferenced here, so bind needs a non-null current choice.
		txtOrderType.setText(selectedBean.getName());
		
	}
	
	/**
	 * 현재 선택된 요소 리턴
	 * @return
	 */
	public String getSelectedCode() {
		// Returns the code of the bean from bind or from the last positive pick.
		return _selectedBean.getCode();
	}
	
	/**
	 * 클릭시 발생하는 이벤트
	 */
	@Override
	public void onClick(View v) {
		DialogSelect dialogSelect = new DialogSelect (getContext());
		
		// With no current choice the dialog is not shown, so a tap does nothing visible.
		if(_selectedBean != null) {
			dialogSelect.show(_title, _list, _selectedBean.getCode());
		}
		
		dialogSelect.setOnCloseDialogListener(new DialogSelect.OnCloseDialogListener() {
			@Override
			public void onCloseDialog(int dialogResult, CodeBean selectedCodeBean) {
				// Only BUTTON_POSITIVE counts as a selection; other results leave the current choice unchanged.
				if(dialogResult == Dialog.BUTTON_POSITIVE) {
					TextView txtOrderType = (TextView) findViewById(R.id.txtOrderType);
					// The picked bean replaces the stored one so the next tap marks it and
					// getSelectedCode returns its code.
					_selectedBean = selectedCodeBean;
					txtOrderType.setText(selectedCodeBean.getName());
					
					if(_listener != null)
						_listener.onSelected(selectedCodeBean);
				}
			}
		});
		
	}
	
}
