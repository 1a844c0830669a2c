/*
 * Click handler shared by two list adapters. The kind field selects which adapter type the stored
 * reference is cast to. The stored position picks the row whose data is passed to that adapter's
 * onItemClick callback.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import yb.Function1;

import zb.Intrinsics;

import app.rgs.balloons.BallonsReturnedAdapter;

public final class IdClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.e adapter;
    public final int position;

    public IdClickListener(RecyclerView.e adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 means an ItemsAdapter; any other value means a BallonsReturnedAdapter, so a kind
        // that does not match the adapter fails with a ClassCastException.
        switch (this.kind) {
            case 0:
                ItemsAdapter itemsAdapter = (ItemsAdapter) this.adapter;
                int itemPosition = this.position;
                Intrinsics.f("this$0", itemsAdapter);
                Function1 onItemClick = itemsAdapter.onItemClick;
                // The position is the one fixed when the listener was built, so it indexes items
                // as they were at that time.
                Object item = itemsAdapter.items.get(itemPosition);
                Intrinsics.e("get(...)", item);
                onItemClick.invoke(item);
                break;
            default:
                BallonsReturnedAdapter ballonsReturnedAdapter = (BallonsReturnedAdapter) this.adapter;
                int balloonPosition = this.position;
                Intrinsics.f("this$0", ballonsReturnedAdapter);
                // Unlike kind 0, only the id of the row's item is passed to the callback, not the
                // item itself.
                ballonsReturnedAdapter.onItemClick.invoke(ballonsReturnedAdapter.items.get(balloonPosition).getId());
                break;
        }

    }
}
