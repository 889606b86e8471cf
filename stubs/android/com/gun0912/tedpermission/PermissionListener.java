// Stand-in for TedPermission's PermissionListener (com.gun0912.tedpermission), in the shape the
// app implements: the served 3.x versions take a List, not an ArrayList, of denied permissions.
package com.gun0912.tedpermission;

import java.util.ArrayList;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
