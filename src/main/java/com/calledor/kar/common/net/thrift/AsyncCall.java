package com.calledor.kar.common.net.thrift;

import android.content.Context;
import android.os.AsyncTask;

import com.calledor.kar.common.manager.ProgressDialogManager;

import thrift.gen.javacode.ThriftService;

/**
 * AsyncTask 형태로 Trhift 요청하기 위한 클래스 <br>
 * 동작방식: <br>
 * {@link AsyncCall#transaction(ThriftService.Client, Object...)} 에서 실질적인 thrift 요청 수행 <br>
 * {@link AsyncCall#update(TransportBean)} 에서 진행상황을 알림<br>
 * {@link AsyncCall#onProgressUpdate(TransportBean...)} 에서 진행상황을 수신 <br>
 * 
 * Result: 반환값
 * 
 */
public abstract class AsyncCall extends AsyncTask<Object, TransportBean, TransportBean>
{
	/**
	 * Result codes carried in TransportBean. FramedTransport maps failures to them:
	 * ThriftServiceException gives the server's own code, TApplicationException gives 999,
	 * TTransportException gives 998, and any other exception gives -1.
	 */
	public static class Result
	{
		public static final int OK = 0;
		public static final int NETWORK_ERROR = -1;
		public static final int SERVICE_ERROR = 998;
		public static final int UNKNOWN_RESULT = 999;
	}

	/* 리소스 */
	private Context context = null;
	private boolean isProgress = false;
	private int progressID = -1;

	/**
	 * 앱 생명주기에 연결되어 있는 객체에서 생성한다. <br>
	 * (Ex. Activity) <br>
	 * 내부적으로 프로그레스바를 보여주기 위함
	 * 
	 * @param context
	 */
	public AsyncCall(Context context)
	{
		this.context = context;
	}

	public Context getContext()
	{
		return context;
	}

	public void setContext(Context context)
	{
		this.context = context;
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
	}

	@Override
	protected TransportBean doInBackground(Object... params)
	{
		// Runs on the AsyncTask worker thread. FramedTransport.call blocks and opens and closes
		// its own socket, and its update hook is routed to publishProgress so progress reaches the
		// UI thread.
		return new FramedTransport()
		{
			@Override
			protected void update(TransportBean transport)
			{
				AsyncCall.this.publishProgress(transport);
			}

			@Override
			protected TransportBean transaction(ThriftService.Client client, Object... params) throws Exception
			{
				// 실제 요청 수행
				return AsyncCall.this.transaction(client, params);
			}

		}.call(params);
	}

	/**
	 * Runs on the worker thread. Any exception thrown here becomes a result code in
	 * FramedTransport rather than crashing the task.
	 */
	public abstract TransportBean transaction(ThriftService.Client client, Object... params) throws Exception;

	@Override
	protected void onPostExecute(TransportBean result)
	{
		super.onPostExecute(result);

		// 후처리
		if(progressID >= 0) ProgressDialogManager.instance(getContext()).hide(progressID);
		complete(result.getWhich(), result.getResultCode(), result.getResultMsg(), result.getResultObject());
	}

	/**
	 * 작업을 수행하고 이를 수신하기 위한 추상 클래스 <br>
	 * Result: 불가피하게 Object로 사용, {@link TransportResult} 참고
	 * 
	 * @param which 요청 구분값
	 * @param resultCode 작업의 결과값, 에러코드 <br>
	 *            -1 = 기타 오류 <br>
	 *            0 = 성공 <br>
	 *            998 = 전송 오류 <br>
	 *            999 = 알수없는 오류 <br>
	 *            그외 = 서버에서 전달된 에러코드
	 * @param resultMessage 메시지를 담아서 보내는 객체, 주로 에러시 문자열로 정의된 메시지를 전달
	 * @param result
	 *            반환받은 데이터를 담고있는 객체 <br>
	 *            {@link TransportResult#to(Class)} 로 형변환 가능
	 */
	public abstract void complete(int which, int resultCode, String resultMessage, TransportResult result);

	@Override
	protected void onProgressUpdate(TransportBean... values)
	{
		super.onProgressUpdate(values);
		// Guards against an empty varargs publish. Only the first value is delivered.
		if (values.length > 0)
		{
			TransportBean result = values[0];
			progress(result.getWhich(), result.getResultCode(), result.getResultMsg(), result.getResultObject());
		}
	}

	/**
	 * 작업수행 중 진행상황을 수신하기 위한 추상 클래스 <br>
	 * Result: 불가피하게 Object로 사용, {@link TransportResult} 참고
	 * 
	 * @param which 요청 구분값
	 * @param resultCode 작업의 결과값, 에러코드 <br>
	 *            -1 = 기타 오류 <br>
	 *            0 = 성공 <br>
	 *            998 = 전송 오류 <br>
	 *            999 = 알수없는 오류 <br>
	 *            그외 = 서버에서 전달된 에러코드
	 * @param resultMessage 메시지를 담아서 보내는 객체, 주로 에러시 문자열로 정의된 메시지를 전달
	 * @param resultObject
	 *            반환받은 데이터를 담고있는 객체 <br>
	 *            {@link TransportResult#to(Class)} 로 형변환 가능
	 */
	public abstract void progress(int which, int resultCode, String resultMessage, TransportResult resultObject);

	/* 진행상황을 onProgressUpdate 로 전달 */
	protected void update(TransportBean result)
	{
		publishProgress(result);
	}

	/**
	 * 프로그레스 다이얼로그 표시 후 작업 수행
	 * 
	 * @param params
	 */
	public void call(Object... params)
	{
		// The dialog is shown before execute, so it is up before background work starts. An
		// AsyncTask instance can execute only once, so a second call on the same instance throws.
		progressID = ProgressDialogManager.instance(getContext()).show();
		callWithoutProgress(params);
	}

	/**
	 * 프로그레스 다이얼로그 표시 없이 작업 수행
	 * 
	 * @param params
	 */
	public void callWithoutProgress(Object... params)
	{
		execute(params);
	}

}
