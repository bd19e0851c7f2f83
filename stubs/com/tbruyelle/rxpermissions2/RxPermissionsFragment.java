// Stand-in for RxPermissions (not served here): a headless fragment that asks Android for permissions and publishes each answer.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

@SuppressWarnings("deprecation")
public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;
    final List<String> pending = new ArrayList<>();
    final PublishSubject<Permission> results = PublishSubject.create();
    private boolean resumed;

    void ask(String[] permissions) {
        for (String p : permissions) pending.add(p);
        if (resumed) send();
    }

    private void send() {
        if (pending.isEmpty()) return;
        requestPermissions(pending.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        send();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) return;
        Activity activity = getActivity();
        List<String> asked = new ArrayList<>(pending);
        pending.clear();
        for (String p : asked) {
            // Ignores grantResults and re-reads each permission from the activity, unlike
            // RxPermissions, which uses the grant results Android passes in.
            boolean granted = activity.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
            results.onNext(new Permission(p, granted, !granted && activity.shouldShowRequestPermissionRationale(p)));
        }
    }
}
