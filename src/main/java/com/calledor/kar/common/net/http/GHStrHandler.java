/*
 * A variant of the JSON handler that keeps the response body as raw text instead of parsing it.
 * `decode` stores the body as both `responseData` and `entity`, a fixed `returnCode` of 1, an
 * empty `returnMessage`, and the cookies. `handle` applies the same failure routing for a null
 * bean, a stored exception or a non-200 status, saving the message as `errorMessage`. Otherwise it
 * hands `result` the raw body as the entity and as the `responseData` object.
 */
package com.calledor.kar.common.net.http;

import com.calledor.kar.common.Constants;
import com.calledor.kar.common.utils.FormatUtil;
import com.calledor.kar.common.utils.Logs;

import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.commons.httpclient.Cookie;

import ra.genius.net.GBean;
import ra.genius.net.http.codec.IHttpDecoder;
import ra.genius.net.http.handler.IHttpHandler;

public abstract class GHStrHandler<T> implements IHttpHandler, IHttpDecoder {
    private int mCastType = 3;

    public GHStrHandler() {

    }

    public GHStrHandler(int type) {
        mCastType = type;
    }

    public abstract GBean fail(GBean result, String msg);

    public abstract GBean result(GBean result, T entity, int code, String msg, Object responseData);

    @Override
    public GBean decode(String entity, Cookie[] cookies) {
        try {
            Logs.d("GHTTP file 원본", new String(entity.getBytes(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GBean bean = new GBean();
        try {
            bean.put("responseData", entity);
            // Because these are constants, `result` always receives code 1 and an empty message
            // for any decoded body, whatever the server sent.
            bean.put("returnCode", 1);
            bean.put("returnMessage", "");

            switch (mCastType) {
                case 1:
                    bean.put("entity", entity);
                    break;
                case 2:
                    bean.put("entity", entity);
                    break;
                default:
                    bean.put("entity", entity);
                    break;
            }
            Logs.e("GHTTP file 가공", entity);
            bean.put("cookies", cookies);
        } catch (Exception e) {
            // Reached only if a put fails; nothing here parses the body.
            bean.putException(e);
            bean.put("error", entity);
        }

        return bean;
    }

    @Override
    @SuppressWarnings("unchecked")
    public GBean handle(GBean bean) {
        if (bean == null) {
            return fail(bean, "관리자에게 문의 바랍니다.");
        }
        Exception e = bean.getException();
        if (e != null) {
            Logs.e("GHTTP GFailedHandler", "통신 에러");
            Logs.e("GHTTP GFailedHandler", "" + e.getMessage());
            String msg = null;
            // `ConnectException` extends `SocketException`, so this test has to come first to keep
            // its own message.
            if (e instanceof ConnectException) {
                msg = "네트워크가 활성화 되지 않았습니다.\n3G/4G 혹은 Wifi를 켜주시기 바랍니다.";

            } else if (e instanceof UnknownHostException) {
                msg = "네트워크가 활성화 되지 않았습니다.\n3G/4G 혹은 Wifi를 켜주시기 바랍니다.";

            } else if (e instanceof SocketException) {
                String emsg = e.getMessage();
                // The text "unreachable" in the socket error is treated like having no network,
                // and any other socket error as an unstable network.
                if (emsg.contains("unreachable")) {
                    msg = "네트워크가 활성화 되지 않았습니다.\n3G/4G 혹은 Wifi를 켜주시기 바랍니다.";
                } else {
                    msg = "네트워크가 불안정합니다.";
                }
            } else if (e instanceof SocketTimeoutException) {
                msg = "네트워크가 불안정합니다. 다시 시도해 주세요.";
            } else {
                // In debug builds, the raw body stored under `error` is shown first, falling back
                // to the exception message.
                if (Constants.DEBUG) {
                    msg = (String) bean.get("error");
                    if (FormatUtil.isNullorEmpty(msg)) {
                        msg = e.getMessage();
                    }
                } else {
                    msg = "관리자에게 문의 바랍니다.";
                }
            }

            bean.put("errorMessage", msg);
            return fail(bean, msg);
        }
        // Any status other than 200 is treated as a failure, even when a body was decoded.
        if (bean.getHttpStatus() != 200) {
            String msg = null;
            if (Constants.DEBUG) {
                msg = "HttpStatus : " + bean.getHttpStatus();
            } else {
                msg = "관리자에게 문의 바랍니다.";
            }
            bean.put("errorMessage", msg);
            Logs.e("GHTTP GFailedHandler", "HttpStatus : " + bean.getHttpStatus());
            return fail(bean, msg);
        }
        // `decode` set these keys whenever no exception was stored, and beans with an exception
        // returned above.
        int code = (Integer) bean.get("returnCode");
        String msg = (String) bean.get("returnMessage");
        Object responseData = bean.get("responseData");

        // The entity is always a `String`, so a subclass declared with any other `T` gets a
        // `ClassCastException` when it uses the entity.
        return result(bean, (T) bean.get("entity"), code, msg, responseData);
    }

}
