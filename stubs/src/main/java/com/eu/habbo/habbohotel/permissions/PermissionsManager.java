// Stand-in for the emulator's permissions.
package com.eu.habbo.habbohotel.permissions;

public class PermissionsManager {
    public void reload() {
        // the stand-in checks no permissions, so there is nothing to reload
    }
}
