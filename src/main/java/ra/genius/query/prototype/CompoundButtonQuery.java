package ra.genius.query.prototype;

import android.view.View;
import android.widget.CompoundButton;

import java.lang.reflect.Method;

import ra.genius.query.util.QueryLog;

/**
 * Adds checked state and check-change listener wiring. The constructor throws ClassCastException
 * for non-compound buttons.
 */
public class CompoundButtonQuery extends ButtonQuery {
	protected CompoundButton _compoundButton;
	public CompoundButtonQuery(View v) {
		super(v);
		_compoundButton = (CompoundButton) v;
	}
	
	/**
	 * 체크 상태를 반환함.
	 * @return 체크 상태
	 */
	public boolean checked() {
		return _compoundButton.isChecked();
	}
	
	/**
	 * 체크 상태를 설정함.
	 * @param checked 체크 상태
	 */
	public void check(boolean checked) {
		_compoundButton.setChecked(checked);
	}
	
	/**
	 * 반전 체크
	 */
	public void toggleCheck() {
		_compoundButton.toggle();
	}
	
	/**
	 * 리스너 등록 (변경됨).
	 * @param target 체인지 리스너 메소드 클래스 객체
	 * @param methodName 체인지 리스너 메소드명
	 * 리스너를 등록할 메소드의 형태는 void 메소드명(CompoundButton, boolean) 형태이고
	 * 매개변수의 타입이 정확하지 않을 경우 메소드 등록 시 실패합니다.
	 */
	@SuppressWarnings("rawtypes")
	public void change(Object target, String methodName) {
		Method method = null;
		try {
			// Finds only a method declared on target's own class with exactly (CompoundButton,
			// boolean); inherited or boxed-parameter methods are not matched, and without a match no
			// listener is set.
			method = target.getClass().getDeclaredMethod(methodName, CompoundButton.class, boolean.class);
		} catch (Exception e) {
			QueryLog.error(methodName + "\ufffd\u07bc\u04b5\u5c21 \ufffd\ufffd\ufffd\ufffd.");
			return;
		}
		change(target, method);
	}
	
	/**
	 * 리스너 등록 (변경됨).
	 * @param target 체인지 리스너 메소드 클래스 객체
	 * @param method 체인지 리스너 메소드
	 * 리스너를 등록할 메소드의 형태는 void 메소드명(CompoundButton, boolean) 형태이고
	 * 매개변수의 타입이 정확하지 않을 경우 메소드 등록 시 실패합니다.
	 */
	@SuppressWarnings("rawtypes")
	public void change(final Object target, final Method method) {
		/* 받은 Method 객체를 이용해 리스너 객체 생성하고 등록함 */
		_compoundButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			// setOnCheckedChangeListener holds one listener, so this replaces any set earlier by
			// any change overload.
			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				// Exceptions from the handler are logged here and never reach the view.
				try {
					// Repeated on every event because the Method may arrive without accessibility
					// set.
					method.setAccessible(true);
					/* 이벤트가 발동되면 등록된 메소드를 실행 */
					method.invoke(target, button, isChecked);
				} catch (Exception e) {
					QueryLog.error(method.getName() + " \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd.");
				}
			}
		});
	}
	
	/**
	 * 체크 변경 리스너 등록.
	 * @param listener 체크 변경 리스너 객체
	 */
	public void change(CompoundButton.OnCheckedChangeListener listener) {
		// Replaces any listener registered through the reflective overloads.
		_compoundButton.setOnCheckedChangeListener(listener);
	}
}
