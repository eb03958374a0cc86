/*
 * Carries one finished request back to its caller: which tells requests apart, resultCode defaults
 * to AsyncCall.Result.OK and resultMsg to "". The one-argument constructor leaves which at 0.
 * getResultObject builds a new TransportResult around the stored object on every call instead of
 * keeping one.
 */
package com.calledor.kar.common.net.thrift;

/**
 * Thrift 요청 결과: 요청 구분값, 결과 코드({@link AsyncCall.Result}, 또는 서버의 에러코드), 메시지, 반환 객체
 */
public class TransportBean
{
	private int which = 0;
	private int resultCode = AsyncCall.Result.OK;
	private String resultMsg = "";
	private Object resultObject = null;

	public TransportBean()
	{
	}

	/**
	 * 성공(결과 코드 0)한 결과
	 */
	public TransportBean(Object resultObject)
	{
		this.resultObject = resultObject;
	}

	public TransportBean(int which, int resultCode, Object resultObject)
	{
		this.which = which;
		this.resultCode = resultCode;
		this.resultObject = resultObject;
	}

	public int getWhich()
	{
		return which;
	}

	public int getResultCode()
	{
		return resultCode;
	}

	public void setResultCode(int resultCode)
	{
		this.resultCode = resultCode;
	}

	public String getResultMsg()
	{
		return resultMsg;
	}

	public void setResultMsg(String resultMsg)
	{
		this.resultMsg = resultMsg;
	}

	/**
	 * 반환 객체, {@link TransportResult#to(Class)} 로 형변환. 객체가 없어도 null 이 아니다.
	 */
	public TransportResult getResultObject()
	{
		return new TransportResult(resultObject);
	}
}
