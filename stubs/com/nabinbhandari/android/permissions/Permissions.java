/*
 * Stand-in for the com.nabinbhandari.android permissions library, which is not served here (see
 * README). It asks nothing: it grants when the context already holds every permission, and
 * otherwise reports those it lacks as denied.
 */
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class Permissions {
    public static void check(Context context, String[] permissions, String rationale,
            Object options, PermissionHandler handler) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            handler.onGranted();
        } else {
            handler.onDenied(context, denied);
        }
    }
}
