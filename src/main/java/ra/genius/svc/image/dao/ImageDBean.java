package ra.genius.svc.image.dao;

/**
 * One row of the image_service table: the image's URL, the file it was saved to, and when (millis).
 */
public class ImageDBean {

	private long _id = 0;
	private String path = "";
	private String url = "";
	private long save = 0;

	public void set_id(long _id){ this._id = _id; }

	public String getPath(){ return path; }
	public void setPath(String path){ this.path = path; }

	public String getUrl(){ return url; }
	public void setUrl(String url){ this.url = url; }

	public void setSave(long save){ this.save = save; }
}
