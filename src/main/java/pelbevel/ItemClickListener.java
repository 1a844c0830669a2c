/*
 * Forwards a click on an accepted-balloon row to the adapter's item callback, passing it the item
 * at the row's position.
 */
package pelbevel;

import android.view.View;

import lambdas.Function1;
import runtime.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final AcceptedBalloonAdapter adapter;
    /**
     * Fixed when the listener is built; at click time it reads whatever item sits at this index in
     * the adapter's list.
     */
    public final int position;

    public ItemClickListener(AcceptedBalloonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AcceptedBalloonAdapter acceptedBalloonAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter("this$0", acceptedBalloonAdapter);
        Function1 itemClickCallback = acceptedBalloonAdapter.itemClickCallback;
        Object item = acceptedBalloonAdapter.items.get(i);
        Intrinsics.checkNotNullExpressionValue("get(...)", item);
        itemClickCallback.invoke(item);
    }
}
