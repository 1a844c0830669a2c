/*
 * Adapts a String array into list rows inflated from custom_list_item for ListDialog, and reuses
 * recycled rows through a ViewHolder kept in each row's tag. Each getView call binds the text at
 * its position and installs a fresh ItemClickHandler built from this adapter, the row and that
 * position.
 */
package balloons.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import uz.ssd.egaz.R;

public final class BalloonListAdapter extends ArrayAdapter<String> {
    public ListDialog dialog;
    public boolean enabled;
    public LayoutInflater inflater;
    public String[] items;
    public ListDialog.ItemClickListener listener;
    public Typeface typeface;

    public static final class ViewHolder {
        public LinearLayout layout;
        public TextView textView;
    }

    public BalloonListAdapter(ListDialog listDialog, Context context, String[] strArr, ListDialog.ItemClickListener itemClickListener, boolean z) {
        super(context, R.layout.custom_list_item, strArr);
        this.dialog = listDialog;
        this.enabled = z;
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.items = strArr;
        this.listener = itemClickListener;
        // Starts as null, so rows keep the layout's own typeface unless this field is set before
        // they are inflated.
        this.typeface = null;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only a newly inflated row looks up its views and receives the typeface; a recycled row
        // reuses the holder from its tag, so a typeface set later reaches new rows only.
        if (view == null) {
            view = this.inflater.inflate(R.layout.custom_list_item, viewGroup, false);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_simple_list_item);
            TextView textView = (TextView) view.findViewById(R.id.tv_simple_list_item);
            Typeface typeface2 = this.typeface;
            if (typeface2 != null) {
                textView.setTypeface(typeface2);
            }
            viewHolder = new ViewHolder();
            viewHolder.layout = linearLayout;
            viewHolder.textView = textView;
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The handler is rebuilt on every bind because a recycled row may now show a different
        // position; a kept handler would carry the row's earlier index.
        viewHolder.layout.setOnClickListener(new ItemClickHandler(this, view, i));
        viewHolder.textView.setText(this.items[i]);
        // The text view's tag carries the bound position as an Integer.
        viewHolder.textView.setTag(Integer.valueOf(i));
        return view;
    }
}
