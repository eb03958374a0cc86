package com.calledor.kar.common.net.thrift;

import com.calledor.kar.common.utils.Logs;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransportException;
import org.apache.thrift.transport.layered.TFramedTransport;

import thrift.gen.javacode.ThriftService;
import thrift.gen.javacode.ThriftServiceException;

/**
 * Thrift 요청을 수행하기 위한 클래스 <br>
 * 요청이 필요한 쓰레드나 태스크에서 사용하여야함 <br>
 * 
 */
public abstract class FramedTransport
{
	/**
	 * thrift 서버에 요청한다. <br>
	 * 해당 함수 호출 시 쓰레드는 블록된다.
	 * 
	 * @param params
	 *            전송할 객체 <br>
	 *            Thrift 객체만 가능 <br>
	 * @return 요청 결과값, 요청 이후 동작 판단하기 위함
	 */
	public TransportBean call(Object... params)
	{
		// After the try, this holds whatever transaction returned. It is replaced with a fresh
		// bean whenever an exception occurs.
		TransportBean transportResult = null;
		TFramedTransport transport = null;
		
		try
		{
			/* 서버 접근 - 소켓트랜스포트(->Thrift 프로토콜) - TCompactProtocol(->Thrift 직렬화/역직렬화) - Client(->서버대기 객체) */
			TSocket socket = new TSocket("thrift.service.example", 4531);
			// Socket read timeout in milliseconds: 1000 × 15 = 15000, i.e. 15 seconds.
			socket.setTimeout(1000 * 15);
			// Framed transport with compact protocol. The server must use the same framing and
			// protocol or calls fail.
			transport = new TFramedTransport(socket);
			TCompactProtocol protocol = new TCompactProtocol(transport);
			ThriftService.Client client = new ThriftService.Client(protocol);

			// open() is inside the try so connection failures also end up as a result code instead
			// of propagating.
			transport.open();
			transportResult = transaction(client, params);
		}
		catch (Exception exp)
		{
			Logs.e("***************Exception***************");
			Logs.e(exp);
			
			transportResult = new TransportBean();
			// 오류처리
			if (exp instanceof ThriftServiceException)
			{
                transportResult.setResultCode(((ThriftServiceException) exp).getEcode());
                transportResult.setResultMsg(exp.getMessage());
			}
			else if (exp instanceof TApplicationException) transportResult.setResultCode(AsyncCall.Result.UNKNOWN_RESULT);
			else if (exp instanceof TTransportException) transportResult.setResultCode(AsyncCall.Result.SERVICE_ERROR);
			else transportResult.setResultCode(AsyncCall.Result.NETWORK_ERROR);

		}
		finally
		{
			// Always runs, so every call closes its socket whether it succeeded or failed.
			if (transport != null) transport.close();
		}
		return transportResult;
	}

	/**
	 * Thrift 오픈 후 데이터를 전송할 함수들을 정의한다.
	 * 
	 * @param client
	 *            열려있는 클라이언트 객체
	 * @param params
	 *            필요한 매개변수들
	 * @return 메소드 실행 결과
	 * @throws Exception
	 *             통신 시 발생할 수 있는 모든 트랜스 예외
	 */
	protected abstract TransportBean transaction(ThriftService.Client client, Object... params) throws Exception;

	/**
	 * 진행사항 업데이트 <br>
	 * 먼저 {@link TransportBean} 객체 생성 후 반환받은 데이터를 담아서 전송
	 * 
	 * @param transport
	 */
	protected abstract void update(TransportBean transport);

}
