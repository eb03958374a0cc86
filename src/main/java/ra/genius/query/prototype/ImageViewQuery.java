/*
 * Reads and sets an ImageView's image through the val overloads, casting the view once in the
 * constructor.
 */
package ra.genius.query.prototype;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class ImageViewQuery extends ViewQuery {	
	protected ImageView _imageView;
	public ImageViewQuery(View v) {
		super(v);
		_imageView = (ImageView) v;
	}
	
	public Drawable val() {
		return _imageView.getDrawable();
	}
	
	public void val(int resId) {
		_imageView.setImageResource(resId);
	}
	
	public void val(Drawable drawable) {
		_imageView.setImageDrawable(drawable);
	}
	
	public void val(Bitmap bitmap) {
		_imageView.setImageBitmap(bitmap);
	}
	
	/**
	 * Fills the image with one solid color through a ColorDrawable, unlike TextViewQuery.color,
	 * which sets text color.
	 */
	public void color(int color) {
		val(new ColorDrawable(color));
	}
}
