/*
 * Shows up to eight title/content rows built from the key/value pairs passed in the launching
 * intent under "customs", and dials a row's number after the user confirms. onCreate calls
 * initLayout before its loop, because the loop writes pair i into the row held at layoutInfo[i].
 * Values under the two phone keys have their spaces stripped and are checked against a pattern; a
 * match is formatted for display, while a null or non-matching value hides that row's call button.
 * clickMethod finds the pressed row through the button's grandparent id, reads that row's shown
 * text and, on a positive dialog result, starts an ACTION_CALL intent with it.
 */
package com.calledor.kar.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calledor.kar.R;
import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.ui.dialogs.DialogAlert;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ra.genius.query.annotation.define.Inflate;

import thrift.gen.javacode.ThriftInfoPairBean;

@Inflate(R.layout.atv_info_custom)
public class AtvInfoCustom extends AtvCommon {

	/**
	 * Rows 1 to 8 of the layout, in order; index i holds the row that shows pair i.
	 */
	private LinearLayout[] layoutInfo = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTopTitle("매도인 정보");
		// Unchecked cast of the serialized extra; when the key is absent, get returns null and the
		// else branch only logs.
		ArrayList<ThriftInfoPairBean> customs = (ArrayList<ThriftInfoPairBean>) getIntent().getExtras().get("customs");
		initLayout();
		if (customs != null) {
			
			for(int i=0; i<customs.size(); i++) {
				String key = customs.get(i).getKey();
				String value = customs.get(i).getValue();
				Logs.i(key + " ::: "+value);
				// Non-phone keys stay valid, so only phone rows can lose their call button.
				boolean validate = true;
				
				if (key.equals("일반전화") || key.equals("휴대번호")) {
					validate = false;
					if (value != null) {
						// Spaces are removed first, so the \s parts of the patterns only ever see
						// other whitespace such as tabs.
						value = value.replaceAll(" ", "");
						Pattern p = null;
						if(key.equals("일반전화")){
							// Optional 2–3 digit prefix, optional dashes, closing parentheses or
							// spaces, then 3–4 digits and 4 digits; for example 02-123-4567
							// matches as 02, 123 and 4567.
							p = Pattern.compile("^\\s*(\\d{2,3})?(-|\\)|\\s)*(\\d{3,4})(-|\\s)*(\\d{4})\\s*$");
						} else{
							// Differs from the landline pattern only in needing exactly three
							// digits when a prefix is present, as in 010-1234-5678.
							p = Pattern.compile("^\\s*(\\d{3})?(-|\\)|\\s)*(\\d{3,4})(-|\\s)*(\\d{4})\\s*$");
						}
						Matcher m = p.matcher(value);
						if (m.matches()) {
							validate = true;
							// The two-argument formatNumber with a country code exists from API
							// 21; older versions fall back to the one-argument form.
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
								value = PhoneNumberUtils.formatNumber(value, Locale.getDefault().getCountry());
							} else {
								value = PhoneNumberUtils.formatNumber(value);
							}
						} else {
							Logs.w("'"+key+"' is Invalid Phone number");
							validate = false;
						}
					}
				} 
				
				TextView txtTitle = null;
				TextView txtContent = null;
				
				// Both branches find the same two text views; only the invalid branch also hides
				// the row's btnCall frame.
				if(validate) {
					txtTitle = (TextView)layoutInfo[i].findViewById(R.id.txtTitle);
					txtContent = (TextView)layoutInfo[i].findViewById(R.id.txtContent);
				} else {
					txtTitle = (TextView)layoutInfo[i].findViewById(R.id.txtTitle);
					txtContent = (TextView)layoutInfo[i].findViewById(R.id.txtContent);
					FrameLayout layoutCall = (FrameLayout)layoutInfo[i].findViewById(R.id.btnCall);
					layoutCall.setVisibility(View.GONE);
				}
				
				txtTitle.setText(key);
				txtContent.setText(value);
			}
		} else {
			Logs.e("customs is null");
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * onCreate calls this after super.onCreate and before it fills any row, and clickMethod reads
	 * the same array later.
	 */
	public void initLayout() {
		layoutInfo = new LinearLayout[8];
		layoutInfo[0] = (LinearLayout)findViewById(R.id.layoutInfo1);
		layoutInfo[1] = (LinearLayout)findViewById(R.id.layoutInfo2);
		layoutInfo[2] = (LinearLayout)findViewById(R.id.layoutInfo3);
		layoutInfo[3] = (LinearLayout)findViewById(R.id.layoutInfo4);
		layoutInfo[4] = (LinearLayout)findViewById(R.id.layoutInfo5);
		layoutInfo[5] = (LinearLayout)findViewById(R.id.layoutInfo6);
		layoutInfo[6] = (LinearLayout)findViewById(R.id.layoutInfo7);
		layoutInfo[7] = (LinearLayout)findViewById(R.id.layoutInfo8);
	}
	
	/**
	 * The button's grandparent is the row LinearLayout, so its id tells which row was pressed.
	 */
	public void clickMethod(View v) {
		String callNumber = "";
		View parent = (View) v.getParent().getParent();
	    // Only rows 2, 3, 6 and 7 map to a number; a press from any other row leaves callNumber
	    // empty, and the dialog is still shown.
	    switch (parent.getId()) {
	    case R.id.layoutInfo2:
	    	// The number is read back from the displayed text, so it is the formatted form that
	    	// onCreate set.
	    	callNumber = ((TextView)layoutInfo[1].findViewById(R.id.txtContent)).getText().toString();
	    	break;
	    case R.id.layoutInfo3:
	    	callNumber = ((TextView)layoutInfo[2].findViewById(R.id.txtContent)).getText().toString();
	    	break;
	    case R.id.layoutInfo6:
	    	callNumber = ((TextView)layoutInfo[5].findViewById(R.id.txtContent)).getText().toString();
	    	break;
	    case R.id.layoutInfo7:
	    	callNumber = ((TextView)layoutInfo[6].findViewById(R.id.txtContent)).getText().toString();
	    	break;
	    	
    	}
		// Copied into an effectively final local so the anonymous listener can capture it.
		String call = callNumber;
		Logs.i("Clicked Call : "+call);
		DialogAlert alert = new DialogAlert(this);
		alert.show("전화연결", getResources().getString(R.string.call_info), "연결",
				new DialogAlert.OnCloseAlertDialogListener() {

					@Override
					public void onCloseAlertDialog(int resultCode) {
						// Dials only when the dialog closes with BUTTON_POSITIVE.
						if(resultCode == DialogInterface.BUTTON_POSITIVE){
							// ACTION_CALL places the call directly instead of opening the dialer,
							// so it needs the call-phone permission.
							Intent intent = new Intent(Intent.ACTION_CALL);
							intent.setData(Uri.parse("tel:" + call));
							startActivity(intent);
						}
					}
				});
		
		
	}

}
