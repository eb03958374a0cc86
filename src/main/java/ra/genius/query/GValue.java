/*
 * Holds one arbitrary object, such as a prototype's result, and offers type tests on it plus
 * conversions. Numeric and boolean conversions parse the String.valueOf form of the value, while
 * the object conversions are direct casts.
 */
package ra.genius.query;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.Locale;

public class GValue {
	// QUERY
	public static GValue wrap(Object value) {
		// Accepts null; the type tests then return false and toString gives "null".
		return new GValue(value);
	}
	
	
	private Object __value;
	
	private GValue(Object value) {
		__value = value;
	}
	
	public boolean isString() { return __value instanceof String; }
	/**
	 * True only for a boxed Integer; a Long or Short wrapped here is false.
	 */
	public boolean isInt() { return __value instanceof Integer; }
	public boolean isShort() { return __value instanceof Short; }
	public boolean isFloat() { return __value instanceof Float; }
	public boolean isDouble() { return __value instanceof Double; }
	public boolean isBoolean() { return __value instanceof Boolean; }
	
	public boolean isDrawable() { return __value instanceof Drawable; }
	/**
	 * Also true for any String.
	 */
	public boolean isCharSequence() { return __value instanceof CharSequence; }
	public boolean isBitmap() { return __value instanceof Bitmap; }
	
	@SuppressWarnings("unchecked")
	public <T> T value() { return (T)__value; } 
	
	@Override
	public String toString() {
		// String.valueOf turns null into "null".
		return String.valueOf(__value);
	}
	
	public int toInt() {
		// Goes through text, so Integer 5 gives 5, while Double 2.0 gives "2.0" and throws
		// NumberFormatException.
		return Integer.valueOf(toString());
	}

	public short toShort() {
		return Short.valueOf(toString());
	}
	
	public float toFloat() {
		return Float.valueOf(toString());
	}
	
	public double toDouble() {
		return Double.valueOf(toString());
	}
	public boolean toBoolean() {
		if(__value instanceof Boolean) {
			return (Boolean)__value;
		}
		String s = toString();
		s = s.toUpperCase(Locale.getDefault());
		// Case-insensitive match; for example "yes" becomes "YES" and is true, while "0", "no" and
		// "null" are false.
		return s.equals("TRUE") || s.equals("YES") || s.equals("Y") || s.equals("1");
	}

	/**
	 * These casts throw ClassCastException when the value has another type; null passes through.
	 */
	public Drawable toDrawable() { return (Drawable)__value; }	
	public CharSequence toCharSequence() { return (CharSequence)__value; }
	public Bitmap toBitmap() { return (Bitmap)__value; }
	public <T> T to(Class<T> cls) {
		// Class.cast throws ClassCastException on a type mismatch and returns null for a null
		// value.
		return cls.cast(__value);		
	}
	
}
