package balloons.ui;

import android.view.View;

/** A ListDialog row's click: the listener gets the row's position, then the dialog closes. */
public final class ItemClickHandler implements View.OnClickListener {
    private final BalloonListAdapter adapter;
    private final int position;

    public ItemClickHandler(BalloonListAdapter adapter, View row, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!adapter.enabled) return;
        if (adapter.listener != null) adapter.listener.onItemClick(position);
        adapter.dialog.dismiss();
    }
}
