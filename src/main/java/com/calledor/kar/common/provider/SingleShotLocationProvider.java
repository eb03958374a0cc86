/*
 * Obtains one location fix and hands it to a LocationCallback as GPSCoordinates.
 * requestSingleUpdate first checks location permission. If the network provider is on, it asks
 * LocationManager for a single update with coarse criteria; if only GPS is on, it uses fine
 * criteria. When both are off it answers at once from the last known GPS fix, then the network
 * fix, then fixed coordinates. Every delivery goes through the private callback helper, which
 * skips a null callback.
 */
package com.calledor.kar.common.provider;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * GPS 매니저를 한번만 열어서 값을 읽어올 수 있는 클래스
 * 
 */
public class SingleShotLocationProvider {
	
	private static final int REQ_PERMCOMMON_GPS = 1974;	// Requested permission for GPS.
	private GoogleApiClient googleApiClient;
    
    
    public interface LocationCallback {
        public void onNewLocationAvailable(GPSCoordinates loc);
    }
    
    public static void requestSingleUpdate(final Context context, final LocationCallback callback) {
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Before Android M, permissions are granted at install time, so the check passes; later,
        // either fine or coarse location is enough. Without permission the method returns and the
        // callback is never called.
        final boolean hasPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (!hasPermission) return;

        try {
            // Network is preferred even when GPS is also on. The criteria only state the wanted
            // accuracy, and LocationManager picks a provider that matches them.
            if (isNetworkEnabled)
            {

                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_COARSE);

                // The null looper makes LocationManager deliver the fix on the calling thread's
                // looper, so the caller must run on a thread that has one, such as the main
                // thread.
                locationManager.requestSingleUpdate(criteria, new LocationListener() {
                	
                    @Override
                    public void onLocationChanged(Location location)
                    {
                        SingleShotLocationProvider.callback(callback, location.getLatitude(), location.getLongitude());
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) { }
                    @Override public void onProviderEnabled(String provider) { }
                    @Override public void onProviderDisabled(String provider) { }
                }, null);
            }
            else if (isGPSEnabled)
            {
                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_FINE);

                locationManager.requestSingleUpdate(criteria, new LocationListener() {
                    @Override public void onLocationChanged(Location location)
                    {
                        SingleShotLocationProvider.callback(callback, location.getLatitude(), location.getLongitude());
                    }

                    @Override public void onStatusChanged(String provider, int status, Bundle extras) { }
                    @Override public void onProviderEnabled(String provider) { }
                    @Override public void onProviderDisabled(String provider) { }
                }, null);
            }
            else
            {
                // With both providers off no new fix can arrive, so cached fixes are used and the
                // callback runs synchronously, before this method returns.
                Location lastKnownLocationGPS = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                Location lastKnownLocationNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                if (null == lastKnownLocationGPS)
                    { if (null == lastKnownLocationNetwork) callback(callback, 37.566674, 126.978401); else callback(callback, lastKnownLocationNetwork.getLatitude(), lastKnownLocationNetwork.getLongitude()); }
                else
                    callback(callback, lastKnownLocationGPS.getLatitude(), lastKnownLocationGPS.getLongitude());
            }

        } catch (Exception e) {
            // Any exception is only logged, and the callback is not invoked.
            Log.d("TTM", "Error creating location service: " + e.getMessage());
        }
    }

    private static void callback(LocationCallback callback, double latitude, double longitude)
    { if (null != callback) callback.onNewLocationAvailable(new GPSCoordinates(latitude, longitude)); }


    public static class GPSCoordinates {
        public double longitude = 0;
        public double latitude = 0;

        /**
         * Takes latitude first, although the fields are declared longitude first.
         */
        public GPSCoordinates(double theLatitude, double theLongitude) {
            longitude = theLongitude;
            latitude = theLatitude;
        }
    }
}
