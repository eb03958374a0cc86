package ra.genius.query.prototype;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.reflect.Method;

import ra.genius.query.util.QueryLog;

/**
 * Base wrapper holding the View. Subclasses cast the same object to narrower types in their
 * constructors.
 */
public class ViewQuery extends ObjectQuery {
	/**
	 * 뷰 객체 (모든 안드로이드 뷰 객체는 뷰 클래스를 상속함).
	 */
	protected View _view;
	public ViewQuery(View v) {
		super(v);
		_view = v;
	}
	
	/**
	 * 뷰의 배경을 반환함.
	 * @return View#getBackground()
	 */
	public Drawable bg() {
		return _view.getBackground();
	}
	
	/**
	 * 뷰의 배경을 설정함.
	 * @param resId 배경 이미지 아이디
	 * @see View#setBackgroundResource(int)
	 */
	public void bg(int resId) {
		_view.setBackgroundResource(resId);
	}
	
	/**
	 * 뷰의 배경을 설정함.
	 * @param background 배경 이미지 Drawable 객체
	 * @see View#setBackgroundDrawable(Drawable)
	 */
	public void bg(Drawable background) {
		_view.setBackgroundDrawable(background);
	}
	
	/**
	 * 뷰의 배경 색상을 설정함.
	 * @param color 색상 값
	 */
	public void bgColor(int color) {
		_view.setBackgroundColor(color);
	}
	
	/**
	 * 활성화된 뷰 인지를 알아냄.
	 */
	public boolean enabled() {
		return _view.isEnabled();
	}
	
	/**
	 * 뷰의 활성화 상태를 설정함.
	 */
	public void enable(boolean enabled) {
		_view.setEnabled(enabled);
	}
	
	/**
	 * 반전 활성화 상태를 설정함.
	 */
	public void toggleEnable() {
		// Reads the current state back from the view, so it stays correct after changes made
		// outside this wrapper.
		_view.setEnabled(!enabled());
	}
	
	/**
	 * 선택된 뷰 인지를 알아냄.
	 */
	public boolean selected() {
		return _view.isSelected();
	}
	
	/**
	 * 뷰의 선택 상태를 설정함.
	 */
	public void select(boolean selected) {
		_view.setSelected(selected);
	}
	
	/**
	 * 반전 선택 상태를 설정함.
	 */
	public void toggleSelect() {
		// Reads the current selection from the view before flipping it.
		_view.setSelected(!selected());
	}
	
	/**
	 * 뷰를 보이게 함.
	 */
	public void show() {
		_view.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 뷰를 숨김.
	 */
	public void hide() {
		// INVISIBLE keeps the view's layout space; gone() releases it.
		_view.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * 뷰를 감춤.
	 */
	public void gone() {
		_view.setVisibility(View.GONE);
	}
	
	/**
	 * 리스너 등록 (OnClickListener).
	 * @param target 클릭 리스너 메소드 클래스 객체
	 * @param methodName 클릭 리스너 메소드명
	 * 리스너를 등록할 메소드의 형태는 void 메소드명 (View) 형태이고
	 * 매개변수의 타입이 정확하지 않을 경우 메소드 등록 시 실패합니다.
	 */
	@SuppressWarnings("rawtypes")
	public void click(Object target, String methodName) {
		Method method = null;
		try {
			// Finds only a method declared on target's own class taking exactly one View;
			// inherited methods are not matched, and without a match no listener is set.
			method = target.getClass().getDeclaredMethod(methodName, View.class);
		} catch (Exception e) {
			QueryLog.error(methodName + "\ufffd\u07bc\u04b5\u5c21 \ufffd\ufffd\ufffd\ufffd.");
			return;
		}
		click(target, method);
	}
	
	
	/**
	 * 리스너 등록 (OnClickListener).
	 * @param target 클릭 리스너 메소드 클래스 객체
	 * @param method 클릭 리스너 메소드
	 * 리스너를 등록할 메소드의 형태는 void 메소드명(View) 형태이고
	 * 매개변수의 타입이 정확하지 않을 경우 메소드 등록 시 실패합니다.
	 */
	@SuppressWarnings("rawtypes")
	public void click(final Object target, final Method method) {
		/* 받은 Method 객체를 이용해 리스너 객체 생성하고 등록함 */
		_view.setOnClickListener(new View.OnClickListener() {
			// setOnClickListener holds one listener and makes the view clickable, so this replaces
			// any earlier click handler.
			@Override
			public void onClick(View view) {
				// Handler exceptions are logged here and never propagate to the view.
				try {
					// Repeated on each click because the Method may be passed in without
					// accessibility set.
					method.setAccessible(true);
					/* 이벤트가 발동되면 등록된 메소드를 실행 */
					method.invoke(target, view);
				} catch (Exception e) {
					QueryLog.error(method.getName() + " \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd.");
				}
			}
		});
	}
	
	/**
	 * 클릭 리스너 등록.
	 * @param listener 클릭 리스너 객체
	 */
	public void click(View.OnClickListener listener) {
		// Replaces any handler set through the reflective overloads or @Click.
		_view.setOnClickListener(listener);
	}
}
