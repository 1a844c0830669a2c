/*
 * Inflates fragment_subscriber and keeps its toolbar, code field and three buttons as final fields
 * found once by id, so the screen does no further lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;

import uz.ssd.egaz.R;

/**
 * The views of fragment_subscriber (SubscriberFragment); root is the LinearLayout.
 */
public final class FragmentSubscriberBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final AppCompatEditText etClientId;
    public final AppCompatImageButton btnOpenScanner;
    public final AppCompatButton btnNfc;
    public final AppCompatButton btnContinue;

    /**
     * The cast throws ClassCastException unless the view passed in is a LinearLayout.
     */
    private FragmentSubscriberBinding(View root) {
        this.root = (LinearLayout) root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.etClientId = root.findViewById(R.id.etClientId);
        this.btnOpenScanner = root.findViewById(R.id.btnOpenScanner);
        this.btnNfc = root.findViewById(R.id.btnNfc);
        this.btnContinue = root.findViewById(R.id.btnContinue);
    }

    /**
     * With attach true, LayoutInflater returns the parent rather than the new layout, so the cast
     * and every lookup then run on the parent; passing false keeps root the layout itself.
     */
    public static FragmentSubscriberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentSubscriberBinding(inflater.inflate(R.layout.fragment_subscriber, parent, attach));
    }
}
