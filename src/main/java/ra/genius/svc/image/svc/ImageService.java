/*
 * Resolves image URLs to local files and delivers decoded bitmaps to waiting requesters on the
 * thread whose looper the Handler was bound to. registerImageSpec files a spec under its URL and
 * queues the URL. The service thread answers from the in-memory cache, then the database, and
 * otherwise passes the URL to the download thread. The download thread rechecks the database,
 * downloads, records the file and broadcasts. broadcastImage posts one callback per waiting spec
 * and then removes those specs, so each registration is answered at most once. The spec map and
 * the cache are shared between threads only under lock.
 */
package ra.genius.svc.image.svc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import ra.genius.svc.image.dao.ImageDBean;
import ra.genius.svc.image.dao.ImageServiceDao;
import ra.genius.svc.image.spec.ImageServiceSpec;
import ra.genius.svc.image.util.ImageServiceDownloader;
import ra.genius.svc.image.util.ImageServiceFileUtil;
import ra.genius.svc.image.util.ImageServiceFormatUtil;

public class ImageService {
	
	public interface ImageServiceCallback { public void imageCallback(String path, Bitmap bitmap); }
	private static ImageService instance = null;
	
	private Context context = null;
	
	private ImageServiceDao dao = null;
	private Thread serviceThread = null;
	private Thread downloadThread = null;
	
	/**
	 * Guards imageSpecMap and cache; every call to broadcastImage is made while holding it.
	 */
	private Object lock = new Object();
	/**
	 * Created with no looper argument, so it binds to the looper of the thread that first calls
	 * instance; that thread needs a Looper, such as the main thread.
	 */
	private Handler handler = new Handler();
	
	private HashMap<String, String> cache = null;
	private HashMap<String, ArrayList<ImageServiceSpec>> imageSpecMap = null;
	
	private LinkedBlockingQueue<String> serviceQueue = new LinkedBlockingQueue<String>();
	private LinkedBlockingQueue<String> downloadQueue = new LinkedBlockingQueue<String>();
	
	/**
	 * The first call starts both worker threads; later calls return the same object whatever
	 * context is passed.
	 */
	public static ImageService instance(Context context) {
		if(instance == null){ instance = new ImageService(context.getApplicationContext()); }
		return instance; 
	}
	
	private ImageService(Context context){
		this.context = context.getApplicationContext();
		
		dao = ImageServiceDao.getInstance(context);
		imageSpecMap = new HashMap<String, ArrayList<ImageServiceSpec>>();
		cache = new HashMap<String, String>();
		
		serviceThread = new Thread(new ServiceRunnable());
		serviceThread.setName("Image Service"); serviceThread.start();
		
		downloadThread = new Thread(new DownloadRunnable());
		downloadThread.setName("Image Download Service"); downloadThread.start();

	}
	
	/**
	 * For every recorded image it removes the file, its database rows and its cache entry, so a
	 * later request for any of those URLs goes back to downloading.
	 */
	public void clearFile(){
		ArrayList<ImageDBean> imageArray = dao.getImages();
		for(ImageDBean imageBean : imageArray){
			String path = imageBean.getPath();
			try { new File(path).delete(); } catch (Exception e) { e.printStackTrace(); }
			dao.deleteFile(imageBean.getUrl());
			synchronized(lock){ cache.remove(imageBean.getUrl()); }
		}
	}
	
	public void registerImageSpec(ImageServiceSpec imageSpec){
		if(imageSpec == null){ return; }
		try{
			synchronized(lock){
				String url = imageSpec.getUrl();
				// Lists are created on a URL's first use and are afterwards only emptied, never
				// removed from the map.
				if(!imageSpecMap.containsKey(url)){ imageSpecMap.put(url, new ArrayList<ImageServiceSpec>()); }
				// contains compares by identity, so registering the same spec twice keeps one
				// entry but still queues the URL twice.
				if(!imageSpecMap.get(url).contains(imageSpec)){ imageSpecMap.get(url).add(imageSpec); }
				// The queue is unbounded, so put does not block while lock is held.
				serviceQueue.put(url);
			}
		}catch(InterruptedException e){ e.printStackTrace(); }
	}
	
	public void unregisterImageCallback(ImageServiceSpec imageSpec){
		if(imageSpec == null){ return; }
		synchronized(lock){
			// Specs are not indexed by object, so the list of every URL is scanned.
			for(Map.Entry<String, ArrayList<ImageServiceSpec>> entry : imageSpecMap.entrySet()){
				ArrayList<ImageServiceSpec> array = entry.getValue();
				if(array.contains(imageSpec)){ array.remove(imageSpec); }
			}
		}
	}
	
	/**
	 * The caller must hold lock. A spec without a callback is simply dropped, and each other spec
	 * gets its own decode of the file; a failed decode still posts the callback, with a null
	 * bitmap.
	 */
	private void broadcastImage(String resource, String path){
		cache.put(resource, path);
		ArrayList<ImageServiceSpec> imageSpecArray = new ArrayList<ImageServiceSpec>();
		for(ImageServiceSpec imageSpec : imageSpecMap.get(resource)){
			if(imageSpec.getCallback() == null){ imageSpecArray.add(imageSpec); continue; }
			Bitmap bitmap = null;
			try { bitmap = ImageServiceFileUtil.load(context, path, true);
			} catch (OutOfMemoryError e){ e.printStackTrace();
			} catch (Exception e) { e.printStackTrace(); }
			handler.post(new CallbackRunnable(imageSpec.getCallback(), path, bitmap));
			imageSpecArray.add(imageSpec);
		}
		// Removal is deferred to a second loop because removing during the for-each would throw
		// ConcurrentModificationException.
		for(ImageServiceSpec imageSpec : imageSpecArray){ imageSpecMap.get(resource).remove(imageSpec); }
	}
	
	private class ServiceRunnable implements Runnable {
		@Override
		public void run() {
			while (true) {
				try {
					// take blocks until a URL arrives; the loop never exits, and an interrupt is
					// only printed.
					String resource = serviceQueue.take();
					if(ImageServiceFormatUtil.Text.isEmpty(resource)) continue;
					String path; synchronized(lock){ path = cache.get(resource); }
					if(!ImageServiceFormatUtil.Text.isEmpty(path)){
						synchronized(lock){
							System.out.println("Serviced From Cache : " + resource);
							broadcastImage(resource, path);
							continue;
						}
					}
					ImageDBean dBean = dao.getImage(resource);
					if(dBean != null){
						path = dBean.getPath();
						synchronized(lock){ 
							System.out.println("Serviced From Database : " + resource);
							broadcastImage(resource, path); 
							continue;
						}
					}
					// Handing misses to a separate thread keeps cache and database hits for other
					// URLs from waiting behind a slow download.
					downloadQueue.put(resource);
				}catch (InterruptedException e) { e.printStackTrace(); }
			}
		}
		
	}
	
	private class DownloadRunnable implements Runnable {
		ImageServiceDownloader downloader = null;
		
		public DownloadRunnable(){ downloader = new ImageServiceDownloader(); }
		@Override
		public void run() {
			while (true) {
				try {
					String resource = downloadQueue.take();
					if(ImageServiceFormatUtil.Text.isEmpty(resource)) continue;
					// The same URL can be queued more than once, for example by two registrations
					// before the first download finishes; the earlier download will already have
					// inserted a row, so this check avoids a second download.
					ImageDBean dBean = dao.getImage(resource);
					if(dBean != null){
						String path = dBean.getPath();
						synchronized(lock){ 
							System.out.println("Serviced From Download : " + resource);
							broadcastImage(resource, path); 
							continue;
						}
					}
					String path = downloader.download(context, resource);
					// A failed download returns an empty path and leaves the waiting specs
					// registered but unanswered until the URL is requested again.
					if(ImageServiceFormatUtil.Text.isEmpty(path)) continue;
					// The row is inserted before the broadcast, so a later request finds it in the
					// database even after the cache is cleared.
					dao.insertImage(resource, path);
					synchronized(lock){ broadcastImage(resource, path); }
				} catch (InterruptedException e) { e.printStackTrace(); }
			}
		}
		
	}
	
	/**
	 * Carries one callback invocation, with its path and its possibly null bitmap, over to the
	 * handler's thread.
	 */
	private class CallbackRunnable implements Runnable {
		private ImageServiceCallback callback = null;
		private String path = "";
		private Bitmap bitmap = null;
		public CallbackRunnable(ImageServiceCallback callback, String path, Bitmap bitmap){
			this.callback = callback; 
			this.path = path;
			this.bitmap = bitmap;
		}
		@Override
		public void run() { callback.imageCallback(path, bitmap); }
	}
}
