package app.storage;

import android.Manifest;
import android.annotation.SuppressLint;

@SuppressLint("InlinedApi")
public final class StoragePermissions {

    private static final String[] storagePermissions =
            {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };

    /**
     * Get required permissions. "STORAGE" expands to the external storage
     * read and write permissions; any other value is returned on its own.
     *
     * @param permissions permissions The permissions we want
     * @return The permissions that will be requested
     */
    public static String[] permissionsFor(final String permissions) {
        // A null request yields an empty array rather than null, so callers can iterate without
        // checking.
        if (permissions == null) {
            return new String[]{};
        }

        switch (permissions) {

            case "STORAGE":
                // This returns the shared static array, so changes made by a caller affect every
                // later call.
                return storagePermissions;
            default:
                // Any other name is passed through as a one-element array.
                return new String[]{permissions};
        }
    }

}
