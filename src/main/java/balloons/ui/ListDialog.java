/*
 * A platform AlertDialog configured from a Builder. When the builder has items, a
 * custom_dialog_list layout with a ListView backed by BalloonListAdapter becomes the dialog's
 * view. The message becomes the title on API 28 and above, and iconRes, when set, supplies the
 * icon. The constructor applies the builder at once through setupFromBuilder, which also attaches
 * the show and dismiss listeners and lets back press or an outside touch cancel the dialog.
 */
package balloons.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import utils.ActivityUtils;

import uz.ssd.egaz.R;

public final class ListDialog extends AlertDialog {

    /**
     * Collects options before construction, and each setter returns the builder so calls chain.
     * The fields are read while the ListDialog constructor runs, so changing the builder
     * afterwards does not alter a built dialog.
     */
    public static final class Builder {
        public boolean clickable = true;
        public final Context context;
        /**
         * -1 means no icon, because setupFromBuilder skips setIcon for this value.
         */
        public int iconRes = -1;
        public ListDialog.ItemClickListener itemListener;
        public String[] items;
        public CharSequence message;
        /**
         * The four spacings start at -1 and are passed to setView unchanged.
         */
        public int spacingBottom = -1;
        public int spacingLeft = -1;
        public int spacingRight = -1;
        public int spacingTop = -1;
        public boolean autoDismiss;

        public Builder(Context context2) {
            this.context = context2;
        }

        public Builder setMessage(CharSequence message) { this.message = message; return this; }
        public Builder setItems(String[] items, ListDialog.ItemClickListener listener) { this.items = items; this.itemListener = listener; return this; }
        public Builder setIconRes(int iconRes) { this.iconRes = iconRes; return this; }
        public Builder setAutoDismiss(boolean autoDismiss) { this.autoDismiss = autoDismiss; return this; }
        public Builder setClickable(boolean clickable) { this.clickable = clickable; return this; }
    }

    public ListDialog(Builder builder) {
        super(builder.context);
        ListDialog listDialog = this;
        Builder builder2 = builder;
        listDialog.setupFromBuilder(builder2);
    }

    @SuppressLint({"ObsoleteSdkInt", "LogNotTimber", "UseCompatLoadingForDrawables"})
    public final void setupFromBuilder(Builder builder) {
        int i = Build.VERSION.SDK_INT;
        String[] strArr = builder.items;
        // With null or empty items no content view is set, so the dialog shows only its title and
        // icon.
        if (strArr != null && strArr.length > 0) {
            Object systemService = builder.context.getSystemService("layout_inflater");
            LinearLayout linearLayout = (LinearLayout) ((LayoutInflater) systemService).inflate(R.layout.custom_dialog_list, null);
            setView(linearLayout, builder.spacingLeft, builder.spacingTop, builder.spacingRight, builder.spacingBottom);
            ListView listView = (ListView) linearLayout.findViewById(R.id.list_dialog_listview);
            // The layout's own message TextView is removed, so the message can appear only as the
            // title.
            linearLayout.removeView((TextView) linearLayout.findViewById(R.id.list_dialog_tv_message));
            // 16dp of top padding is used when a title sits above the list; with no message it is
            // replaced by 8dp at the top and 8dp at the bottom.
            listView.setPadding(0, ActivityUtils.dpToPx(builder.context, 16), 0, 0);
            if (builder.message == null) {
                listView.setPadding(0, ActivityUtils.dpToPx(builder.context, 8), 0, ActivityUtils.dpToPx(builder.context, 8));
            }
            // builder.clickable becomes the adapter's enabled flag.
            BalloonListAdapter balloonListAdapter = new BalloonListAdapter(this, builder.context, builder.items, builder.itemListener, builder.clickable);
            listView.setDivider((Drawable) null);
            listView.setAdapter(balloonListAdapter);
        }
        Builder builder2 = builder;
        CharSequence charSequence = builder2.message;
        if (charSequence != null) {
            // Below API 28 the message is never set on the dialog, because setTitle is skipped and
            // the message TextView is not used.
            if (i >= 28) {
                setTitle(SpannableString.valueOf(charSequence));
            }
        }
        if (builder2.iconRes != -1) {
            // Context.getDrawable exists from API 23; older versions use the Resources call.
            if (i >= 23) {
                setIcon(builder2.context.getDrawable(builder2.iconRes));
            } else {
                setIcon(builder2.context.getResources().getDrawable(builder2.iconRes));
            }
        }
        // The listeners are attached last, after the content and title are in place.
        setOnShowListener(new DialogShowListener(this, builder, 0));
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setOnDismissListener(new DialogDismissListener(builder));
    }

    /**
     * A base class for item click handlers. Every Object method is final and only calls Object's
     * own version, so subclasses can change nothing but onItemClick.
     */
    public static abstract class ItemClickListener {
        @Override
        public final Object clone() {
            try {
                return super.clone();
            } catch (Throwable thrown) {
                // Object.clone throws CloneNotSupportedException unless the runtime class
                // implements Cloneable; sneakyThrow passes it on unchecked.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final boolean equals(Object obj) {
            return super.equals(obj);
        }

        @Override
        public final void finalize() {
            try {
                super.finalize();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final int hashCode() {
            return super.hashCode();
        }

        @Override
        public final String toString() {
            return super.toString();
        }

        @SuppressLint("LogNotTimber")
        public abstract void onItemClick(int position);

        // Rethrows a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original throwable leaves unchanged; the
            // RuntimeException return type only lets callers write throw sneakyThrow(...).
            throw (T) thrown;
        }
    }
}
