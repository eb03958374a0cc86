package ra.genius.svc.image.util;

public class ImageServiceFormatUtil {

	public static class Text {

		/**
		 * True for null and for text that is blank once trimmed.
		 */
		public static boolean isEmpty(String text){ return text == null || text.trim().length() == 0; }

		/**
		 * Also true when the text is the given stand-in for nothing, such as "null".
		 */
		public static boolean isEmpty(String text, String empty){ return isEmpty(text) || text.trim().equals(empty); }
	}
}
