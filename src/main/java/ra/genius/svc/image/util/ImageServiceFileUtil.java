/*
 * Copies an input stream into a file named by timestamp and loads image files back as Bitmaps.
 * Loading reads only the bounds first through getBitmapInfo, picks a subsampling factor from the
 * ratio to the requested size, and decodes as RGB_565. rotateBitmap then applies the EXIF
 * orientation only when metadata-extractor finds an orientation tag in the IFD0 directory. The
 * storage-state helpers decide whether save uses app-specific external storage or internal
 * storage.
 */
package ra.genius.svc.image.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import com.drew.imaging.ImageMetadataReader;
import com.drew.metadata.Directory;
import com.drew.metadata.Metadata;
import com.drew.metadata.exif.ExifIFD0Directory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageServiceFileUtil {

	public static String save(Context context, InputStream stream, boolean removeAfterClose) {
		
		// Names have millisecond resolution, so two saves in the same millisecond share a file and
		// the later one overwrites the earlier.
		String path = "_" + System.currentTimeMillis();
		
		File file = null;
		
	    // Only the MEDIA_MOUNTED state selects getExternalFilesDir(null); a read-only or missing
	    // card falls back to internal getFilesDir().
	    if (isExternalStorageWritable()) {
	    	
	    	file = new File(context.getExternalFilesDir(null), path);
	    	
	    } else {
	    	
	    	file = new File(context.getFilesDir(), path);
	    }
	    
	    FileOutputStream fos = null;

	    try {
	    	
	    	fos = new FileOutputStream(file);

	    	byte[] buffer = new byte[1024];
	    	int len = -1;
	    	
	    	// Copies 1 KB chunks until read returns -1; the caller still owns the stream and must
	    	// close it.
	    	while ((len = stream.read(buffer)) != -1) {
	    		
	    		fos.write(buffer, 0, len);
	    	}
	    	
	    } catch (Exception e) {
	    	
	    	e.printStackTrace();
	    	// Clearing file makes any read or write error come back as "", which is the same value
	    	// the downloader uses for its own failures.
	    	file = null;
	    	
	    } finally {

	    	try { 
	    		
	    		// Errors while closing are ignored and do not change the returned path.
	    		if (fos != null) {
	    			
	    			fos.close();
	    		}
	    		
	    	} catch (Exception ignore) {
	    		
	    	}
	    }
	    
	    if (file != null) {
	    	
	    	return file.getAbsolutePath();
	    	
	    } else {
	    	
	    	return "";
	    }
	}
	
	public static Bitmap load(Context context, String filepath, boolean removeAfterLoad) throws Exception, OutOfMemoryError {

		// Passing -1 for both sizes makes the target equal the source, which gives a ratio of 1
		// and decodes at full size.
		return load(context, filepath, -1, -1, removeAfterLoad);
	}
	
	public static Bitmap load(Context context, String filepath, int width, int height, boolean removeAfterLoad) throws Exception, OutOfMemoryError {

		// A missing path returns null rather than throwing.
		if (!isFileExists(filepath)) {
			
			return null;
		}
		
		int[] ret = getBitmapInfo(filepath);
		
		int wid = ret[0];
		int hei = ret[1];
		
		// A negative target is replaced by the source dimension, so that axis gives a ratio of 1;
		// a target of 0 throws ArithmeticException in the division below.
		if (height < 0) {
			
			height = hei;
		}
		
		if (width < 0) {
			
			width = wid;
		}
		
		// Integer division: a 4000x3000 file with a 1000x1000 target gives wr 4 and hr 3, so rate
		// is 4 and inSampleSize is 4, which decodes a 1000x750 bitmap.
		int wr = wid / width;
		int hr = hei / height;
		
		int rate = (wr > hr ? wr : hr);

		BitmapFactory.Options options = new BitmapFactory.Options();

		// RGB_565 uses 2 bytes per pixel and drops alpha, which halves memory compared with
		// ARGB_8888.
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		// The rate snaps down to 8, 6, 4, 2 or 1; a rate of 5 gives 4, so the decoded image can be
		// larger than the target.
		if (rate >= 8) {

			options.inSampleSize = 8;

		} else if (rate >= 6) {

			options.inSampleSize = 6;

		} else if (rate >= 4) {

			options.inSampleSize = 4;

		} else if (rate >= 2) {

			options.inSampleSize = 2;

		} else {

			options.inSampleSize = 1;
		}

		options.inJustDecodeBounds = false;
			
		return rotateBitmap(filepath, options);
	}
	
	/**
	 * Any metadata read failure counts as no orientation. Only the first directory whose name
	 * matches ExifIFD0 is checked, and the loop stops there.
	 */
	private static boolean hasOrientation(String filename) {
		
	    Metadata metadata = null;
	    
	    try {
	    
	    	metadata = ImageMetadataReader.readMetadata(new File(filename));
	    	
	    } catch (Exception ignore) {
	    	
	    }
	    
	    if (metadata == null) {
	    	
	    	return false;
	    }

	    boolean hasOrientation = false;
	    
	    // The instance exists only to get the directory name that the loop compares against.
	    ExifIFD0Directory exifIFD0Directory = new ExifIFD0Directory();
	    String directoryName = exifIFD0Directory.getName();
	    
	    for (Directory directory : metadata.getDirectories()) {
	        
	    	if (directory.getName().equals(directoryName)) {
	    		
	    		String orientation = directory.getDescription(ExifIFD0Directory.TAG_ORIENTATION);
	    		
	    		if (orientation != null) {
	    			
	    			hasOrientation = true;	
	    		}

	    		break;
	    	}
	    }
		
		return hasOrientation;
	}

	/**
	 * Decodes the file with the given options, then returns it unchanged for a normal or unknown
	 * orientation; a failed decode returns null on that path.
	 */
	private static Bitmap rotateBitmap(String filename, BitmapFactory.Options options) {

		boolean hasOrientation = hasOrientation(filename);
		System.out.println("hasOrientation : " + hasOrientation);
		
		Bitmap src = BitmapFactory.decodeFile(filename, options);

		ExifInterface exif = null;
		
		if (hasOrientation) {
			
			try {
				
				exif = new ExifInterface(filename);
				
			} catch (IOException e) {
				
				e.printStackTrace();
			}
		}

		Matrix matrix = new Matrix();

		int orientation = ExifInterface.ORIENTATION_NORMAL;
		
		if (exif != null) {
			
			// A tag the metadata reader reported but ExifInterface cannot read falls back to
			// normal, which returns src unchanged.
			orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
		}

		switch (orientation) {
		
			case ExifInterface.ORIENTATION_NORMAL: {
				
				return src;
			}
			
			case ExifInterface.ORIENTATION_ROTATE_90: {
									
				matrix.setRotate(90);
				break;
			}

			case ExifInterface.ORIENTATION_ROTATE_180: {
	
				matrix.setRotate(180);
				break;
			}

			case ExifInterface.ORIENTATION_ROTATE_270: {
									
				// Orientation 270 is applied as a -90 degree rotation, which turns the image the
				// same way as +270.
				matrix.setRotate(-90);
				break;
			}

			case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: {
									
				matrix.setScale(-1, 1);
				break;
			}

			case ExifInterface.ORIENTATION_FLIP_VERTICAL: {
									
				matrix.setRotate(180);
				// Each mirrored case rotates first, and postScale(-1, 1) then mirrors the rotated
				// image horizontally.
				matrix.postScale(-1, 1);

				break;
			}
			case ExifInterface.ORIENTATION_TRANSPOSE: {
									
				matrix.setRotate(90);
				matrix.postScale(-1, 1);
				break;
			}

			case ExifInterface.ORIENTATION_TRANSVERSE: {
									
				matrix.setRotate(-90);
				matrix.postScale(-1, 1);
				break;
			}
			
			default: {
				
				return src;
			}
		}
		
		System.out.println("image service : " + filename + " <= orientation : " + orientation);

		Bitmap dist = null;

		try {

			// The filter flag smooths the transformed pixels. src is recycled only after the copy
			// succeeds; on OutOfMemoryError the method returns null and src is not recycled.
			dist = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

			src.recycle();

		} catch (OutOfMemoryError e) {

			e.printStackTrace();
		}

		return dist;
	}
	
	/**
	 * A missing file gives {0, 0}. inJustDecodeBounds reads only the header, so outWidth and
	 * outHeight are filled without allocating pixels.
	 */
	public static int[] getBitmapInfo(String filename) {
		
		if (!isFileExists(filename)) {
			
			return new int[2];
		}

		final BitmapFactory.Options options = new BitmapFactory.Options();

		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inJustDecodeBounds = true;

		BitmapFactory.decodeFile(filename, options);

		return new int[] { options.outWidth, options.outHeight };
	}
	
	public static boolean isFileExists(String filename) {
		
		return new File(filename).exists();
	}

	public static boolean isExternalStorageWritable() {
		
	    String state = Environment.getExternalStorageState();
	    
	    if (Environment.MEDIA_MOUNTED.equals(state)) {
	        
	    	return true;
	    }
	    
	    return false;
	}

	/**
	 * Unlike isExternalStorageWritable, this also accepts MEDIA_MOUNTED_READ_ONLY.
	 */
	public static boolean isExternalStorageReadable() {
	    
		String state = Environment.getExternalStorageState();
	    
	    if (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
	        
	    	return true;
	    }
	    
	    return false;
	}
}
