// Stand-in for SimpleSearchView (com.ferfalk.simplesearchview), which is not served from the Maven
// repositories here. A search bar (back button, text field, clear button), hidden until showSearch().
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class SimpleSearchView extends FrameLayout {
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);

        boolean onQueryTextCleared();
    }

    private final EditText editText;
    private final ImageButton clearButton;
    private OnQueryTextListener listener;
    private boolean searchOpen;
    private String lastQuery = "";

    public SimpleSearchView(Context context) {
        this(context, null);
    }

    public SimpleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        ImageButton backButton = button(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        backButton.setOnClickListener(v -> closeSearch());
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setHint(android.R.string.search_go);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        clearButton = button(androidx.appcompat.R.drawable.abc_ic_clear_material);
        clearButton.setVisibility(GONE);
        clearButton.setOnClickListener(v -> {
            editText.setText(null);
            if (listener != null) listener.onQueryTextCleared();
        });
        row.addView(backButton);
        row.addView(editText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(clearButton);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        editText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void afterTextChanged(Editable s) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearButton.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                String text = s.toString();
                // The same text twice fires no callback.
                if (!text.equals(lastQuery) && listener != null) listener.onQueryTextChange(text);
                lastQuery = text;
            }
        });
        // A blank query is ignored; one the listener does not consume just hides the keyboard.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            String query = editText.getText().toString();
            if (TextUtils.getTrimmedLength(query) > 0 && (listener == null || !listener.onQueryTextSubmit(query))) {
                keyboard(false);
            }
            return true;
        });
        setVisibility(GONE);
    }

    private ImageButton button(int icon) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(icon);
        button.setBackground(null);
        return button;
    }

    private void keyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        if (show) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        else imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    /** Clicking the menu item opens the search. */
    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(item -> {
            showSearch();
            return true;
        });
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    /**
     * This is private in this stub, so only the menu item set through setMenuItem can open the
     * bar. The library's showSearch is public.
     */
    private void showSearch() {
        searchOpen = true;
        setVisibility(VISIBLE);
        editText.requestFocus();
        keyboard(true);
    }

    /** Empties the query (listeners see the change to "") and hides the bar. */
    public void closeSearch() {
        if (!searchOpen) return;
        editText.setText(null);
        keyboard(false);
        searchOpen = false;
        setVisibility(GONE);
    }
}
