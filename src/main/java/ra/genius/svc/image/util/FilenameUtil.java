/*
 * Splits the last segment of a path into a base name and an extension at its final dot; both
 * methods first strip directories through getPureName.
 */
package ra.genius.svc.image.util;

import java.io.File;

public class FilenameUtil {

	public static String getPureName(String filename) {
		
		return new File(filename).getName();
	}
	
	public static String getName(String filename) {
		
		String base = getPureName(filename);
		
		int index = base.lastIndexOf(".");

		// A dot at index 0, as in ".profile", is not taken as a separator, so such names keep
		// their full text and have no extension.
		if (index > 0) {
			
			base = base.substring(0, index);	
		}
		
		return base;
	}
	
	public static String getExtension(String filename) {
	
		String ext = "";
		
		String base = getPureName(filename);
		
		int index = base.lastIndexOf(".");

		if (index > 0) {
			
			ext = base.substring(index, base.length());
			// The substring starts at the dot, and the regex "^." strips that first character, so
			// "a.jpg" gives "jpg".
			ext = ext.replaceFirst("^.", "");
		}
		return ext; 
	}
}
