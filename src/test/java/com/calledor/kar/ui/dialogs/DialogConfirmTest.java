package com.calledor.kar.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.calledor.kar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogConfirmTest {
	/** Shows the dialog as C2DMActivity and AtvTemporary do, and collects what their listener hears. */
	private DialogConfirm show(Activity activity, final List<Integer> answers) {
		DialogConfirm dlg = new DialogConfirm(activity);
		dlg.show("", "매물을 삭제하시겠습니까?", "취소", "확인", new DialogConfirm.OnCloseConfirmDialogListener() {
			@Override
			public void onCloseConfirmDialog(int which) {
				answers.add(which);
			}
		});
		return dlg;
	}

	@Test
	public void okReportsMinusOneAndCancelOrBackSomethingElse() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		List<Integer> answers = new ArrayList<Integer>();

		DialogConfirm ok = show(activity, answers);
		ok.findViewById(R.id.btnOk).performClick();
		show(activity, answers).findViewById(R.id.btnCancel).performClick();
		show(activity, answers).cancel();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("[-1, -2, -2]", answers.toString());
		assertFalse(ok.isShowing());
	}
}
