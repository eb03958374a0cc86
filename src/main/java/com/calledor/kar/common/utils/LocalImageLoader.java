/*
 * Loads the id and file path of every image in the device's external media store on a worker
 * thread and reports the result to one callback through a Handler. request starts the worker only
 * when none is marked running. request and the worker share STATE and INDEX. Every result reaches
 * ICallBack.callBack through mHandler as a command, an index and a JSONArray of {"id","url"}
 * objects; the array is null for RUN and FAIL.
 */
package com.calledor.kar.common.utils;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocalImageLoader {
	/**
	 * START and END are values of STATE; COMPLETE, RUN and FAIL are the commands passed to
	 * ICallBack.callBack.
	 */
	public final static int START 		= 1;
	public final static int END 		= 2;
	public final static int COMPLETE 	= 100;
	public final static int RUN 		= 800;
	public final static int FAIL 		= 900;
	
	/**
	 * 상태
	 */
	private int STATE = END;
	
	/**
	 * 한번에 가져올 사이즈
	 */
	private final int SIZE = Integer.MAX_VALUE;
	
	/**
	 * 가져오는 인덱스
	 */
	private int INDEX = 0;
	
	/**
	 * ImageLoader CallBack
	 */
	private ICallBack mCallBack = null;
	
	/**
	 * Context
	 */
	private Context mContext = null;
	
	public interface ICallBack{
		public void callBack(int command, int index, JSONArray obj);
	}
	
	public LocalImageLoader(Context context){
		mContext = context;
	}
	
	/**
	 * CallBack 설정
	 * @param callback
	 */
	public void setCallBack(ICallBack callback){
		mCallBack = callback;
	}
	
	/**
	 * 구동중인지 조회
	 * @return
	 */
	public boolean isRun(){
		return STATE == START;
	}
	
	/**
	 * 로컬 이미지 가져오기 요청
	 * @param index
	 * 		인덱스
	 */
	public void request(int index){
		// While a load is marked running no second thread starts. The caller gets RUN with the
		// index of the load already in progress, not the index just requested.
		if(isRun()){
			Message msg = new Message();
			msg.arg1 = INDEX;
			msg.what = RUN;
			mHandler.sendMessage(msg);
			return;
		}
		// INDEX is stored before the thread starts because the worker reads its index from this
		// field, not from an argument.
		INDEX = index;
		STATE = START;
		
		new Thread(mRunnable).start();
	}
	
	/**
	 * Handler
	 */
	private Handler mHandler = new Handler(){
		public void handleMessage(Message msg){
			if(mCallBack != null){
				mCallBack.callBack(msg.what, msg.arg1, (JSONArray) msg.obj);
			}
		}
	};
	
	/**
	 * 이미지 구하기 Runnable
	 */
	private Runnable mRunnable = new Runnable() {
		@Override
		public void run() {
			STATE = START;
			
			// A local copy, so a later change to INDEX cannot alter this run's query or the index
			// it reports.
			int index = INDEX;
			Cursor cur = null;
			JSONArray array = null;
			
			try{
				/**
				 * 이미지 정보 구함
				 */
				String[] fields = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
				StringBuffer limit = new StringBuffer();
				// Newest images come first. For index 0 the sort becomes "date_added DESC LIMIT
				// 0,2147483647". The long cast keeps the offset from overflowing int, so index 1
				// gives offset 2147483647.
				limit.append("date_added DESC LIMIT ").append((long) index * SIZE).append(",").append(SIZE);
				
				cur = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fields, null, null, limit.toString());
				
				// A null cursor is sent down the FAIL path instead of being read.
				if(cur == null){
					throw new Exception();
				}
				
				/**
				 * 결과
				 */
				array = new JSONArray();
				
				while(cur.moveToNext()){
					// Each row has its own try, so one bad row is logged and skipped while the
					// rest are still collected.
					try{
						JSONObject object = new JSONObject();
						String num = cur.getString(0);
						String url = cur.getString(1);
						object.put("id", num);
						object.put("url", url);
						array.put(object);
					}catch(Exception e){
						Logs.e(e);
					}
				}
				
				Message msg = new Message();
				msg.what = COMPLETE;
				msg.arg1 = index;
				msg.obj = array;
				
				mHandler.sendMessage(msg);
			}catch(Exception e){
				Message msg = new Message();
				msg.arg1 = index;
				msg.what = FAIL;
				
				mHandler.sendMessage(msg);
			}finally{
				// END is set on every path, which lets the next request start a new thread.
				STATE = END;
				
				if(cur != null){
					cur.close();
				}
			}
		}
	};
}
