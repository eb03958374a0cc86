/*
 * Pairs an image URL with the callback that receives its bitmap; ImageService finds and removes
 * pending requests by object identity, since equals is not overridden.
 */
package ra.genius.svc.image.spec;

import ra.genius.svc.image.svc.ImageService;

public class ImageServiceSpec {

	private String url = "";
	private ImageService.ImageServiceCallback callback = null;
	
	public String getUrl(){ return url; }
	public void setUrl(String url){ this.url = url; }
	
	public ImageService.ImageServiceCallback getCallback(){ return callback; }
	public void setCallback(ImageService.ImageServiceCallback callback){ this.callback = callback; }
	
	
}
