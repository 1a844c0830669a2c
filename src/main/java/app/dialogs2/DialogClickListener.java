/*
 * Handles a dialog button press by switching on kind and casting target to the type that kind
 * expects, so a mismatched pair fails with ClassCastException. Kind 0 requests fine location for a
 * dashboard fragment. Kind 2 submits repairs and dismisses the dialog, and any other kind runs a
 * message dialog's positive action. Kind 1 wipes local profile state: it resolves a storage
 * directory through a chain of fallbacks and deletes its files, clears the sync time, tables,
 * account and default preferences, and then routes to the SyncStatus screen.
 */
package app.dialogs2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import app.ui.ActionCallback;
import app.ui.MessageDialog;

import analytics.SyncStatus;

import androidx.core.app.ActivityCompat;

import ni.StorageDirs;

import uz.ssd.egaz.model.interactor.LocalInteractor;
import uz.ssd.egaz.model.interactor.ProfileInteractor;
import uz.ssd.egaz.presentation.profile.ProfilePresenter;
import uz.ssd.egaz.ui.main.dashboard.DashboardRgsFragment;
import uz.ssd.egaz.ui.profile.ProfileFragment;
import uz.ssd.egaz.ui.repair.RepairFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener
{
    public final int kind;
    public final Object target;

    public DialogClickListener(final int kind, final Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which)
    {
        switch (kind)
        {
            case 0:
            {
                var owner = (DashboardRgsFragment) target;
                // Asks for fine location on the fragment's host activity, and the result comes
                // back to that activity tagged with the fragment's own request code.
                ActivityCompat.requestPermissions(owner.requireActivity(), new String[]{
                        "android.permission.ACCESS_FINE_LOCATION"
                }, owner.getPermissionRequestCode());
                break;
            }

            case 1:
            {
                // The profile's dialog hands its fragment; the RGS dashboard's logout hands the presenter.
                ProfilePresenter profilePresenter = target instanceof ProfilePresenter ? (ProfilePresenter) target : ((ProfileFragment) target).getPresenter();
                ProfileInteractor profileInteractor = profilePresenter.profileInteractor;
                LocalInteractor localInteractor = profileInteractor.local;

                File externalFilesDir = localInteractor.context.getExternalFilesDir(null);
                // File.delete removes the external files directory only if it is empty, and when
                // getExternalFilesDir returns null the concatenation yields the relative name
                // "null".
                new File((externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null) + "").delete();

                Context context = localInteractor.context;
                File externalDir = localInteractor.context.getExternalFilesDir(null);
                String path = (externalDir != null ? externalDir.getAbsolutePath() : null) + "";

                // Resolve the directory through Context.getExternalFilesDir(String) when storage is mounted
                File file;
                if ("mounted".equals(Environment.getExternalStorageState()))
                {
                    try
                    {
                        // This is invoked reflectively with path as the type argument. A null
                        // result falls through to the candidate roots, and any reflection failure
                        // resolves under the external storage root instead.
                        file = (File) Context.class.getMethod("getExternalFilesDir", String.class).invoke(context, path);
                    }
                    catch (NoSuchMethodException | IllegalArgumentException e)
                    {
                        file = StorageDirs.resolveDir(context, Environment.getExternalStorageDirectory(), path);
                    }
                    catch (IllegalAccessException e)
                    {
                        e.printStackTrace();
                        file = StorageDirs.resolveDir(context, Environment.getExternalStorageDirectory(), path);
                    }
                    catch (InvocationTargetException e)
                    {
                        file = StorageDirs.resolveDir(context, Environment.getExternalStorageDirectory(), path);
                        e.printStackTrace();
                    }
                }
                else
                {
                    file = null;
                }

                // Otherwise use the first readable and writable candidate root
                if (file == null)
                {
                    // Checks exactly the first five entries of StorageDirs.PATHS in order, so that
                    // array needs at least five elements.
                    for (int index = 0; index < 5; index++)
                    {
                        File candidate = new File(StorageDirs.PATHS[index]);
                        if (candidate.exists() && candidate.isDirectory() && candidate.canRead() && candidate.canWrite())
                        {
                            file = StorageDirs.resolveDir(context, candidate, path);
                            break;
                        }
                    }
                }

                // A resolved directory that is absent and cannot be created is dropped, so the
                // cache fallback below is used.
                if (file != null && !file.exists() && !file.mkdirs())
                {
                    file = null;
                }

                // Last resort: a directory inside the cache dir
                if (file == null)
                {
                    file = new File(context.getCacheDir() + File.separator + path);
                    file.mkdirs();
                }

                // listFiles returns null for a missing or non-directory path, and the empty array
                // makes the loop run zero times. Only direct children are deleted, and a non-empty
                // subdirectory survives, which also keeps the final file.delete from removing the
                // directory.
                File[] files = file.listFiles();

                for (File child : files != null ? files : new File[0])
                {
                    child.delete();
                }

                file.delete();
                // The sync time is reset to 0 and all local tables and the stored account are
                // cleared before the default preferences, which apply() writes asynchronously.
                profileInteractor.prefs.setLastSyncTime(0);
                profileInteractor.dbLocal.clearAllTables();
                profileInteractor.prefs.setAccount(null);

                PreferenceManager.getDefaultSharedPreferences(profilePresenter.context).edit().clear().apply();

                profilePresenter.router.showScreen(SyncStatus.INSTANCE);
                break;
            }

            case 2:
            {
                var owner = (RepairFragment) target;
                owner.submitRepairs();
                // dialog may be null, so it is dismissed only when present and only after the
                // repairs are submitted.
                if (dialog != null)
                {
                    dialog.dismiss();
                }
                break;
            }

            default:
            {
                // Any kind other than 0 to 2 lands here, so target must be a MessageDialog with a
                // non-null positive action.
                var owner = (MessageDialog) target;
                ActionCallback positiveAction = owner.getPositiveAction();
                positiveAction.apply();
            }
        }
    }
}
