/*
 * Checks the seller information screen, which shows a listing's custom key/value pairs as rows of
 * title and content. A phone row whose value is a number also gets a call button. open packs
 * alternating key and value strings into ThriftInfoPairBean objects under the customs extra.
 * confirm checks the call confirmation dialog and taps its OK.
 */
package com.calledor.kar.ui.activities;

import static com.calledor.kar.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.calledor.kar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import thrift.gen.javacode.ThriftInfoPairBean;

@RunWith(RobolectricTestRunner.class)
public class AtvInfoCustomTest {

	/** as AtvInfo's seller button starts it: the listing's custom pairs as a Serializable list */
	private static AtvInfoCustom open(String... pairs) {
		// An ArrayList goes in because it is Serializable, which putExtra needs to carry the list.
		ArrayList<Object> customs = new ArrayList<Object>();
		// Arguments come in key, value order, so an even count is expected.
		for (int i = 0; i < pairs.length; i += 2) customs.add(new ThriftInfoPairBean(pairs[i], pairs[i + 1]));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtvInfoCustom.class).putExtra("customs", customs);
		return Robolectric.buildActivity(AtvInfoCustom.class, intent).setup().get();
	}

	private static void confirm() {
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("전화연결", text(d.getWindow().getDecorView(), R.id.txtTitle));
		d.findViewById(R.id.btnOk).performClick();
	}

	@Test
	public void sellerRowsShowAndAPhoneRowCallsAfterTheConfirm() {
		AtvInfoCustom a = open("매도인", "김영수", "일반전화", "02 300 1000", "휴대번호", "010 5000 7000");
		View row1 = a.findViewById(R.id.layoutInfo1), row2 = a.findViewById(R.id.layoutInfo2);
		assertEquals("매도인 정보", text(a, R.id.topTitle));
		assertEquals("매도인", text(row1, R.id.txtTitle));
		assertEquals("김영수", text(row1, R.id.txtContent));
		assertEquals("일반전화", text(row2, R.id.txtTitle));
		String number = text(row2, R.id.txtContent);
		// Spaces are stripped before comparing, so the check holds however the content is spaced;
		// 02 300 1000 gives 023001000.
		assertEquals("023001000", number.replaceAll("[^0-9]", ""));

		// the row's button calls clickMethod through the layout's android:onClick
		View button = ((ViewGroup) row2.findViewById(R.id.btnCall)).getChildAt(0);
		assertEquals(View.VISIBLE, row2.findViewById(R.id.btnCall).getVisibility());
		ShadowActivity shadow = shadowOf(a);
		button.performClick();
		confirm();
		Intent dial = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		// The tel: URI holds the displayed text as it stands, spaces included.
		assertEquals("tel:" + number, dial.getDataString());
	}

	@Test
	public void aPhoneThatIsNoNumberHidesItsCallButton() {
		AtvInfoCustom a = open("매도인", "홍길동", "일반전화", "문의 바람", "휴대번호", "010 5001 7001");
		View row2 = a.findViewById(R.id.layoutInfo2);
		// A value with no digits is shown with its spaces removed, here 문의 바람 becoming 문의바람.
		assertEquals("문의바람", text(row2, R.id.txtContent));
		// Its call button is gone, while the mobile row below, which holds a number, keeps its
		// own.
		assertEquals(View.GONE, row2.findViewById(R.id.btnCall).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.layoutInfo3).findViewById(R.id.btnCall).getVisibility());
	}
}
