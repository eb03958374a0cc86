/*
 * Base activity for the app's screens: it sets up analytics and device location, and shows a
 * screen title. onCreate takes the application's default tracker, asks for location permission on
 * Android 6.0 and later, and builds and connects a GoogleApiClient. If the shared
 * MyLocationManager is not yet updated, it also requests a single location fix and passes the
 * coordinates to updateSidoCode. Once the client connects, onConnected runs checkPermissions,
 * which either asks for fine location or goes straight to getMyLocation. getMyLocation starts
 * 3-second high-accuracy updates and checks the device location settings; a settings dialog that
 * ends in RESULT_OK runs getMyLocation again through onActivityResult. onDestroy removes the
 * updates and disconnects the client.
 */
package com.calledor.kar.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.calledor.kar.R;
import com.calledor.kar.common.manager.MyLocationManager;
import com.calledor.kar.common.manager.ProgressDialogManager;
import com.calledor.kar.common.provider.SingleShotLocationProvider;
import com.calledor.kar.ui.application.KARApplication;
import com.calledor.kar.ui.dialogs.DialogCustom;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.ArrayList;
import java.util.List;

import ra.genius.query.android.app.GActivity;

/**
 * Common Activity.
 *
 */
public class AtvCommon extends GActivity implements GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks, LocationListener {
    /**
     * Null until onCreate fills it from KARApplication; onStart sends a screen view only when it
     * is set.
     */
    protected Tracker tracker = null;
    //권한 요청시 onRequestPermissionsResult, onActivityResult 에서 결과값에 사용 될 코드들
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 2;
    /**
     * Passed to startResolutionForResult in getMyLocation and matched again in onActivityResult.
     */
    private static final int REQUEST_CHECK_SETTINGS_GPS = 0x1;


    //위치정보 권한 필요 퍼미션 코드
    private static final int REQ_PERMCOMMON_GPS = 1974;


    /**
     * Starts as the result of getLastLocation, which can be null, and is replaced by each
     * onLocationChanged.
     */
    private Location mylocation;
    /**
     * Assigned by setUpGClient in onCreate; getMyLocation does nothing while it is null or not yet
     * connected.
     */
    private GoogleApiClient googleApiClient;



    /**
     * The dialog that leftListener dismisses after showing its toast.
     */
    private DialogCustom mCustomDialog;

    /**
     * Starts empty, so onResume writes an empty title until a subclass calls setTopTitle.
     */
    private String title = "";



    //왼쪽버튼 이벤트
    private View.OnClickListener leftListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Toast.makeText(getApplicationContext(), "왼쪽버튼 클릭", Toast.LENGTH_SHORT).show();
            mCustomDialog.dismiss();
        }
    };
    //오른쪽 버튼 이벤트
    private View.OnClickListener rightListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Toast.makeText(getApplicationContext(), "오른쪽버튼 클릭", Toast.LENGTH_SHORT).show();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // A fresh instance always has a null tracker here; the check keeps any tracker that is
        // already set.
        if(tracker == null) {

            // The cast only works when the manifest's application class is KARApplication.
            KARApplication application = (KARApplication) getApplication();
            tracker = application.getDefaultTracker();
        }

        // 권한 요청 팝업 - 안드로이드 6.0 이상에서만 작동
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request is made only when neither fine nor coarse location is granted. With
            // coarse alone granted no dialog appears here, but checkPermissions, which looks only
            // at fine location, asks again once the client connects.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The answer returns to onRequestPermissionsResult under REQ_PERMCOMMON_GPS.
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, REQ_PERMCOMMON_GPS);
            }
        }

        // Built whatever the permission state is; its asynchronous connection ends in onConnected
        // or onConnectionFailed.
        setUpGClient();



        // Once the shared manager reports updated, later screens skip the one-shot request.
        if(!MyLocationManager.instance(AtvCommon.this).updated) {
            SingleShotLocationProvider.requestSingleUpdate(AtvCommon.this, new SingleShotLocationProvider.LocationCallback() {
                @Override
                public void onNewLocationAvailable(SingleShotLocationProvider.GPSCoordinates location) {
                    Log.d("test","위치정보 수신" + location.longitude + " , "+ location.latitude );
                    // Longitude is passed before latitude, with null as the last argument.
                    MyLocationManager.instance(AtvCommon.this).updateSidoCode(AtvCommon.this, location.longitude , location.latitude,null);
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (tracker != null) {
            // Sent on every onStart, so each return to the screen counts as another screen view.
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The location updates and the client that getMyLocation and setUpGClient started end
        // with the screen.
        if (googleApiClient != null) {
            // Removing updates needs a connected client, so it is skipped otherwise; disconnect
            // runs in either state.
            if (googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            }
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Layouts without a topTitle view return null and are left alone; otherwise the stored
        // title is shown again on each resume.
        TextView tv = (TextView) findViewById(R.id.topTitle);
        if (tv != null) {
            tv.setText(title);
        }
        
        
    }


    @Override
    protected void onPause() {
        super.onPause();
        ProgressDialogManager.instance(this).clear();
    }

    /**
     * Stores the title and shows it in R.id.topTitle at once, so a later change (AtvMapView's
     * toggle) shows too; onResume shows it again.
     */
    protected void setTopTitle(String title) {
        this.title = title;
        // Same null tolerance as onResume, for layouts without a topTitle view.
        TextView tv = (TextView) findViewById(R.id.topTitle);
        if (tv != null) tv.setText(title);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQ_PERMCOMMON_GPS: {
                // Only grantResults[0] is read, which is fine location in the order requested in
                // onCreate. Coarse location alone therefore counts as a denial and shows the
                // toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getMyLocation();
                } else {
                    Toast.makeText(this, "위치정보 권한요청을 거부했습니다.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // The request made by checkPermissions; a denial here is silent.
            case REQUEST_ID_MULTIPLE_PERMISSIONS: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getMyLocation();
                }
                return;
            }
        }
    }


    /**
     * Each call builds and connects a new client, replacing the previous reference; onDestroy
     * disconnects it.
     */
    private synchronized void setUpGClient() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();
    }

    private void getMyLocation() {
        // Returns silently unless the client exists, is connected and fine location is granted.
        // Callers are onConnected, the permission results and a successful settings dialog.
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {

                if ( ContextCompat.checkSelfPermission( this, Manifest.permission.ACCESS_FINE_LOCATION ) == PackageManager.PERMISSION_GRANTED ) {
                    mylocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                    LocationRequest locationRequest = new LocationRequest();
                    // Interval and fastest interval are both 3000 ms, so fixes arrive at most
                    // about every 3 seconds.
                    locationRequest.setInterval(3000);
                    locationRequest.setFastestInterval(3000);
                    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
                    // With setAlwaysShow(true) the settings dialog is offered without a "never"
                    // choice.
                    builder.setAlwaysShow(true);
                    // Updates start before the settings check answers and are delivered to
                    // onLocationChanged.
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
                    PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient,
                            builder.build());
                    result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

                        @Override
                        public void onResult(LocationSettingsResult result) {
                            final Status status = result.getStatus();
                            // Only RESOLUTION_REQUIRED leads to any action; SUCCESS and
                            // SETTINGS_CHANGE_UNAVAILABLE leave the running updates as they are.
                            switch (status.getStatusCode()) {
                                case LocationSettingsStatusCodes.SUCCESS:
                                    break;
                                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                    try {
                                        // Show the dialog by calling startResolutionForResult(),
                                        // and check the result in onActivityResult().
                                        status.startResolutionForResult(AtvCommon.this, REQUEST_CHECK_SETTINGS_GPS);
                                    } catch (IntentSender.SendIntentException e) {
                                        // The failure is only logged, and no dialog is shown.
                                        Log.d("error","===>" + e);
                                    }
                                    break;
                                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                    break;
                            }
                        }
                    });
                }

            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the settings-dialog request is handled. RESULT_OK runs getMyLocation again, which
        // reads the last location once more and requests updates again; a cancel does nothing.
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS_GPS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        getMyLocation();
                        break;
                    case Activity.RESULT_CANCELED:
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Reached after connect() in setUpGClient succeeds.
        checkPermissions();
    }

    private void checkPermissions() {
        // Only fine location is checked, so a coarse-only grant still leads to a permission
        // request.
        int permissionLocation = ContextCompat.checkSelfPermission( this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add( Manifest.permission.ACCESS_FINE_LOCATION);
            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            }
        } else {
            getMyLocation();
        }
    }


    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onLocationChanged(Location loc) {
        // Only the field is updated; the coordinates are not passed on from here.
        mylocation = loc;
        if (mylocation != null) {
            Double latitude = mylocation.getLatitude();
            Double longitude = mylocation.getLongitude();
        }
    }

}
