/*
 * Keeps the device's last coordinates and resolves them in the background to a top-level region
 * code stored in `sido`. `updateSidoCode` saves the coordinates through `update`, then starts an
 * `AsyncTask` unless too many lookups have failed. The task reverse-geocodes through
 * `DaumUtil.coord2Addr`, takes `region_1depth_name` from the first document's address, and maps
 * that name to a `CodeBean` through `CodeDao`. On the UI thread the result replaces `sido`, sets
 * `updated` or counts a failure, and then the listener is told. The context last passed to
 * `instance(...)` is held statically and used by `update` and by the lookup.
 */
package com.calledor.kar.common.manager;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.calledor.kar.common.code.CodeBean;
import com.calledor.kar.common.dao.CodeDao;
import com.calledor.kar.common.utils.DaumUtil;
import com.calledor.kar.common.utils.Logs;
import com.calledor.kar.common.utils.SPUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MyLocationManager {
    private static Context context;

    private static MyLocationManager instance;
    /**
     * Every call replaces the static context, even when the instance already exists, so later
     * saves and lookups use the most recent caller's context; the constructor ignores its
     * argument.
     */
    public static MyLocationManager instance(Context context) {
        MyLocationManager.context = context;
        if (instance == null) {
            instance = new MyLocationManager(context);
        }

        return instance;
    }

    private MyLocationManager(Context context) {

    }

    public interface OnUpdateSidoCodeListener {
        public void onUpdateSidoCode();
    }

    /**
     * Incremented for each lookup that ends with an empty code; once it exceeds 5 (after six
     * failures) no new lookup is started, though coordinates are still saved.
     */
    public int requestCnt = 0;
    public boolean updated = false;
    public CodeBean sido = new CodeBean("","");

    /**
     * Default coordinates used until the first `update` call.
     */
    public double longitude = 126.978401;
    public double latitude = 37.566674;

    public void update(double longitude, double latitude) {
        SPUtil.getInstance().setMyLocation(context, longitude, latitude);
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * The `context` parameter is not read; the lookup uses the static context instead.
     */
    public void updateSidoCode(Context context, double longitude, double latitude, OnUpdateSidoCodeListener listener)
    {
        Log.d("test", "1. updateSidoCode :" + longitude + " ," + latitude);
        update(longitude, latitude);

        // give up after repeated failed lookups
        if(requestCnt > 5)
            return;

        // Longitude and latitude arrive as `params[0]` and `params[1]` and are passed to
        // `coord2Addr` in that order.
        new UpdateSidoCode(listener).execute(longitude, latitude);
    }

    private class UpdateSidoCode extends AsyncTask<Double, Void, CodeBean> {

        private OnUpdateSidoCodeListener listener;

        public UpdateSidoCode(OnUpdateSidoCodeListener listener) {
            this.listener = listener;
        }

        @Override
        protected CodeBean doInBackground(Double... params) {
            JSONObject json = DaumUtil.coord2Addr(params[0], params[1]);
            String address_name = null;

            CodeBean sido = new CodeBean("", "");
            if(json == null) {
                Logs.w("My address is null");
            } else {
                Logs.i("My address : " + json);
                try {
                    // A missing `documents` array or an empty array throws `JSONException`; the
                    // catch leaves `address_name` null, so an empty `CodeBean` is returned.
                    JSONObject address = json.getJSONArray("documents").getJSONObject(0).getJSONObject("address");
                    address_name = address.getString("region_1depth_name");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(json != null && address_name != null) {
                CodeDao codeDao = CodeDao.instance(MyLocationManager.context);
                sido = codeDao.sidoNoByName(address_name, "B");
            }
            return sido;
        }

        @Override
        protected void onPostExecute(CodeBean sido) {
            super.onPostExecute(sido);
            // Replaced even when the lookup failed, so a previously found code is overwritten by
            // the empty one; `updated` is never set back to false.
            MyLocationManager.this.sido = sido;
            if(!"".equals(MyLocationManager.this.sido.getCode())) {
                MyLocationManager.this.updated = true;
            }
            else
                MyLocationManager.this.requestCnt++;
            if(listener != null)
                listener.onUpdateSidoCode();
        }
    }

}
