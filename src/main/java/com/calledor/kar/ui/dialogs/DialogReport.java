/*
 * Collects a written reason for reporting a listing and sends it to the server. show stores the
 * listing number and the listener. The send button checks that the reason is not blank, then runs
 * reportCall with the listing number, the device id from Manager.androidId and the text.
 * reportCall's transaction calls the Thrift report method. complete turns the result code into a
 * message shown in a DialogAlert and closes this dialog. Only the close button calls the listener,
 * with BUTTON_NEGATIVE.
 */
package com.calledor.kar.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calledor.kar.R;
import com.calledor.kar.common.net.thrift.AsyncCall;
import com.calledor.kar.common.net.thrift.TransportBean;
import com.calledor.kar.common.net.thrift.TransportResult;
import com.calledor.kar.common.utils.FormatUtil;
import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.common.utils.Manager;
import com.calledor.kar.common.utils.ToastUtil;

import thrift.gen.javacode.ThriftService;

public class DialogReport extends Dialog {
	
	private LinearLayout mContainer = null;
	private TextView mTxtTitle = null;
	private ImageButton mBtnClose = null;
	private EditText mEdit = null;
	private Button mBtn = null;
	private OnCloseReportDialogListener _listener = null;
	private int atclNo;
	public DialogReport(Context context) {
		super(context, R.style.DialogTheme);
	}
	
	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.dialog_report);
		
		// ADJUST_RESIZE shrinks the window when the keyboard opens, so the edit box and send
		// button stay on screen.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		
		mContainer = (LinearLayout)findViewById(R.id.container);
		mTxtTitle = (TextView)findViewById(R.id.txtTitle);
		mBtnClose = (ImageButton)findViewById(R.id.btnClose);
		mEdit = (EditText)findViewById(R.id.edit);
		mBtn = (Button)findViewById(R.id.btn);
		
		mBtnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(_listener != null) {
					_listener.onCloseReportDialog(Dialog.BUTTON_NEGATIVE);
				}
				
				dismiss();
			}
		});
		
		mBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A blank reason shows a toast and makes no network call.
				if(FormatUtil.isNullorEmpty(mEdit.getText().toString())) {
					ToastUtil.show(getContext(), "사유를 입력해주세요.");
					return;
				}
				
				reportCall call = new reportCall(getContext());
				
				// The parameter order is listing number, device id, then reason, and transaction
				// reads them back by these positions.
				call.call(atclNo, Manager.androidId(getContext()), mEdit.getText().toString());
			}
		});
	}
	
	private class reportCall extends AsyncCall {
		public reportCall(Context context) {
			super(context);
		}
		
		@Override
		public TransportBean transaction(ThriftService.Client client, Object... params) throws Exception {
			// String.valueOf turns each parameter into text, so the int listing number is sent as
			// a string; e.g. 1234 becomes "1234".
			String atclNo = String.valueOf(params[0]);
			String deviceId = String.valueOf(params[1]);
			String desc = String.valueOf(params[2]);
			
			Logs.e("None", "atclNo : " + atclNo);
			Logs.e("None", "deviceid : " + deviceId);
			Logs.e("None", "desc : " + desc);
			
			client.report(atclNo, deviceId, desc);
			// The returned bean holds zeros and no result; complete goes by resultCode only.
			return new TransportBean(0, 0, null);
		}
		
		@Override
		public void progress(int which, int resultCode, String resultMessage, TransportResult result) {
			
		}
		
		@Override
		public void complete(int which, int resultCode, String resultMessage, TransportResult result) {
			
			Logs.e("None", "resultCode : " + resultCode);
			Logs.e("None", "resultMsg : " + resultMessage);
			Logs.e("None", "result : " + result);
			
			Log.d("test", String.valueOf(resultCode));
			
			String msg = null;
			
			// resultCode is the server's result code. 0 and 3001 show the same message. Any code not
			// listed here shows no alert, and the report dialog simply closes.
			switch(resultCode) {
			case AsyncCall.Result.OK:
				msg = "신고하신 매물이 허위매물신고가 되어 한국공인중개사협회에서 확인중에 있습니다. 이용해주셔서 감사합니다.";
				break;
				
			case 3000:
				msg = "허위매물신고는 하루에 한번만 신고 하실 수 있습니다. 이용해 주셔서 감사합니다.";
				break;
				
			case 3001:
				msg = "신고하신 매물이 허위매물신고가 되어 한국공인중개사협회에서 확인중에 있습니다. 이용해주셔서 감사합니다.";
				break;
				
			case 3002:
				msg = "존재하지 않는 매물입니다.";
				break;
				
			case AsyncCall.Result.SERVICE_ERROR:
				msg = "서비스에러.";
				break;
				
			case 1000:
				msg = "네트워크가 불안정합니다.";
				break;
				
			default:
				break;
	
			}
			
			// The alert is a separate dialog, so it stays up after this dialog is dismissed below.
			// Its close callback calls dismiss on this dialog once more.
			if(msg != null) {
				DialogAlert dialog = new DialogAlert(getContext());
				dialog.show("허위 매물 신고", msg, "확인", new DialogAlert.OnCloseAlertDialogListener() {
					@Override
					public void onCloseAlertDialog(int alertResult) {
						DialogReport.this.dismiss();
					}
				});
			}

			DialogReport.this.dismiss();
		}
	}
	
	/**
	 * super.show() runs onCreate first. The listing number kept here is what the send button later
	 * reports.
	 */
	public void show(int atclNo, OnCloseReportDialogListener listener) {
		super.show();
		this.atclNo = atclNo;
		setOnCloseReportDialogListener(listener);
	}
	
	public void setOnCloseReportDialogListener(OnCloseReportDialogListener listener) {
		_listener = listener;
	}
	
	public interface OnCloseReportDialogListener {
		public void onCloseReportDialog(int alertResult);
	}
}
