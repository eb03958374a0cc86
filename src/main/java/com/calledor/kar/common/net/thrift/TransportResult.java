package com.calledor.kar.common.net.thrift;

/**
 * Thrift 객체 반환 시 불가피한 이유로 Object 객체를 정의 해야함 <br>
 * 동적 형변환하기 위함
 * 
 */
public class TransportResult
{
	private Object object = null;

	public TransportResult(Object object)
	{
		this.object = object;
	}

	/**
	 * Returns null when the stored object is null or is not of the given type. ClassCastException
	 * is caught.
	 */
	public <T> T to(Class<T> type)
	{
		try
		{
			return type.cast(object);
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	@SuppressWarnings("unchecked")
	public <T> T to()
	{
		try
		{
			// This cast is unchecked, so a wrong type fails at the caller's assignment, outside
			// this try.
			return (T) object;
		}
		catch (Exception e)
		{
			return null;
		}
	}
}
