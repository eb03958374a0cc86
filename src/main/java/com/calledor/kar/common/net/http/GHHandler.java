/*
 * Decodes a JSON response body into a `GBean` and routes it to the subclass callbacks. `decode`
 * stores the parsed object, `returnCode`, `returnMessage`, the `entity` field read according to
 * `mCastType`, and the cookies. Any failure while decoding is stored as the bean's exception, with
 * the raw body under `error`. `handle` sends a null bean, a stored exception or a non-200 status
 * to `fail` with a user-facing message, which it also saves as `errorMessage`. Otherwise it calls
 * `result` with the typed entity, the code, the message and the whole JSON object.
 */
package com.calledor.kar.common.net.http;

import com.calledor.kar.common.Constants;
import com.calledor.kar.common.utils.FormatUtil;
import com.calledor.kar.common.utils.Json;
import com.calledor.kar.common.utils.Logs;

import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.commons.httpclient.Cookie;
import org.json.JSONObject;

import ra.genius.net.GBean;
import ra.genius.net.http.codec.IHttpDecoder;
import ra.genius.net.http.handler.IHttpHandler;

public abstract class GHHandler<T> implements IHttpHandler, IHttpDecoder {

    // 1: entity as JSONObject, 2: entity as JSONArray, otherwise as String
    private int mCastType = 3;

    public GHHandler() {

    }

    /**
     * The type should match `T`; for example, `2` with `T` as `JSONArray`, because `handle` casts
     * the stored entity to `T` unchecked.
     */
    public GHHandler(int type) {
        mCastType = type;
    }

    public abstract GBean fail(GBean result, String msg);

    public abstract GBean result(GBean result, T entity, int code, String msg, JSONObject jsonObject);

    @Override
    public GBean decode(String entity, Cookie[] cookies) {
        try {
            // Only logs the body; re-decoding as UTF-8 does not change what is parsed below.
            Logs.d("GHTTP file 원본", new String(entity.getBytes(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GBean bean = new GBean();
        try {
            // A body that is not a JSON object throws here, and the catch records it. Keys already
            // put stay in the bean.
            JSONObject json = new JSONObject(entity);
            bean.put("responseData", json);
            // `-99999` and `""` are the fallbacks passed to the helper for when the fields are
            // absent.
            bean.put("returnCode", Json.Obj.getInt(json, "returnCode", -99999));
            bean.put("returnMessage", Json.Obj.getString(json, "returnMessage", ""));

            switch (mCastType) {
                case 1:
                    bean.put("entity", Json.Obj.getJSONObject(json, "entity"));
                    break;
                case 2:
                    bean.put("entity", Json.Obj.getJSONArray(json, "entity"));
                    break;
                default:
                    bean.put("entity", Json.Obj.getString(json, "entity"));
                    break;
            }
            Logs.e("GHTTP file 가공", json.toString());
            bean.put("cookies", cookies);
        } catch (Exception e) {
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
            // `ConnectException` is a subclass of `SocketException`, so it must be tested before
            // the `SocketException` branch or it would get that branch's message.
            if (e instanceof ConnectException) {
                msg = "네트워크가 활성화 되지 않았습니다.\n3G/4G 혹은 Wifi를 켜주시기 바랍니다.";

            } else if (e instanceof UnknownHostException) {
                msg = "네트워크가 활성화 되지 않았습니다.\n3G/4G 혹은 Wifi를 켜주시기 바랍니다.";

            } else if (e instanceof SocketException) {
                String emsg = e.getMessage();
                if (emsg.contains("unreachable")) {
                    msg = "네트워크가 활성화 되지 않았습니다.\n3G/4G 혹은 Wifi를 켜주시기 바랍니다.";
                } else {
                    msg = "네트워크가 불안정합니다.";
                }
            } else if (e instanceof SocketTimeoutException) {
                msg = "네트워크가 불안정합니다. 다시 시도해 주세요.";
            } else {
                // In debug builds, the raw body saved by `decode` under `error` is shown when
                // present; otherwise the exception message is shown.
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
        // Only exactly 200 passes; for example, 204 or 302 goes to `fail`.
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
        // These keys are set whenever `decode` completed without an exception, and beans with an
        // exception have already returned above.
        int code = (Integer) bean.get("returnCode");
        String msg = (String) bean.get("returnMessage");
        JSONObject json = (JSONObject) bean.get("responseData");

        // The entity is cast unchecked; if `T` does not match what `mCastType` stored, the
        // `ClassCastException` appears where the subclass uses the entity.
        return result(bean, (T) bean.get("entity"), code, msg, json);
    }

}
