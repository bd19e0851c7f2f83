/*
 * Gets a device location for mini programs and turns a reverse-geocoded result into an
 * MPAddressInfo. requestLocation first checks that location services are on and that both location
 * permissions are held. It then asks the network provider, or GPS when network is off, for one
 * update on the main looper; the other outcomes end in a LocationCallback call such as
 * onLocation(null), onServiceClose or onNoPermission. The dialog and settings helpers let the user
 * turn the service on or grant permission, and report null where no fix follows. toAddressInfo
 * builds the readable address text from the shared lastAddress field, which requestLocation clears
 * before each new fix.
 */
package net.dravator.miniprogram;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.dravator.miniprogram.beans.MPAddressInfo;

import com.dravator.basic.common.utils.ChoiceDialogListener;
import com.dravator.basic.main.fragment.DialogClickDispatcher;
import com.dravator.basic.subscribe.fragment.ActionClickListener;
import com.dravator.basic.subscribe.fragment.DelegatingClickListener;

/**
 * There is one shared instance, so lastAddress is state shared by requestLocation and
 * toAddressInfo for every caller.
 */
public final class LocationHelper {

    /** Singleton instance for geolocation features. */
    public static final LocationHelper instance = new LocationHelper();

    /**
     * Address of the current location request; cleared when a new request starts.
     * Used for stripping duplicated prefixes in street address parsing.
     */
    public Address lastAddress;

    /** Shows a dialog asking the user to enable location services. */
    public static void showOpenLocationDialog(final Context context, final LocationCallback callback) {
        // Any other context gets no dialog, and no location.
        if (!(context instanceof AppCompatActivity)) {
            callback.onLocation(null);
            return;
        }
        // Title, message and button labels travel in the arguments Bundle. The two click listeners
        // are handed over through static fields of ConfirmDialogFragment, so they are assigned
        // before the fragment is created and shown.
        Bundle args = new Bundle();
        args.putString("title", "温馨提示");
        args.putString("message", "检测到您未打开地理位置权限，为了给您提供更精准的服务，请前往开启。");
        ConfirmDialogFragment.positiveListener =
            new DelegatingClickListener(6, (AppCompatActivity) context, callback);
        args.putString("positiveText", "设置");
        ConfirmDialogFragment.negativeListener =
            new ActionClickListener(14, callback);
        args.putString("negativeText", "取消");
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        fragment.setArguments(args);
        fragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "OpenLocationDialog");
    }

    /**
     * Requests a one-shot geolocation fix, checking permissions first.
     * When location services are off and accessType is "1", reports the closed
     * service unless the stored disable date is today.
     */
    public void requestLocation(Context context, String accessType, LocationCallback callback) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Without a LocationManager nothing can be asked, so the callback gets null.
        if (locationManager == null) {
            callback.onLocation(null);
            return;
        }

        // When the service is off, accessType and the day stored under KEY_DISABLE_LOCATION_DATE
        // decide whether the user is told the service is closed.
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            // PrefsHelper fills prefs lazily, so it is set up here before the read.
            if (PrefsHelper.prefs == null) {
                PrefsHelper.initPrefs(context);
            }
            // A missing key reads as 0, the epoch, which is never today. Example: accessType "1"
            // with a stored time from yesterday, or with none, gives onServiceClose; a time from
            // today, or accessType "0", gives onLocation(null).
            long disableDate = PrefsHelper.prefs.getLong("KEY_DISABLE_LOCATION_DATE", 0L);
            if (TextUtils.equals("1", accessType) && !DateUtils.isToday(disableDate)) {
                callback.onServiceClose(context, callback);
            } else {
                callback.onLocation(null);
            }
            return;
        }

        // Both fine and coarse permission must be granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Cleared before the new request so that a later toAddressInfo does not build its text
            // from the previous fix.
            lastAddress = null;
            // getProviders(true) lists only enabled providers; the network provider wins over GPS
            // when both are on.
            List<String> providers = locationManager.getProviders(true);
            String provider;
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            } else {
                // When neither the network nor the GPS provider is enabled, there is no location.
                callback.onLocation(null);
                return;
            }
            // One update only, delivered on the main looper to an OneShotLocationListener that
            // gets this helper, the callback and the context.
            locationManager.requestSingleUpdate(
                provider, new OneShotLocationListener(this, callback, context), Looper.getMainLooper());
        } else {
            // If either permission is missing, the caller gets onNoPermission rather than a null
            // location.
            callback.onNoPermission();
        }
    }

    /** Reports that no location is available. */
    public static void skipLocation(LocationCallback callback, View view) {
        callback.onLocation(null);
    }

    /** Shows a dialog prompting the user to grant location permission. */
    public static void showPermissionDialog(Context context) {
        // The dialog ignores back presses and outside taps, so the user has to pick one of the two
        // buttons.
        new AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("温馨提示")
            .setMessage("检测到您未打开地理位置权限，请前往开启")
            .setPositiveButton(
                "设置",
                new ChoiceDialogListener(5, context))
            .setNegativeButton(
                "取消",
                new DialogClickDispatcher(2))
            .create().show();
    }

    /** Converts a reverse-geocoded {@link Address} to {@link MPAddressInfo}. */
    public final MPAddressInfo toAddressInfo(Address address) {
        String district;
        // A null address gives null, not an empty MPAddressInfo.
        if (address == null) {
            return null;
        }
        var info = new MPAddressInfo();
        // The structured fields come from the address argument, while the combined address text
        // below is built from lastAddress.
        info.setLatitude(address.getLatitude());
        info.setLongitude(address.getLongitude());
        info.setCountry(address.getCountryName());
        info.setProvince(address.getAdminArea());
        info.setCity(address.getLocality());
        info.setDistrict(address.getSubLocality());
        info.setStreet(address.getThoroughfare());
        info.setStreetNum(address.getSubThoroughfare());

        // Each part falls back to "" when lastAddress is null, so the address text is then empty.
        String adminArea = lastAddress == null ? "" : lastAddress.getAdminArea();
        if (lastAddress == null) {
            district = "";
        } else {
            // The second part is the city level: the locality when a sub-locality exists,
            // otherwise the sub-admin area.
            district = lastAddress.getSubLocality() == null ? lastAddress.getSubAdminArea() : lastAddress.getLocality();
        }
        // The third part is the district level: the sub-locality, or the locality when there is no
        // sub-locality. Example: admin P, locality C, sub-locality D gives P, C, D; with no
        // sub-locality it gives P, then the sub-admin area, then C.
        String district2 = lastAddress == null ? "" : lastAddress.getSubLocality() == null ? lastAddress.getLocality() : lastAddress.getSubLocality();

        String streetLine;
        if (lastAddress != null) {
            streetLine = resolveStreetLine();
        } else {
            streetLine = null;
        }
        // Objects.toString turns each null part into "", so a missing field is skipped instead of
        // printing null. Example: P + C + D + "Road 1".
        info.setAddress(Objects.toString(adminArea, "") + Objects.toString(district, "")
                + Objects.toString(district2, "") + Objects.toString(streetLine, ""));
        info.setPoiName(address.getFeatureName());

        // getMaxAddressLineIndex is -1 when there are no lines, so the map is then left empty; its
        // keys are the line indexes.
        var addressLines = new HashMap<Integer, String>();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            addressLines.put(i, address.getAddressLine(i));
        }
        info.setmAddressLines(addressLines);
        return info;
    }

    /** Resolves the street address line of {@link #lastAddress} by stripping duplicated prefixes. */
    private String resolveStreetLine() {
        // getAddressLine returns null for an index past the last line, so line1 and line2 may be
        // null.
        String line0 = lastAddress.getAddressLine(0);
        String line1 = lastAddress.getAddressLine(1);
        String line2 = lastAddress.getAddressLine(2);

        String country = lastAddress == null ? "" : lastAddress.getCountryName();
        String admin = lastAddress == null ? "" : lastAddress.getAdminArea();

        // With no admin area there is no prefix to test, so the first line is used as is.
        if (admin == null) return line0;

        String result;
        // An empty first line falls back to the feature name.
        if (TextUtils.isEmpty(line0)) {
            result = lastAddress.getFeatureName();
        } else if (!TextUtils.isEmpty(line0) && (country == null || !line0.startsWith(country)) && !line0.startsWith(admin)) {
            result = line0;
        } else if (TextUtils.isEmpty(line1)) {
            String stripped = lastAddress == null ? "" : lastAddress.getAdminArea();
            String original = line0;
            if (stripped != null && original.startsWith(stripped)) {
                original = original.substring(stripped.length());
            }
            // If the admin area was not a prefix, because the line began with the country instead,
            // the line comes back unchanged.
            if (TextUtils.equals(line0, original)) {
                return original;
            }
            // The city prefix follows the same rule as in toAddressInfo: the locality when a
            // sub-locality exists, otherwise the sub-admin area.
            stripped = lastAddress == null ? "" : lastAddress.getSubLocality() == null
                    ? lastAddress.getSubAdminArea() : lastAddress.getLocality();
            String original2 = original;
            if (stripped != null && original.startsWith(stripped)) {
                original2 = original.substring(stripped.length());
            }
            if (TextUtils.equals(original, original2)) {
                return original2;
            }
            // The district prefix is the sub-locality, or the locality when there is none.
            String district = lastAddress == null ? "" : lastAddress.getSubLocality() == null
                    ? lastAddress.getLocality() : lastAddress.getSubLocality();
            String original3 = original2;
            if (district != null && original2.startsWith(district)) {
                original3 = original2.substring(district.length());
            }
            if (TextUtils.equals(original2, original3)) {
                return original3;
            }
            result = original3;
        } else if ((country == null || !line1.startsWith(country)) && !line1.startsWith(admin)) {
            result = line1;
        } else if (!TextUtils.isEmpty(line2)) {
            result = line2;
        } else {
            // The second line carries the region prefix and there is no third line, so the first
            // line is stripped in the same three steps as above.
            String stripped = lastAddress == null ? "" : lastAddress.getAdminArea();
            String original = line0;
            if (stripped != null && original.startsWith(stripped)) {
                original = original.substring(stripped.length());
            }
            if (TextUtils.equals(line0, original)) {
                return original;
            }
            stripped = lastAddress == null ? "" : lastAddress.getSubLocality() == null
                    ? lastAddress.getSubAdminArea() : lastAddress.getLocality();
            String original2 = original;
            if (stripped != null && original.startsWith(stripped)) {
                original2 = original.substring(stripped.length());
            }
            if (TextUtils.equals(original, original2)) {
                return original2;
            }
            String district = lastAddress == null ? "" : lastAddress.getSubLocality() == null
                    ? lastAddress.getLocality() : lastAddress.getSubLocality();
            String original3 = original2;
            if (district != null && original2.startsWith(district)) {
                original3 = original2.substring(district.length());
            }
            if (TextUtils.equals(original2, original3)) {
                return original3;
            }
            result = original3;
        }
        return result;
    }

    /** Reverse-geocodes the given coordinates to an {@link Address}. */
    public static Address reverseGeocode(Context context, double lat, double lng) {
        // Any geocoder failure, such as an IOException from the lookup or an
        // IllegalArgumentException for out-of-range coordinates, is caught below and gives null.
        var geocoder = new Geocoder(context);
        try {
            // Up to three results are requested, but only the first is checked and returned.
            var addresses = geocoder.getFromLocation(lat, lng, 3);
            if (addresses != null && addresses.size() > 0) {
                var addr = addresses.get(0);
                // The first result is kept only if at least one of admin area, sub-admin area,
                // locality or sub-locality is non-empty.
                if (!TextUtils.isEmpty(addr.getAdminArea())
                        || !TextUtils.isEmpty(addr.getSubAdminArea())
                        || !TextUtils.isEmpty(addr.getLocality())
                        || !TextUtils.isEmpty(addr.getSubLocality())) {
                    return addr;
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Opens the system location settings and reports no location. */
    public static void openLocationSettings(Context context, LocationCallback callback, View view) {
        // The callback gets null at once, without waiting for the user to come back from settings,
        // so turning the service on there does not resume this request.
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        callback.onLocation(null);
    }

    /** Opens the system app details settings page. */
    public static void openAppSettings(Context context, DialogInterface dialog, int which) {
        try {
            // The package: URI points the settings screen at this app's own details page.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** No-op dialog click handler. */
    public static void doNothing(DialogInterface dialog, int which) {
    }
}
