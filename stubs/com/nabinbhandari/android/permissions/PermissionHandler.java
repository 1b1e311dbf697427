/*
 * Stand-in for the com.nabinbhandari.android permissions library, which is not served here (see
 * README).
 */
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {
    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {}
}
