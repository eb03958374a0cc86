/*
 * Entry point for incoming links. It reads target, gid, url and vr_url from the link's query,
 * turns them into extras for AtvMain, starts AtvMain with FLAG_ACTIVITY_CLEAR_TOP and finishes
 * itself.
 */
package com.calledor.kar.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.calledor.kar.common.utils.ActivityUtil;
import com.calledor.kar.common.utils.Logs;

public class AtvBrowsable extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = new Bundle();

        Uri data = getIntent().getData();
        Logs.d("Kakao data : " + data);

        // With no link data, AtvMain is started with empty extras.
        if (data != null) {
            String target = data.getQueryParameter("target");
            String gid = data.getQueryParameter("gid");
            String url = data.getQueryParameter("url");
            String vr_url = data.getQueryParameter("vr_url");

            Logs.i("Kakao Check URL : " + url + " || Check VR URL : " + vr_url);

            // target=agent, as built by AtvAgentInfo's share, routes to the agent screen with the
            // gid. Any other or missing target routes to go_info with the gid and both URLs.
            if ("agent".equals(target)) {
                extras.putString("go", "go_agent_info");
                extras.putString(AtvAgentInfo.EXTRA_GID, gid);
            } else {
                extras.putString("go", "go_info");
                extras.putString("gid", gid);
                extras.putString("check_url", url);
                extras.putString("check_vr_url", vr_url);
            }


        }

        ActivityUtil.go(AtvBrowsable.this, AtvMain.class
                , extras
                , Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
    }
}
