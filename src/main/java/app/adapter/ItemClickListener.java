/*
 * Click handler shared by a ListItemsAdapter and a BalloonHistoryAdapter. The kind chosen at
 * construction decides how the stored adapter reference is cast and which list the stored position
 * indexes. The selected element is then handed to that adapter's onItemClick callback.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import yb.Function1;

import zb.Intrinsics;

import app.rgs.balloons.BalloonHistoryAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.e adapter;
    public final int position;


    public ItemClickListener(RecyclerView.e adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 is the ListItemsAdapter case and every other kind is treated as the history
        // adapter, so a listener must be built with a kind that matches its adapter.
        switch (this.kind) {
            case 0:
                ListItemsAdapter listItemsAdapter = (ListItemsAdapter) this.adapter;
                int itemPosition = this.position;
                Intrinsics.f("this$0", listItemsAdapter);
                Function1 onItemClick = listItemsAdapter.onItemClick;
                // The position was captured when the listener was created and is used unchanged as
                // an index into items.
                Object item = listItemsAdapter.items.get(itemPosition);
                Intrinsics.e("get(...)", item);
                onItemClick.invoke(item);
                break;
            default:
                BalloonHistoryAdapter balloonHistoryAdapter = (BalloonHistoryAdapter) this.adapter;
                int historyPosition = this.position;
                Intrinsics.f("this$0", balloonHistoryAdapter);
                Function1 onHistoryItemClick = balloonHistoryAdapter.onItemClick;
                // For history rows the position indexes filteredItems, so it must come from the
                // same filtered list the adapter is showing.
                List items = balloonHistoryAdapter.filteredItems;
                Intrinsics.c(items);
                onHistoryItemClick.invoke(items.get(historyPosition));
                break;
        }
    }
}
