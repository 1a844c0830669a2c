/*
 * Inflates fragment_subscriber_detail and finds the subscriber card's texts, buttons, containers
 * and state views once by id. The content, error view and two progress views are separate fields,
 * so the screen chooses which state to show by setting each one's visibility.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import uz.ssd.egaz.R;

/**
 * The views of fragment_subscriber_detail (SubscriberInfoFragment); emptyView is the included
 * layout_error_state, fullscreenProgressView the included layout_progress_state.
 */
public final class SubscriberDetailBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final ScrollView contentLayout;
    /**
     * Twelve TextView fields share this one declaration; each is assigned separately in the
     * constructor.
     */
    public final TextView tvName, tvStatus, tvPhoneNumber, tvNeighborhood, tvAddress, tvQtyLives, tvDeposit,
            labelLastReal, tvLastReal, labelLastPaid, tvLastPaid, labelCanGiveBalloon;
    public final AppCompatButton btnDetail, btnContinue;
    public final LinearLayout accountContainer, balloonContainer;
    public final View emptyView;
    /**
     * Wrapped in Progress rather than kept as a bare View, so callers reach the included layout
     * through fullscreenProgressView.root.
     */
    public final Progress fullscreenProgressView;
    public final ProgressBar buttonProgress;

    /** The included progress layout. */
    public static final class Progress {
        public final View root;

        public Progress(View root) {
            this.root = root;
        }
    }

    /**
     * The cast throws ClassCastException unless the inflated top view is a LinearLayout; ids not
     * found leave null fields.
     */
    private SubscriberDetailBinding(View root) {
        this.root = (LinearLayout) root;
        toolbar = root.findViewById(R.id.toolbar);
        contentLayout = root.findViewById(R.id.contentLayout);
        tvName = root.findViewById(R.id.tvName);
        tvStatus = root.findViewById(R.id.tvStatus);
        tvPhoneNumber = root.findViewById(R.id.tvPhoneNumber);
        tvNeighborhood = root.findViewById(R.id.tvNeighborhood);
        tvAddress = root.findViewById(R.id.tvAddress);
        tvQtyLives = root.findViewById(R.id.tvQtyLives);
        tvDeposit = root.findViewById(R.id.tvDeposit);
        labelLastReal = root.findViewById(R.id.labelLastReal);
        tvLastReal = root.findViewById(R.id.tvLastReal);
        labelLastPaid = root.findViewById(R.id.labelLastPaid);
        tvLastPaid = root.findViewById(R.id.tvLastPaid);
        labelCanGiveBalloon = root.findViewById(R.id.labelCanGiveBalloon);
        btnDetail = root.findViewById(R.id.btnDetail);
        btnContinue = root.findViewById(R.id.btnContinue);
        accountContainer = root.findViewById(R.id.accountContainer);
        balloonContainer = root.findViewById(R.id.balloonContainer);
        emptyView = root.findViewById(R.id.emptyView);
        // Progress is created even when the lookup finds nothing, so fullscreenProgressView is
        // never null but its root can be.
        fullscreenProgressView = new Progress(root.findViewById(R.id.fullscreenProgressView));
        buttonProgress = root.findViewById(R.id.buttonProgress);
    }

    /**
     * With attach true, LayoutInflater returns the parent, so the cast and all lookups run on the
     * parent instead of the detail layout.
     */
    public static SubscriberDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new SubscriberDetailBinding(inflater.inflate(R.layout.fragment_subscriber_detail, parent, attach));
    }
}
