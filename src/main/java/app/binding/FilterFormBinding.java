/*
 * Holds the views of a filter form: an apply button with an image beside it, from and to date
 * fields, a search field, a further text field, two spinners and a toolbar. Every view comes in
 * through the constructor already found; nothing is looked up, checked or cast here, and the root
 * layout argument is not stored.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

public final class FilterFormBinding {
    public final AppCompatButton btnFilterApply;

    public final AppCompatImageView tvButtonSuccessImage;

    public final EditText etFromDate;

    public final EditText etToDate;

    public final AppCompatEditText etSearch;

    /**
     * Typed as a plain EditText, unlike etSearch, which is an AppCompatEditText.
     */
    public final EditText etFrom;

    public final Spinner spinnerFilterSub;

    public final Spinner spinnerFilterType;

    public final Toolbar toolbar;

    public FilterFormBinding(LinearLayout rootView, AppCompatButton btnFilterApply, AppCompatImageView tvButtonSuccessImage, EditText etFromDate, EditText etToDate, AppCompatEditText etSearch, EditText etFrom, Spinner spinnerFilterSub, Spinner spinnerFilterType, Toolbar toolbar) {
        this.btnFilterApply = btnFilterApply;
        this.tvButtonSuccessImage = tvButtonSuccessImage;
        this.etFromDate = etFromDate;
        this.etToDate = etToDate;
        this.etSearch = etSearch;
        this.etFrom = etFrom;
        this.spinnerFilterSub = spinnerFilterSub;
        this.spinnerFilterType = spinnerFilterType;
        this.toolbar = toolbar;
    }
}
