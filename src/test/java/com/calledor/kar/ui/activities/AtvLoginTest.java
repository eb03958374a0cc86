/*
 * Fills the id and password fields of a fresh AtvLogin and presses the login button, checking
 * three outcomes. The right password finishes with RESULT_OK, a success toast and member 1001
 * stored in SPUtil. An empty field raises an alert dialog that is read at once, so that check runs
 * on the click itself. A wrong password shows the server's message as a toast, and the screen
 * stays open and logged out.
 */
package com.calledor.kar.ui.activities;

import static com.calledor.kar.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.calledor.kar.R;
import com.calledor.kar.TestSupport;
import com.calledor.kar.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** AtvLogin as AtvMain's txtTopLogin starts it (for result 1001), against the HTTP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AtvLoginTest {

	/**
	 * Rebuilt in setUp for every test, so no field text or result carries over between tests.
	 */
	private AtvLogin login;

	@Before
	public void setUp() {
		TestSupport.servers();
		login = Robolectric.buildActivity(AtvLogin.class, new Intent(RuntimeEnvironment.getApplication(), AtvLogin.class)).setup().get();
	}

	private void logIn(String id, String password) {
		((EditText) login.findViewById(R.id.editId)).setText(id);
		((EditText) login.findViewById(R.id.editPw)).setText(password);
		// Everything after the click, including any request, starts from the button's click
		// handler.
		login.findViewById(R.id.btnLogin).performClick();
	}

	@Test
	public void theRightPasswordStoresTheMemberAndReturnsOk() {
		// The id is padded with spaces yet still logs in as member 1001.
		logIn(" kar01 ", "pass1234");
		// Login replies arrive asynchronously, so the test waits for the screen to finish before
		// reading its result.
		TestSupport.await(login::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		assertEquals("회원로그인 성공", ShadowToast.getTextOfLatestToast());
		assertTrue(SPUtil.getInstance().isLogin(login));
		assertEquals("1001", SPUtil.getInstance().getMemNoInfo(login));
	}

	@Test
	public void anEmptyIdOrPasswordIsAskedFor() {
		logIn("", "pass1234");
		assertEquals("아이디를 입력해주세요.", alertMessage());
		// The second attempt checks the password field separately from the id field.
		logIn("kar01", "");
		assertEquals("비밀번호를 입력해주세요.", alertMessage());
		assertFalse(login.isFinishing());
	}

	private static String alertMessage() {
		// Reads the latest dialog's message view, which is the alert the empty field raised.
		return text(ShadowDialog.getLatestDialog(), R.id.txtMessage);
	}

	@Test
	public void aWrongPasswordShowsTheServersMessageAndStays() {
		logIn("kar01", "pass12345");
		// The failure is only visible once the toast appears, so the test waits for it.
		TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("아이디 또는 비밀번호가 일치하지 않습니다.", ShadowToast.getTextOfLatestToast());
		assertFalse(login.isFinishing());
		// A failed login stores no member.
		assertFalse(SPUtil.getInstance().isLogin(login));
	}
}
