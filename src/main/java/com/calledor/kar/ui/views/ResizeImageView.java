package com.calledor.kar.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import com.calledor.kar.common.utils.ImageUtil;

import ra.genius.svc.image.ImageServiceView;

public class ResizeImageView extends ImageServiceView  {
	/** 표시 중인 비트맵 */
	private Bitmap DISPLAY_BITMAP;
	
	/** 디스플레이 WIDTH */
	private float DISPLAY_WIDTH;
	
	/** 디스플레이 HEIGTH */
	private float DISPLAY_HEIGHT;
	
	/** 이미지 회전 값 */
	private int IMAGE_DEGREE = 0;
	
	/** 원본 이미지 */
	private String ORIGINAL_BITMAP_PATH = "";
	
	/** 원본 WIDTH */
	private int ORIGINAL_BITMAP_WIDTH = 0;
	
	/** 원본 HEIGHT */
	private int ORIGINAL_BITMAP_HEIGHT = 0;
	
	/** 리사이징 비율 */
	private float RESIZE_RATIO = 0;
	
	public ResizeImageView(Context context) {
		super(context);
		initialize();
	}

	public ResizeImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	/**
	 * 리사이징 이미지 뷰
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public ResizeImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}
	
	/**
	 * 이미지 사이즈에 맞는 width/height 설정
	 * @param path
	 * @param screenDegree
	 */
	public void setPath(String path, int screenDegree) {
		this.ORIGINAL_BITMAP_PATH = path;
		// Orientation must be known before setSizeOfImage, which swaps width and height by it.
		this.IMAGE_DEGREE = ImageUtil.getPhotoOrientationDegree(this.ORIGINAL_BITMAP_PATH);
		
		// 1. 원본 이미지의 width, height를 가져옴
		setSizeOfImage(ORIGINAL_BITMAP_PATH, screenDegree);
		
		// 2. display width, height 값을 가져옴
		float tempRatio = ORIGINAL_BITMAP_WIDTH * 1.0f / ORIGINAL_BITMAP_HEIGHT; // 보정 
		// Before layout the view has no size, so a 720px-high box with the image's aspect ratio is
		// assumed.
		if(getWidth() == 0) DISPLAY_WIDTH = 720f * tempRatio; else DISPLAY_WIDTH = getWidth();
		if(getHeight() == 0) DISPLAY_HEIGHT = 720f; else DISPLAY_HEIGHT = getHeight();
		
		// 3. display와 origin 비율을 구함
		RESIZE_RATIO = 1.0f;
			
		// Scales along the axis that needs more shrinking. RESIZE_RATIO only drops below 1 and
		// never enlarges.
		if(DISPLAY_HEIGHT / this.ORIGINAL_BITMAP_HEIGHT > DISPLAY_WIDTH / ORIGINAL_BITMAP_WIDTH) {
			if(DISPLAY_WIDTH < ORIGINAL_BITMAP_WIDTH) RESIZE_RATIO = DISPLAY_WIDTH / ORIGINAL_BITMAP_WIDTH;
		}
		else {
			if(DISPLAY_HEIGHT < ORIGINAL_BITMAP_HEIGHT) RESIZE_RATIO = DISPLAY_HEIGHT / ORIGINAL_BITMAP_HEIGHT;	
		}
		
		// 3-1. Sample Rate값을 구함
		double index = 0;
		// Finds index with 2^-(index+1) <= ratio <= 2^-index. Ratio 0.3 gives index 1; ratio 1
		// gives index 0.
		while(RESIZE_RATIO <= 1) {
			if(RESIZE_RATIO <= Math.pow(2, index * -1)) {
				if(RESIZE_RATIO >= Math.pow(2, (index + 1) * -1)) {
					break;
				}
			}
			
			index++;	
		}

		// 4. 비율대로 사이즈를 조정
		int bitmapWidth = (int)(ORIGINAL_BITMAP_WIDTH * RESIZE_RATIO);
		int bitmapHeight = (int)(ORIGINAL_BITMAP_HEIGHT * RESIZE_RATIO);
		
		// 5. Bitmap으로 표시 
		BitmapFactory.Options options = new BitmapFactory.Options(); 
		// Decodes at 1/2^index, the power-of-two fraction at or just above the ratio: 0.3 gives
		// inSampleSize 2, so a 4000px side decodes at 2000 and is scaled down to 1200.
		options.inSampleSize = (int)Math.pow(2, index); // 이미지의 사이즈를 줄여서 처리
		
		// Width and height were already swapped for 90/270 rotation, so they are swapped back here
		// and rotated afterwards. Only a total of exactly 0 or 180 counts as unrotated.
		Bitmap resizedBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(ORIGINAL_BITMAP_PATH, options), ( IMAGE_DEGREE + screenDegree == 0 || IMAGE_DEGREE + screenDegree == 180 ) ? bitmapWidth : bitmapHeight, (IMAGE_DEGREE + screenDegree == 0 || IMAGE_DEGREE + screenDegree == 180) ? bitmapHeight : bitmapWidth, false);
		// On OutOfMemoryError the previously displayed bitmap stays in place.
		try {
			this.DISPLAY_BITMAP = ImageUtil.getRotatedBitmap(resizedBitmap, IMAGE_DEGREE + screenDegree);
		} catch (OutOfMemoryError e) {}
		
		this.setImageBitmap(this.DISPLAY_BITMAP);
	}

	/**
	 * 이미지의 width, height를 가져옴
	 * @param path
	 */
	public void setSizeOfImage(String path, int screenDegree) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options(); 
			// Reads only the dimensions, without allocating pixels.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options); 
			
			if(IMAGE_DEGREE + screenDegree == 0 || IMAGE_DEGREE + screenDegree == 180) {
				ORIGINAL_BITMAP_WIDTH = options.outWidth;
				ORIGINAL_BITMAP_HEIGHT = options.outHeight;	
			}
			else {
				ORIGINAL_BITMAP_WIDTH = options.outHeight;
				ORIGINAL_BITMAP_HEIGHT = options.outWidth;	
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 초기화 처리
	 */
	private void initialize() {
		
	}
}
