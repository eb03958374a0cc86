package ra.genius.query.prototype;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.lang.reflect.Method;

import ra.genius.query.util.QueryLog;

public class EditTextQuery extends TextViewQuery {
	protected EditText _editText;
	public EditTextQuery(View v) {
		super(v);
		_editText = (EditText) v;
	}
	
	/**
	 * 리스너 등록 (TextWatcher).
	 * @param target 체인지 리스너 메소드 클래스 객체
	 * @param methodName 체인지 리스너 메소드명
	 * 리스너를 등록할 메소드의 형태는 void 메소드명 (CharSequence, int, int, int) 형태이고
	 * 매개변수의 타입이 정확하지 않을 경우 메소드 등록 시 실패합니다.
	 */
	@SuppressWarnings("rawtypes")
	public void change(Object target, String methodName) {
		Method method = null;
		try {
			// Finds only a method declared on target's own class with exactly (CharSequence, int,
			// int, int); without a match no watcher is added.
			method = target.getClass().getDeclaredMethod(methodName, CharSequence.class, int.class, int.class, int.class);
		} catch (Exception e) {
			QueryLog.error(methodName + "\ufffd\u07bc\u04b5\u5c21 \ufffd\ufffd\ufffd\ufffd.");
			return;
		}
		change(target, method);
	}
	
	/**
	 * 리스너 등록 (TextWatcher).
	 * @param target 체인지 리스너 메소드 클래스 객체
	 * @param method 체인지 리스너 메소드
	 * 리스너를 등록할 메소드의 형태는 void 메소드명 (CharSequence, int, int, int) 형태이고
	 * 매개변수의 타입이 정확하지 않을 경우 메소드 등록 시 실패합니다.
	 */
	@SuppressWarnings("rawtypes")
	public void change(final Object target, final Method method) {
		/* 받은 Method 객체를 이용해 리스너 객체 생성하고 등록함 */
		_editText.addTextChangedListener(new TextWatcher() {
			// Text watchers accumulate. Calling change twice adds two watchers, so the method runs
			// twice per edit.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Only onTextChanged is forwarded; exceptions from the handler are logged, not
				// rethrown.
				try {
					method.setAccessible(true);
					/* 이벤트가 발동되면 등록된 메소드를 실행 */
					method.invoke(target, s, start, before, count);
				} catch (Exception e) {
					QueryLog.error(method.getName() + " \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd.");
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {/* Do nothing */}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int before, int count) {/* Do nothing */}	
		});
	}
	
	/**
	 * 텍스트 변경 리스너 등록.
	 * @param watcher TextWatcher 객체
	 */
	public void change(TextWatcher watcher) {
		// Adds alongside earlier watchers rather than replacing them.
		_editText.addTextChangedListener(watcher);
	}
}
