/*
 * Inflates fragment_subscriber_check and looks up each named view once by id, keeping the views in
 * public final fields. inflate is the only way to build the class, because the constructor is
 * private. The constructor casts the inflated root to LinearLayout, so a layout with a different
 * root type fails with ClassCastException. The full-screen progress include is wrapped in
 * app.binding.SubscriberDetailBinding.Progress.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import uz.ssd.egaz.R;

/**
 * The views of fragment_subscriber_check (SubscriberCheckFragment): those of
 * fragment_subscriber_detail without the continue button.
 */
public final class FragmentSubscriberCheckBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final ScrollView contentLayout;
    public final TextView tvName, tvStatus, tvPhoneNumber, tvNeighborhood, tvAddress, tvQtyLives, tvDeposit,
            labelLastReal, tvLastReal, labelLastPaid, tvLastPaid;
    public final AppCompatButton btnDetail;
    public final LinearLayout accountContainer, balloonContainer;
    public final View emptyView;
    public final app.binding.SubscriberDetailBinding.Progress fullscreenProgressView;

    private FragmentSubscriberCheckBinding(View root) {
        // When attach is true, LayoutInflater.inflate returns the parent rather than the inflated
        // layout, so this cast and every lookup below then act on the parent.
        this.root = (LinearLayout) root;
        // findViewById returns null for an id that the layout does not contain, and none of these
        // lookups is checked, so such a field stays null.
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
        btnDetail = root.findViewById(R.id.btnDetail);
        accountContainer = root.findViewById(R.id.accountContainer);
        balloonContainer = root.findViewById(R.id.balloonContainer);
        emptyView = root.findViewById(R.id.emptyView);
        // The lookup result goes to the Progress wrapper unchecked, as it is returned.
        fullscreenProgressView = new app.binding.SubscriberDetailBinding.Progress(root.findViewById(R.id.fullscreenProgressView));
    }

    /**
     * attach is passed straight to LayoutInflater. Pass false when the fragment returns the view
     * from onCreateView and lets the framework attach it.
     */
    public static FragmentSubscriberCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentSubscriberCheckBinding(inflater.inflate(R.layout.fragment_subscriber_check, parent, attach));
    }
}
