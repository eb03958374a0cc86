package ra.genius.query.annotation;

import android.view.View;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import ra.genius.query.GQuery;
import ra.genius.query.annotation.define.Change;
import ra.genius.query.annotation.define.Click;
import ra.genius.query.annotation.define.FindView;
import ra.genius.query.annotation.define.Inflate;
import ra.genius.query.util.QueryLog;

public class GAnnotaion {

	/**
	 * @param target @Inflate 어노테이션을 가진 클래스 객체
	 * @return @Inflate 어노테이션에 지정된 레이아웃 리소스 아이디. @Inflate 이 없을 때는 0
	 */
	public static int getInflateLayoutResourceId(Object target) {
		int layoutResourceId = 0;
		
		/* 클래스의 어노테이션을 가져옴 */
		Annotation[] annotations = target.getClass().getAnnotations();
		// Only the first @Inflate is used. Inflate is not @Inherited, so a subclass needs its own
		// annotation.
		for (Annotation annotation : annotations) {
			/* @Inflate 어노테이션이 있을 시 리소스 아이디를 가져옴 */
			if (annotation instanceof Inflate) {
				layoutResourceId = ((Inflate)annotation).value();
				break;
			}
		}
		
		return layoutResourceId;
	}
	
	/**
	 * @param finder 뷰를 검색하고 필드에 대입할 사용자 클래스
	 * @see  GQuery.QueryFinder#$F(int)
	 * 필드에 정의된 어노테이션을 검색하여 필드에 뷰를 대입함. 
	 */
	public static void applyAnnotationField(GQuery.QueryFinder finder) {
		/* 사용자 클래스에 선언된 필드를 순회 */
		Field[] declaredFields = finder.getClass().getDeclaredFields();
		// getDeclaredFields returns only the concrete class's fields, so annotated fields declared
		// in a superclass stay unbound.
		for (Field each : declaredFields) {
			/* 필드의 어노테이션을 검색 */
			Annotation[] annotations = each.getDeclaredAnnotations();
			for (Annotation annotation : annotations) {
				/* @FindView(뷰 맵핑) */
				if (annotation instanceof FindView) {
					bindFindView(finder, annotation, each);
				}
			}
		}
	}
	
	/**
	 * @param finder 뷰를 검색하고 메소드를 리스너로 등록할 사용자 클래스
	 * @see  GQuery.QueryFinder#$(int)
	 * 메소드에 정의된 어노테이션을 검색하여 메소드를 리스너로 등록함. 
	 */
	public static void applyAnnotationMethod(GQuery.QueryFinder finder) {
		/* 사용자 클래스에 선언된 메소드를 순회 */
		Method[] declaredMethods = finder.getClass().getDeclaredMethods();
		// Only methods declared on the concrete class are scanned; inherited handler methods are
		// ignored.
		for (Method each : declaredMethods) {
			/* 메소드의 어노테이션을 검색 */
			Annotation[] annotations = each.getDeclaredAnnotations();
			for (Annotation annotation : annotations) {
				/* @Click(클릭 이벤트 리스너), View$OnClickListener.onClick(View) 오버라이딩 */
				if (annotation instanceof Click) {
					attachClickEvent(finder, annotation, each);
				/* @Change(체인지 이벤트 리스너), TextWatcher.onTextChanged(CharSequence, int, int, int) 기본 구현 */
				} else if (annotation instanceof Change) {
					attachChangeEvent(finder, annotation, each);
				}
			}
		}
	}
	
	private static void attachClickEvent(GQuery.QueryFinder finder, Annotation annotation, Method method) {
		int id = ((Click)annotation).value();
		
		/* 메소드를 리스너로 등록 */
		try {
			// Lets private handler methods be registered and invoked.
			method.setAccessible(true);
			finder.$(id).click(finder, method);
		} catch (Exception e) {
			// Only NullPointerException is logged; any other exception is swallowed without a
			// message.
			if (e instanceof NullPointerException) {
				QueryLog.error(method.getName() + " 메소드를 리스너로 등록할 수 없음.");
			}
		}	
	}
	
	private static void attachChangeEvent(GQuery.QueryFinder finder, Annotation annotation, Method method) {
		int id = ((Change)annotation).value();
		
		/* 메소드를 리스너로 등록 */
		try {
			method.setAccessible(true);
			finder.$(id).change(finder, method);
		} catch (Exception e) {
			// Same rule as click: only NullPointerException is logged.
			if (e instanceof NullPointerException) {
				QueryLog.error(method.getName() + " 메소드를 리스너로 등록할 수 없음.");
			}
		}	
	}
	
	/**
	 * annotation 객체가 @FindView 인 경우 호출되며, finder.$F(int) 로 검색한 뷰를 field 에 대입함.
	 * 필드의 타입이 GQuery 이면 GQuery 로 감싸서 대입함.
	 */
	private static void bindFindView(GQuery.QueryFinder finder, Annotation annotation, Field field) {
		int id = ((FindView)annotation).value();
		
		/* 검색된 뷰를 필드에 대입 */
		try {
			View view = finder.$F(id);
			if (view == null) {
				// A missing view becomes a NullPointerException so the shared catch logs the field
				// name.
				throw new NullPointerException();
			} else {
				field.setAccessible(true);
				/* 필드의 타입이 GQuery 일 때 */
				if (field.getType().equals(GQuery.class)) {
					field.set(finder, finder.$(view));
				/* 필드의 타입이 뷰일 때 */
				} else {
					field.set(finder, view);
				}
			}
		} catch (Exception e) {
			// IllegalArgumentException: the found view is not of the field's type.
			if (e instanceof NullPointerException || e instanceof IllegalArgumentException) {
				QueryLog.error(field.getName() + " 필드에 맵핑할 수 없음.");
			}
		}
	}
}
