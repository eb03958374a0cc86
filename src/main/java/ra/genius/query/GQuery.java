/*
 * Wraps a single Android view in a type-specific query prototype and forwards fluent calls to it
 * by reflection. The constructor walks the view's class chain up to the nearest registered widget
 * class and builds the matching prototype through its View constructor. Each public method looks
 * up a same-named public method on that prototype with the exact parameter types, invokes it and
 * swallows any failure. Setters return this for chaining. Getters wrap the prototype's result in a
 * GValue, and the GValue overloads unpack a value to the typed overload that fits its runtime
 * type.
 */
package ra.genius.query;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.HashMap;

import ra.genius.query.prototype.ButtonQuery;
import ra.genius.query.prototype.CheckBoxQuery;
import ra.genius.query.prototype.CompoundButtonQuery;
import ra.genius.query.prototype.EditTextQuery;
import ra.genius.query.prototype.FrameLayoutQuery;
import ra.genius.query.prototype.ImageViewQuery;
import ra.genius.query.prototype.LinearLayoutQuery;
import ra.genius.query.prototype.ObjectQuery;
import ra.genius.query.prototype.RelativeLayoutQuery;
import ra.genius.query.prototype.TextViewQuery;
import ra.genius.query.prototype.ViewGroupQuery;
import ra.genius.query.prototype.ViewQuery;
import ra.genius.query.util.QueryLog;

public class GQuery {
	// VIEWS -------------------------------------------------------------------
	public interface QueryFinder {
		/**
		 * Each overload takes a resource id, a scope view, or both; the $F forms return a bare
		 * View and $V wraps any object in a GValue.
		 */
		public GQuery $(View scope);
		public GQuery $(int resId);
		public GQuery $(int resId, View scope);
		public View $F(int resId);
		public View $F(int resId, View scope);
		public GValue $V(Object view);
	}
	
	// QUERY PROTOTYPES --------------------------------------------------------
	private static final String __VERSION = "0.1.12";
	/**
	 * Keys are matched exactly, so the constructor climbs superclasses to find the most specific
	 * registered ancestor; insertion order has no effect on which prototype wins.
	 */
	private static HashMap<Class<?>, Class<?>> __PROTOTYPES = new HashMap<Class<?>, Class<?>>();
	static {
		// Runs once, when the class is first initialized.
		QueryLog.info("--- Genius Query Version : " + __VERSION);
		
		__PROTOTYPES.put(CheckBox.class, CheckBoxQuery.class);
		__PROTOTYPES.put(CompoundButton.class, CompoundButtonQuery.class);
		__PROTOTYPES.put(Button.class, ButtonQuery.class);
		__PROTOTYPES.put(EditText.class, EditTextQuery.class);
		__PROTOTYPES.put(TextView.class, TextViewQuery.class);
		__PROTOTYPES.put(LinearLayout.class, LinearLayoutQuery.class);
		__PROTOTYPES.put(RelativeLayout.class, RelativeLayoutQuery.class);
		__PROTOTYPES.put(FrameLayout.class, FrameLayoutQuery.class);
		__PROTOTYPES.put(ViewGroup.class, ViewGroupQuery.class);
		__PROTOTYPES.put(ImageView.class, ImageViewQuery.class);
		__PROTOTYPES.put(View.class, ViewQuery.class);
		__PROTOTYPES.put(Object.class, ObjectQuery.class);
	}
	
	// QUERY MEMBERS ---------------------------------------------------------------
	private Object __instance;

	// QUERY CONSTRUCTOR -------------------------------------------------------
	public GQuery(View view) {
		if(__instance == null) {
			// Example trace: for a CheckBox the first key tried is CheckBox itself, giving
			// CheckBoxQuery; a Switch has no key, so the walk goes to CompoundButton and gives
			// CompoundButtonQuery.
			Class<?> schema = view.getClass();
			Class<?> prototype = null;
			while(true) {
				if(__PROTOTYPES.containsKey(schema)) {
					prototype = __PROTOTYPES.get(schema);
					break;
				}
				else {
					// Object's superclass is null, so this stops the climb once Object has been
					// passed without a match.
					if(schema == null) {
						break;
					}
					schema = schema.getSuperclass();
				}
			}
			if(prototype == null) {
				prototype = __PROTOTYPES.get(ObjectQuery.class);
			}
			try {
				// The prototype needs a public constructor taking exactly View; any reflection
				// failure is swallowed and leaves __instance null.
				__instance = prototype.getConstructor(View.class).newInstance(view);
			} catch (Exception e) {
			}
		}
	}
	
	// UTILS -------------------------------------------------------------------
	private static final Method method(Object instance, String methodName, Class<?>...args) {
		// getMethod finds public methods, inherited ones included, but parameter types must match
		// the declared ones exactly; a prototype method taking a supertype will not match.
		Method method = null;
		try {
			method = instance.getClass().getMethod(methodName, args);
		}
		catch(Exception e) {
			String classname = instance.getClass().getSimpleName();
			if(e instanceof NoSuchMethodException) {
				String strArgs = "";
				for(int i=0; i<args.length; i++) {
					if(i > 0) {
						strArgs += ", ";
					}
					// Builds the parameter list for the log message from fully qualified class
					// names, for example "int, java.lang.CharSequence".
					strArgs += args[i].getName();
				}
				QueryLog.error(classname + " 에서는 " + methodName + "(" + strArgs + ") 메소드를 지원하지 않음.");
			}
			else if(e instanceof NullPointerException) {
				QueryLog.error(classname + " 를 지원하지 않음.");
			}
		}
		// On failure this is null, and invoke then catches the resulting NullPointerException, so
		// an unsupported operation becomes a silent no-op.
		return method;
	}
	/**
	 * Swallows every exception, including ones thrown inside the target method, and returns null
	 * for failures and for void methods alike.
	 */
	private static final Object invoke(Object instance, Method method, Object...args) {
		Object ret = null;
		try {
			ret = method.invoke(instance, args);
		} catch(Exception e) {
		}
		return ret;
	}

	// QUERY METHODS -----------------------------------------------------------
	public GValue val() {
		// Wraps null when the prototype has no no-argument val or the call fails.
		return GValue.wrap(invoke(__instance, method(__instance, "val")));
	}
	public GQuery val(GValue value) {
		// Integer is tested first; a String is a CharSequence, so it reaches the CharSequence
		// branch rather than the final fallback.
		if(value.isInt()) {
			val(value.toInt());
		}
		else if(value.isCharSequence()) {
			val(value.toCharSequence());
		}
		else if(value.isDrawable()) {
			val(value.toDrawable());
		}
		else if(value.isBitmap()) {
			val(value.toBitmap());
		}
		else {
			// Any other type, such as Boolean or Float, is sent as its String form; Java overload
			// resolution routes that String to val(CharSequence).
			val(value.toString());
		}
		return this;
	}
	public GQuery val(int value) {
		invoke(__instance, method(__instance, "val", int.class), value);
		return this;
	}
	public GQuery val(CharSequence text) {
		invoke(__instance, method(__instance, "val", CharSequence.class), text);
		return this;
	}
	public GQuery val(Drawable image) {
		invoke(__instance, method(__instance, "val", Drawable.class), image);
		return this;
	}
	public GQuery val(Bitmap image) {
		invoke(__instance, method(__instance, "val", Bitmap.class), image);
		return this;
	}
	
	public GValue bg() {
		return GValue.wrap(invoke(__instance, method(__instance, "bg")));
	}
	
	/**
	 * Only Integer and Drawable values are forwarded; any other type is ignored and this still
	 * returns this.
	 */
	public GQuery bg(GValue value) {
		if(value.isInt()) {
			bg(value.toInt());
		}
		else if(value.isDrawable()) {
			bg(value.toDrawable());
		}
		return this;
	}
	public GQuery bg(int resId) {
		invoke(__instance, method(__instance, "bg", int.class), resId);
		return this;
	}
	public GQuery bg(Drawable background) {
		invoke(__instance, method(__instance, "bg", Drawable.class), background);
		return this;
	}
	public GQuery bgColor(GValue value) {
		if(value.isInt()) {
			bgColor(value.toInt());
		}
		else if(value.isString()) {
			bgColor(value.toString());
		}
		return this;
	}
	public GQuery bgColor(int color) {
		invoke(__instance, method(__instance, "bgColor", int.class), color);
		return this;
	}
	public GQuery bgColor(String color) {
		// If parsing fails, k stays 0, which as an ARGB int is fully transparent.
		int k = 0;
		try {
			// Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a color name; for example
			// "#FF0000" gives 0xFFFF0000.
			k = Color.parseColor(color);
		}
		catch(Exception e) {
			
		}
		return bgColor(k);
	}	
	
	

	
	/**
	 * Integers are taken as ARGB colors and Strings are parsed; other types are ignored.
	 */
	public GQuery color(GValue value) {
		if(value.isInt()) {
			color(value.toInt());
		}
		else if(value.isString()) {
			color(value.toString());
		}
		return this;
	}
	public GQuery color(int color) {
		invoke(__instance, method(__instance, "color", int.class), color);
		return this;
	}
	public GQuery color(String color) {
		// Same parsing as bgColor(String): an unparsable string falls back to 0.
		int k = 0;
		try {
			k = Color.parseColor(color);
		}
		catch(Exception e) {
			
		}
		return color(k);
	}
	
	
	// CHECHED
	public GValue checked() {
		return GValue.wrap(invoke(__instance, method(__instance, "checked")));
	}
	public GQuery check(GValue check) {
		// Non-Boolean values go through GValue.toBoolean, so "yes", "Y" and the Integer 1 all
		// check the view, while 2 unchecks it.
		return check(check.toBoolean());
	}
	public GQuery check() {
		return check(true);
	}
	public GQuery uncheck() {
		return check(false);
	}
	public GQuery check(boolean check) {
		invoke(__instance, method(__instance, "check", boolean.class), check);
		return this;
	}
	public GQuery toggleCheck() {
		// The prototype flips the state itself; no current value is read here.
		invoke(__instance, method(__instance, "toggleCheck"));
		return this;
	}
	
	// ENABLED
	public GValue enabled() {
		return GValue.wrap(invoke(__instance, method(__instance, "enabled")));
	}
	public GQuery enable(GValue enabled) {
		return enable(enabled.toBoolean());		
	}
	public GQuery enable() {
		return enable(true);
	}
	public GQuery disable() {
		return enable(false);
	}
	public GQuery enable(boolean enabled) {
		invoke(__instance, method(__instance, "enable", boolean.class), enabled);
		return this;
	}
	public GQuery toggleEnable() {
		invoke(__instance, method(__instance, "toggleEnable"));
		return this;
	}
	
	// SELECTED
	public GValue selected() {
		return GValue.wrap(invoke(__instance, method(__instance, "selected")));
	}
	public GQuery select(GValue select) {
		return select(select.toBoolean());
	}
	public GQuery select() {
		return select(true);
	}
	public GQuery unselect() {
		return select(false);		
	}
	public GQuery select(boolean select) {
		invoke(__instance, method(__instance, "select", boolean.class), select);
		return this;
	}
	public GQuery toggleSelect() {
		invoke(__instance, method(__instance, "toggleSelect"));
		return this;
	}
	
	// SHOW/HIDE/GONE
	public GQuery show() {
		// These three only forward to the prototype's methods of the same name.
		invoke(__instance, method(__instance, "show"));
		return this;
	}
	public GQuery hide() {
		invoke(__instance, method(__instance, "hide"));
		return this;
	}
	public GQuery gone() {
		invoke(__instance, method(__instance, "gone"));
		return this;
	}
	
	// CLICK LISTENER
	public GQuery click(Object listener, String methodName) {
		// The prototype must declare click(Object, String) with exactly those parameter types,
		// because the lookup passes Object.class and String.class.
		invoke(__instance, method(__instance, "click", Object.class, String.class), listener, methodName);
		return this;
	}
	public GQuery click(Object listener, Method method) {
		invoke(__instance, method(__instance, "click", Object.class, Method.class), listener, method);
		return this;
	}
	public GQuery click(View.OnClickListener listener) {
		invoke(__instance, method(__instance, "click", View.OnClickListener.class), listener);
		return this;
	}
	
	// CHANGE LISTENER
	
	public GQuery change(Object listener, String methodName) {
		invoke(__instance, method(__instance, "change", Object.class, String.class), listener, methodName);
		return this;
	}
	public GQuery change(Object listener, Method method) {
		invoke(__instance, method(__instance, "change", Object.class, Method.class), listener, method);
		return this;
	}
	public GQuery change(CompoundButton.OnCheckedChangeListener listener) {
		invoke(__instance, method(__instance, "change", CompoundButton.OnCheckedChangeListener.class), listener);
		return this;
	}
	
	/**
	 * Kept separate from the OnCheckedChangeListener overload because the exact-type lookup needs
	 * the matching declared parameter type.
	 */
	public GQuery change(TextWatcher listener) {
		invoke(__instance, method(__instance, "change", TextWatcher.class), listener);
		return this;
	}
	
	
	
	// INSTANCE TYPE CAST -------------------------------------------------------------
	@SuppressWarnings("unchecked")
	public <T> T cast() {
		// Asks the prototype's object(Class) for its wrapped object, always passing Object.class;
		// the unchecked cast fails only where the caller assigns the result.
		return (T)invoke(__instance, method(__instance, "object", Class.class), Object.class);
	}
	public <T> T cast(Class<T> view) {
		// The argument is ignored; it only helps the compiler infer T.
		return cast();
	}
}
