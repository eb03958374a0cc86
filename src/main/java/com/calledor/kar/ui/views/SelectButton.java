package com.calledor.kar.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

import com.calledor.kar.common.code.CodeBean;
import com.calledor.kar.common.utils.FormatUtil;
import com.calledor.kar.ui.dialogs.DialogSelect;

import java.util.ArrayList;

/**
 * 공통 : 선택값 버튼
 */
public class SelectButton extends AppCompatButton implements View.OnClickListener {
	// members /////////////////////////////////////////////////////////////////////
	private String _title 			=	"";
	private ArrayList<CodeBean> _list 		= 	new ArrayList<CodeBean>();
	private CodeBean _selectedBean 	= 	null;
	private OnSelectedListener _listener 	=	null;
	public interface OnSelectedListener {
		public void onSelected(CodeBean bean);
	}
	
	/////////////////////////////////////////////////////////////////////////////////
	// Constructors
	public SelectButton(Context context) {
		super(context);
		inititalize();
	}
	public SelectButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		inititalize();
	}
	public SelectButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inititalize();
	}
	
	/** 초기화 */
	private void inititalize() {
		setSingleLine();
		setOnClickListener(this);
	}
	
	/**
	 * 바인딩
	 * @param listTitle			다이얼로그 타이틀
	 * @param list				목록
	 * @param initBean			기본값
	 */
	public void bind(String listTitle, ArrayList<CodeBean> list, CodeBean initBean) {
		bind(listTitle, list, initBean, null);
	}
	
	/**
	 * 바인딩
	 * @param listTitle			다이얼로그 타이틀
	 * @param list				목록
	 * @param initBean			기본값
	 * @param listener			선택 리스너
	 */
	public void bind(String listTitle, ArrayList<CodeBean> list, CodeBean initBean, OnSelectedListener listener) {
		_title 			=	listTitle;
		_list 			=	list;
		_selectedBean 	=	initBean;
		_listener 		=	listener;
		
		// initBean must not be null. Its name becomes the label, and both getSelectedCode and
		// onClick read its code.
		setText(initBean.getName());				// 기본값을 설정한다.
		setEnabled(!FormatUtil.isNullorEmpty(list));	// 값이 없을때는 비활성
	}
	
	/**
	 * 선택된 코드를 반환한다.
	 */
	public String getSelectedCode() {
		return _selectedBean.getCode();
	}
	
	/** 클릭이벤트 */
	@Override
	public void onClick(View v) {
		// bind must run before the first click, since the list and the selected bean are read
		// here. An empty list opens no dialog.
		if (_list.size() == 0) return;
		
		// 팝업형식으로 선택값을 결정한다.
		DialogSelect dialogSelect = new DialogSelect(getContext());
		dialogSelect.show(_title, _list, _selectedBean.getCode());
		dialogSelect.setOnCloseDialogListener(new DialogSelect.OnCloseDialogListener() {
			@Override
			public void onCloseDialog(int btnResult, CodeBean codeBean) {
				// Any result other than BUTTON_POSITIVE leaves the stored selection and the label unchanged,
				// and the listener is not called.
				if (btnResult == Dialog.BUTTON_POSITIVE) {							// 확인 버튼을 선택한 경우에는
					_selectedBean = codeBean;										// 선택된 값을 저장한다.
					setText(codeBean.getName());									// 버튼 라벨을 변경한다.
					// The listener runs after the field and the label change, so getSelectedCode
					// already returns the new code inside it.
					if (_listener != null) _listener.onSelected(codeBean);
				}
			}
		});
	}
}
