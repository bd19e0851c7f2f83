// Stand-in for RxPermissions (not served here): asks Android for permissions and emits the answers as Rx streams.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.observables.ConnectableObservable;

@SuppressWarnings("deprecation")
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public RxPermissions(Fragment fragment) {
        this(fragment.requireActivity());
    }

    public boolean isGranted(String permission) {
        // No Android version check here; RxPermissions counts every permission as granted below
        // Android 6.
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RxPermissionsFragment fragment() {
        FragmentManager fm = activity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
        return fragment;
    }

    /** One Permission per name: those already held at once, then the answers for those asked for. */
    public Observable<Permission> requestEach(String... permissions) {
        // With no names this gives an empty stream, so request emits true; RxPermissions throws
        // IllegalArgumentException instead.
        return Observable.defer(() -> {
            List<Permission> held = new ArrayList<>();
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (isGranted(p)) held.add(new Permission(p, true, false));
                else missing.add(p);
            }
            Observable<Permission> asked = Observable.empty();
            if (!missing.isEmpty()) {
                RxPermissionsFragment fragment = fragment();
                ConnectableObservable<Permission> answers =
                        fragment.results.filter(r -> missing.contains(r.name)).take(missing.size()).replay();
                answers.connect();
                fragment.ask(missing.toArray(new String[0]));
                asked = answers;
            }
            // Held permissions come first, then answers in arrival order; RxPermissions keeps the
            // order the names were given in.
            return Observable.concat(Observable.fromIterable(held), asked);
        });
    }

    /** One Permission for all the names: granted when each is, a rationale when any has one. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            boolean granted = true, rationale = false;
            for (Permission p : list) {
                granted &= p.granted;
                rationale |= p.shouldShowRequestPermissionRationale;
            }
            return new Permission(String.join(", ", permissions), granted, rationale);
        }).toObservable();
    }

    /** true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            for (Permission p : list) {
                if (!p.granted) return false;
            }
            return true;
        }).toObservable();
    }

    public Observable<Boolean> request(List<String> permissions) {
        return request(permissions.toArray(new String[0]));
    }

}
