/*
 * Holds the views of fragment_about_application, each looked up once by id when inflate builds the
 * object. Screens then reach the toolbar, texts, switches, buttons and radio buttons through final
 * fields instead of searching the view tree again. The private constructor leaves inflate as the
 * only way to get an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import uz.ssd.egaz.R;

/**
 * The views of fragment_about_application, shared by the about and update-application screens.
 */
public final class AboutApplicationBinding {
    /**
     * The inflated layout's top view; every other field is found inside it.
     */
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final TextView tvVersion;
    public final TextView tvDate;
    public final TextView versionText;
    public final TextView dateText;
    public final View layoutCheckUpdate;
    public final View layoutOffline;
    public final View layoutScanner;
    public final SwitchCompat workOfflineSwitch;
    public final SwitchCompat darkThemeSwitch;
    public final SwitchCompat retrySwitch;
    public final SwitchCompat cameraSwitch;
    public final SwitchCompat storageSwitch;
    public final SwitchCompat locationSwitch;
    public final Button openSettingsButton;
    public final Button installButton;
    /**
     * The three scanner choices are separate fields, so code that reads the selection checks each
     * button itself.
     */
    public final RadioButton scanner0;
    public final RadioButton scanner3;
    public final RadioButton scannerOther;

    /**
     * Each lookup runs once, here; an id not found under root leaves its field null instead of
     * failing, so a renamed or removed view shows up later as a NullPointerException where the
     * field is used.
     */
    private AboutApplicationBinding(LinearLayout root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        tvVersion = root.findViewById(R.id.tvVersion);
        tvDate = root.findViewById(R.id.tvDate);
        versionText = root.findViewById(R.id.versionText);
        dateText = root.findViewById(R.id.dateText);
        layoutCheckUpdate = root.findViewById(R.id.layoutCheckUpdate);
        layoutOffline = root.findViewById(R.id.layoutOffline);
        layoutScanner = root.findViewById(R.id.layoutScanner);
        workOfflineSwitch = root.findViewById(R.id.workOfflineSwitch);
        darkThemeSwitch = root.findViewById(R.id.darkThemeSwitch);
        retrySwitch = root.findViewById(R.id.retrySwitch);
        cameraSwitch = root.findViewById(R.id.cameraSwitch);
        storageSwitch = root.findViewById(R.id.storageSwitch);
        locationSwitch = root.findViewById(R.id.locationSwitch);
        openSettingsButton = root.findViewById(R.id.openSettingsButton);
        installButton = root.findViewById(R.id.installButton);
        scanner0 = root.findViewById(R.id.scanner0);
        scanner3 = root.findViewById(R.id.scanner3);
        scannerOther = root.findViewById(R.id.scannerOther);
    }

    /**
     * Inflates with attach false, so the caller adds root to the parent itself; the cast throws
     * ClassCastException if the layout's top view is not a LinearLayout.
     */
    public static AboutApplicationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new AboutApplicationBinding(
                (LinearLayout) inflater.inflate(R.layout.fragment_about_application, parent, false));
    }
}
