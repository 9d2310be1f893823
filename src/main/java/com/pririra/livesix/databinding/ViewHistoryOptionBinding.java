/*
 * Holds typed references to the 23 child views of the view_history_option layout: seven image
 * views, seven linear layouts and nine text views. Seven suffixes each appear on one iv, one ll
 * and one tv field, and tvHistoryOption and tvHistorySortOption stand alone. inflate attaches the
 * layout's children to the caller's parent and binds that parent. bind checks every id in a fixed
 * order and throws on the first one it cannot find, so the constructor runs only when all 23 views
 * are present.
 */
package com.pririra.livesix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririra.livesix.R;

public final class ViewHistoryOptionBinding implements ViewBinding {
    /**
     * After inflate this is the caller's parent, because the layout's children are attached there
     * and the parent itself is what gets bound.
     */
    @NonNull
    private final View rootView;

    /**
     * The image, layout and text fields come in sets of three that share one suffix (Bsdx, Dshds,
     * Jqyszhds, Pmtm, SortDefault, SortSize, Sxwx); a change to one suffix touches three fields,
     * three lookups and three constructor arguments.
     */
    @NonNull
    public final AppCompatImageView ivBsdx;

    @NonNull
    public final AppCompatImageView ivDshds;

    @NonNull
    public final AppCompatImageView ivJqyszhds;

    @NonNull
    public final AppCompatImageView ivPmtm;

    @NonNull
    public final AppCompatImageView ivSortDefault;

    @NonNull
    public final AppCompatImageView ivSortSize;

    @NonNull
    public final AppCompatImageView ivSxwx;

    /**
     * The seven LinearLayout fields have the same suffixes as the image views above and the text
     * views below, one per set.
     */
    @NonNull
    public final LinearLayout llBsdx;

    @NonNull
    public final LinearLayout llDshds;

    @NonNull
    public final LinearLayout llJqyszhds;

    @NonNull
    public final LinearLayout llPmtm;

    @NonNull
    public final LinearLayout llSortDefault;

    @NonNull
    public final LinearLayout llSortSize;

    @NonNull
    public final LinearLayout llSxwx;

    @NonNull
    public final AppCompatTextView tvBsdx;

    @NonNull
    public final AppCompatTextView tvDshds;

    /**
     * tvHistoryOption and tvHistorySortOption have no matching image or layout field; they are the
     * only text views outside the suffix sets.
     */
    @NonNull
    public final AppCompatTextView tvHistoryOption;

    @NonNull
    public final AppCompatTextView tvHistorySortOption;

    @NonNull
    public final AppCompatTextView tvJqyszhds;

    @NonNull
    public final AppCompatTextView tvPmtm;

    @NonNull
    public final AppCompatTextView tvSortDefault;

    @NonNull
    public final AppCompatTextView tvSortSize;

    @NonNull
    public final AppCompatTextView tvSxwx;

    /**
     * The arguments are positional and many share a type, so swapping two of the same type still
     * compiles but wires the wrong view to a field; this order must match the call in bind
     * exactly.
     */
    private ViewHistoryOptionBinding(@NonNull View rootView, @NonNull AppCompatImageView ivBsdx,
            @NonNull AppCompatImageView ivDshds, @NonNull AppCompatImageView ivJqyszhds,
            @NonNull AppCompatImageView ivPmtm, @NonNull AppCompatImageView ivSortDefault,
            @NonNull AppCompatImageView ivSortSize, @NonNull AppCompatImageView ivSxwx,
            @NonNull LinearLayout llBsdx, @NonNull LinearLayout llDshds,
            @NonNull LinearLayout llJqyszhds, @NonNull LinearLayout llPmtm,
            @NonNull LinearLayout llSortDefault, @NonNull LinearLayout llSortSize,
            @NonNull LinearLayout llSxwx, @NonNull AppCompatTextView tvBsdx,
            @NonNull AppCompatTextView tvDshds, @NonNull AppCompatTextView tvHistoryOption,
            @NonNull AppCompatTextView tvHistorySortOption,
            @NonNull AppCompatTextView tvJqyszhds, @NonNull AppCompatTextView tvPmtm,
            @NonNull AppCompatTextView tvSortDefault, @NonNull AppCompatTextView tvSortSize,
            @NonNull AppCompatTextView tvSxwx) {
        // Each argument is stored unchanged; the fields are final, so one binding always refers to
        // the same views for its whole life.
        this.rootView = rootView;
        this.ivBsdx = ivBsdx;
        this.ivDshds = ivDshds;
        this.ivJqyszhds = ivJqyszhds;
        this.ivPmtm = ivPmtm;
        this.ivSortDefault = ivSortDefault;
        this.ivSortSize = ivSortSize;
        this.ivSxwx = ivSxwx;
        this.llBsdx = llBsdx;
        this.llDshds = llDshds;
        this.llJqyszhds = llJqyszhds;
        this.llPmtm = llPmtm;
        this.llSortDefault = llSortDefault;
        this.llSortSize = llSortSize;
        this.llSxwx = llSxwx;
        this.tvBsdx = tvBsdx;
        this.tvDshds = tvDshds;
        this.tvHistoryOption = tvHistoryOption;
        this.tvHistorySortOption = tvHistorySortOption;
        this.tvJqyszhds = tvJqyszhds;
        this.tvPmtm = tvPmtm;
        this.tvSortDefault = tvSortDefault;
        this.tvSortSize = tvSortSize;
        this.tvSxwx = tvSxwx;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHistoryOptionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the views to parent and bind then searches parent, so
        // null cannot work; the annotation alone is not checked at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent and no attach flag, the inflater adds the layout's children to
        // parent, which is why parent rather than a new view is bound next.
        inflater.inflate(R.layout.view_history_option, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewHistoryOptionBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id and report it.
        int id;
        missingId:
        {
            // Lookups go image views first, then layouts, then text views. If several ids are
            // missing, the earliest in this order is reported; for example, with both ivPmtm and
            // tvBsdx absent, the message names ivPmtm.
            id = R.id.ivBsdx;
            AppCompatImageView ivBsdx = ViewBindings.findChildViewById(rootView, id);
            if (ivBsdx == null) {
                break missingId;
            }

            id = R.id.ivDshds;
            AppCompatImageView ivDshds = ViewBindings.findChildViewById(rootView, id);
            if (ivDshds == null) {
                break missingId;
            }

            id = R.id.ivJqyszhds;
            AppCompatImageView ivJqyszhds = ViewBindings.findChildViewById(rootView, id);
            if (ivJqyszhds == null) {
                break missingId;
            }

            id = R.id.ivPmtm;
            AppCompatImageView ivPmtm = ViewBindings.findChildViewById(rootView, id);
            if (ivPmtm == null) {
                break missingId;
            }

            id = R.id.ivSortDefault;
            AppCompatImageView ivSortDefault = ViewBindings.findChildViewById(rootView, id);
            if (ivSortDefault == null) {
                break missingId;
            }

            id = R.id.ivSortSize;
            AppCompatImageView ivSortSize = ViewBindings.findChildViewById(rootView, id);
            if (ivSortSize == null) {
                break missingId;
            }

            id = R.id.ivSxwx;
            AppCompatImageView ivSxwx = ViewBindings.findChildViewById(rootView, id);
            if (ivSxwx == null) {
                break missingId;
            }

            // Layout lookups start here and run only once all seven image views were found.
            id = R.id.llBsdx;
            LinearLayout llBsdx = ViewBindings.findChildViewById(rootView, id);
            if (llBsdx == null) {
                break missingId;
            }

            id = R.id.llDshds;
            LinearLayout llDshds = ViewBindings.findChildViewById(rootView, id);
            if (llDshds == null) {
                break missingId;
            }

            id = R.id.llJqyszhds;
            LinearLayout llJqyszhds = ViewBindings.findChildViewById(rootView, id);
            if (llJqyszhds == null) {
                break missingId;
            }

            id = R.id.llPmtm;
            LinearLayout llPmtm = ViewBindings.findChildViewById(rootView, id);
            if (llPmtm == null) {
                break missingId;
            }

            id = R.id.llSortDefault;
            LinearLayout llSortDefault = ViewBindings.findChildViewById(rootView, id);
            if (llSortDefault == null) {
                break missingId;
            }

            id = R.id.llSortSize;
            LinearLayout llSortSize = ViewBindings.findChildViewById(rootView, id);
            if (llSortSize == null) {
                break missingId;
            }

            id = R.id.llSxwx;
            LinearLayout llSxwx = ViewBindings.findChildViewById(rootView, id);
            if (llSxwx == null) {
                break missingId;
            }

            // Text view lookups start here and cover the seven suffix sets plus the two standalone
            // text views.
            id = R.id.tvBsdx;
            AppCompatTextView tvBsdx = ViewBindings.findChildViewById(rootView, id);
            if (tvBsdx == null) {
                break missingId;
            }

            id = R.id.tvDshds;
            AppCompatTextView tvDshds = ViewBindings.findChildViewById(rootView, id);
            if (tvDshds == null) {
                break missingId;
            }

            // This standalone text view is required just like the others, so removing it from the
            // layout makes bind throw.
            id = R.id.tvHistoryOption;
            AppCompatTextView tvHistoryOption = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryOption == null) {
                break missingId;
            }

            id = R.id.tvHistorySortOption;
            AppCompatTextView tvHistorySortOption = ViewBindings.findChildViewById(rootView, id);
            if (tvHistorySortOption == null) {
                break missingId;
            }

            id = R.id.tvJqyszhds;
            AppCompatTextView tvJqyszhds = ViewBindings.findChildViewById(rootView, id);
            if (tvJqyszhds == null) {
                break missingId;
            }

            id = R.id.tvPmtm;
            AppCompatTextView tvPmtm = ViewBindings.findChildViewById(rootView, id);
            if (tvPmtm == null) {
                break missingId;
            }

            id = R.id.tvSortDefault;
            AppCompatTextView tvSortDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvSortDefault == null) {
                break missingId;
            }

            id = R.id.tvSortSize;
            AppCompatTextView tvSortSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSortSize == null) {
                break missingId;
            }

            id = R.id.tvSxwx;
            AppCompatTextView tvSxwx = ViewBindings.findChildViewById(rootView, id);
            if (tvSxwx == null) {
                break missingId;
            }

            // Reached only when all 23 lookups returned a view; the arguments follow the
            // constructor's parameter order one for one.
            return new ViewHistoryOptionBinding(rootView, ivBsdx, ivDshds, ivJqyszhds, ivPmtm,
                    ivSortDefault, ivSortSize, ivSxwx, llBsdx, llDshds, llJqyszhds, llPmtm,
                    llSortDefault, llSortSize, llSxwx, tvBsdx, tvDshds, tvHistoryOption,
                    tvHistorySortOption, tvJqyszhds, tvPmtm, tvSortDefault, tvSortSize, tvSxwx);
        }
        // id still holds the last value set before the break, which is the id of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
