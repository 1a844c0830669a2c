package ni;

import android.content.Context;

import java.io.File;

/**
 * Where an app keeps its own files on a storage root, and the usual roots of older devices; the
 * profile's logout (app.dialogs2.DialogClickListener kind 1) falls back to them.
 */
public final class StorageDirs {
    /** External storage roots, in the order the logout tries them. */
    public static final String[] PATHS = {"/storage/sdcard0", "/storage/sdcard1", "/storage/extSdCard", "/mnt/sdcard", "/mnt/extSdCard"};

    /** root/Android/data/(package)/files/path, laid out as Context.getExternalFilesDir lays it out. */
    public static File resolveDir(Context context, File root, String path) {
        return new File(root, "Android/data/" + context.getPackageName() + "/files/" + path);
    }
}
