/*
 * An ImageView that shows either a local file or a remote image supplied by the shared
 * ImageService singleton. setImageURL registers a spec with this view as its callback, and the
 * bitmap arrives later through imageCallback. Empty input falls back to a drawable resource. A
 * pending spec is unregistered when a new URL is set or the view is detached, so the view does not
 * receive an image meant for an earlier request.
 */
package ra.genius.svc.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.File;

import ra.genius.svc.image.spec.ImageServiceSpec;
import ra.genius.svc.image.svc.ImageService;
import ra.genius.svc.image.util.ImageServiceFormatUtil;

public class ImageServiceView extends ImageView implements ImageService.ImageServiceCallback {

	private ImageService imageService = null;
	private ImageServiceSpec imageSpec = null;
	
	public ImageServiceView(Context context){
		super(context);
		initialize();
	}
	public ImageServiceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}
	public ImageServiceView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}
	
	private void initialize(){
		// In the layout editor no service is obtained and imageService stays null, which is why
		// onDetachedFromWindow checks it.
		if(!isInEditMode()){ imageService = ImageService.instance(getContext()); }
	}

	public void setImageURL(String url, int defaultDrawable){
		// Dropping the earlier spec first means a slow download for the previous URL can no longer
		// overwrite the image for this one.
		if(imageSpec != null){ imageService.unregisterImageCallback(imageSpec); }
		if(!ImageServiceFormatUtil.Text.isEmpty(url)){
			imageSpec = new ImageServiceSpec();
			imageSpec.setUrl(url);
			imageSpec.setCallback(this);
			imageService.registerImageSpec(imageSpec);
		}else{ setImageResource(defaultDrawable); }
	}
	
	public void setImagePath(String path, int defaultDrawable){
		if(!ImageServiceFormatUtil.Text.isEmpty(path, "null")){
			// Any exception while building or applying the file URI shows the default drawable
			// instead.
			try { setImageURI(Uri.fromFile(new File(path)));
			} catch (Exception e) { setImageResource(defaultDrawable); e.printStackTrace(); }
		}else{ setImageResource(defaultDrawable); }
	}
	
	@Override
	public void imageCallback(String path, Bitmap bitmap) { setImageBitmap(bitmap); }
	
	@Override
	protected void onDetachedFromWindow() { 
		super.onDetachedFromWindow();
		if(imageService != null){ imageService.unregisterImageCallback(imageSpec); }
	}
}
