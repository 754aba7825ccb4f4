/*
 * Binds the 34 views of the activity_new_scheme layout to typed public fields, most of them
 * EditText inputs named in Max and Min pairs, plus labels, arrow images and container rows.
 * inflate builds the view tree from the layout, may attach it to a parent, then hands the root to
 * bind; bind can also be called on a tree inflated elsewhere. bind walks the ids in a fixed order
 * and either builds the binding from every view it finds or throws for the first id that is
 * absent. The fields are final and set only by the private constructor, so one binding always
 * points at one tree.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

public final class ActivityNewSchemeBinding implements ViewBinding {
    /**
     * Top view of the bound tree; getRoot returns this exact instance, typed as LinearLayout
     * because bind casts to it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Apart from etDeValue, the EditText fields come in Max and Min pairs that share a stem, such
     * as etDaMax and etDaMin; the binding only exposes them and does not read or check their text.
     */
    @NonNull
    public final EditText etDaMax;

    @NonNull
    public final EditText etDaMin;

    @NonNull
    public final EditText etDbMax;

    @NonNull
    public final EditText etDbMin;

    @NonNull
    public final EditText etDcCscMax;

    @NonNull
    public final EditText etDcCscMin;

    @NonNull
    public final EditText etDcMax;

    @NonNull
    public final EditText etDcMin;

    @NonNull
    public final EditText etDeValue;

    @NonNull
    public final EditText etDhMax;

    @NonNull
    public final EditText etDhMin;

    @NonNull
    public final EditText etDhShMax;

    @NonNull
    public final EditText etDhShMin;

    @NonNull
    public final EditText etDlIslMax;

    @NonNull
    public final EditText etDlIslMin;

    @NonNull
    public final EditText etDlMax;

    @NonNull
    public final EditText etDlMin;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llDownArrow;

    @NonNull
    public final LinearLayout llExtensionSet;

    @NonNull
    public final LinearLayout llLabch;

    @NonNull
    public final CustomTitleView titleView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvPrimary;

    /**
     * Typed ImageView although its name starts with tv, like the other Arrow fields after it; bind
     * assigns the lookup to ImageView, so the layout must hold an ImageView or subclass under
     * tv_primary_arrow.
     */
    @NonNull
    public final ImageView tvPrimaryArrow;

    @NonNull
    public final TextView tvSecondary;

    @NonNull
    public final ImageView tvSecondaryArrow;

    @NonNull
    public final TextView tvTertiary;

    @NonNull
    public final ImageView tvTertiaryArrow;

    @NonNull
    public final TextView tvTolerance;

    @NonNull
    public final ImageView tvToleranceArrow;

    /**
     * Holds the view found under tv_waring_value, the last id bind checks, so a layout missing
     * only this view still runs all 33 earlier lookups before the throw.
     */
    @NonNull
    public final TextView tvWaringValue;

    /**
     * Called only from bind, with 35 arguments in the same order as the fields; swapping two
     * arguments of the same type, such as etDaMax and etDaMin, would compile and cross the two
     * fields.
     */
    private ActivityNewSchemeBinding(@NonNull LinearLayout rootView, @NonNull EditText etDaMax,
            @NonNull EditText etDaMin, @NonNull EditText etDbMax, @NonNull EditText etDbMin,
            @NonNull EditText etDcCscMax, @NonNull EditText etDcCscMin, @NonNull EditText etDcMax,
            @NonNull EditText etDcMin, @NonNull EditText etDeValue, @NonNull EditText etDhMax,
            @NonNull EditText etDhMin, @NonNull EditText etDhShMax, @NonNull EditText etDhShMin,
            @NonNull EditText etDlIslMax, @NonNull EditText etDlIslMin, @NonNull EditText etDlMax,
            @NonNull EditText etDlMin, @NonNull ImageView ivRightArrow, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llDownArrow, @NonNull LinearLayout llExtensionSet, @NonNull LinearLayout llLabch,
            @NonNull CustomTitleView titleView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvPrimary, @NonNull ImageView tvPrimaryArrow, @NonNull TextView tvSecondary,
            @NonNull ImageView tvSecondaryArrow, @NonNull TextView tvTertiary, @NonNull ImageView tvTertiaryArrow,
            @NonNull TextView tvTolerance, @NonNull ImageView tvToleranceArrow, @NonNull TextView tvWaringValue) {
        this.rootView = rootView;
        this.etDaMax = etDaMax;
        this.etDaMin = etDaMin;
        this.etDbMax = etDbMax;
        this.etDbMin = etDbMin;
        this.etDcCscMax = etDcCscMax;
        this.etDcCscMin = etDcCscMin;
        this.etDcMax = etDcMax;
        this.etDcMin = etDcMin;
        this.etDeValue = etDeValue;
        this.etDhMax = etDhMax;
        this.etDhMin = etDhMin;
        this.etDhShMax = etDhShMax;
        this.etDhShMin = etDhShMin;
        this.etDlIslMax = etDlIslMax;
        this.etDlIslMin = etDlIslMin;
        this.etDlMax = etDlMax;
        this.etDlMin = etDlMin;
        this.ivRightArrow = ivRightArrow;
        this.llBottom = llBottom;
        this.llDownArrow = llDownArrow;
        this.llExtensionSet = llExtensionSet;
        this.llLabch = llLabch;
        this.titleView = titleView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvPrimary = tvPrimary;
        this.tvPrimaryArrow = tvPrimaryArrow;
        this.tvSecondary = tvSecondary;
        this.tvSecondaryArrow = tvSecondaryArrow;
        this.tvTertiary = tvTertiary;
        this.tvTertiaryArrow = tvTertiaryArrow;
        this.tvTolerance = tvTolerance;
        this.tvToleranceArrow = tvToleranceArrow;
        this.tvWaringValue = tvWaringValue;
    }

    /**
     * Returns the root captured at bind time; every field is this root or one of its descendants,
     * since all were found by searching from it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and without attaching, so layout params declared on the root of
     * the XML have no parent to be built against and are not applied.
     */
    @NonNull
    public static ActivityNewSchemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewSchemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent but false for attaching makes it generate the root's
        // layout params from that parent and leaves the adding to the next step; with
        // attachToParent true the parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_new_scheme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Routing through bind means an inflated layout missing any required id fails here, before
        // the caller gets a binding.
        return bind(root);
    }

    /**
     * Precondition: rootView must hold all 34 ids with views of the matching types and must itself
     * be a LinearLayout.
     */
    @NonNull
    public static ActivityNewSchemeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Each failed lookup breaks out of this labeled block past the return, leaving id set to
        // the id just tried; for instance if et_da_max and et_da_min exist but et_db_max does not,
        // id is R.id.et_db_max when the throw runs.
        missingId: {
            id = R.id.et_da_max;
            // findViewById checks rootView and then its descendants and returns null when nothing
            // matches; the implicit cast to the local's type throws ClassCastException if the id
            // belongs to a view of another type.
            EditText etDaMax = rootView.findViewById(id);
            if (etDaMax == null) {
                break missingId;
            }

            id = R.id.et_da_min;
            EditText etDaMin = rootView.findViewById(id);
            if (etDaMin == null) {
                break missingId;
            }

            id = R.id.et_db_max;
            EditText etDbMax = rootView.findViewById(id);
            if (etDbMax == null) {
                break missingId;
            }

            id = R.id.et_db_min;
            EditText etDbMin = rootView.findViewById(id);
            if (etDbMin == null) {
                break missingId;
            }

            id = R.id.et_dc_csc_max;
            EditText etDcCscMax = rootView.findViewById(id);
            if (etDcCscMax == null) {
                break missingId;
            }

            id = R.id.et_dc_csc_min;
            EditText etDcCscMin = rootView.findViewById(id);
            if (etDcCscMin == null) {
                break missingId;
            }

            id = R.id.et_dc_max;
            EditText etDcMax = rootView.findViewById(id);
            if (etDcMax == null) {
                break missingId;
            }

            id = R.id.et_dc_min;
            EditText etDcMin = rootView.findViewById(id);
            if (etDcMin == null) {
                break missingId;
            }

            id = R.id.et_de_value;
            EditText etDeValue = rootView.findViewById(id);
            if (etDeValue == null) {
                break missingId;
            }

            id = R.id.et_dh_max;
            EditText etDhMax = rootView.findViewById(id);
            if (etDhMax == null) {
                break missingId;
            }

            id = R.id.et_dh_min;
            EditText etDhMin = rootView.findViewById(id);
            if (etDhMin == null) {
                break missingId;
            }

            id = R.id.et_dh_sh_max;
            EditText etDhShMax = rootView.findViewById(id);
            if (etDhShMax == null) {
                break missingId;
            }

            id = R.id.et_dh_sh_min;
            EditText etDhShMin = rootView.findViewById(id);
            if (etDhShMin == null) {
                break missingId;
            }

            id = R.id.et_dl_isl_max;
            EditText etDlIslMax = rootView.findViewById(id);
            if (etDlIslMax == null) {
                break missingId;
            }

            id = R.id.et_dl_isl_min;
            EditText etDlIslMin = rootView.findViewById(id);
            if (etDlIslMin == null) {
                break missingId;
            }

            id = R.id.et_dl_max;
            EditText etDlMax = rootView.findViewById(id);
            if (etDlMax == null) {
                break missingId;
            }

            id = R.id.et_dl_min;
            EditText etDlMin = rootView.findViewById(id);
            if (etDlMin == null) {
                break missingId;
            }

            id = R.id.iv_right_arrow;
            ImageView ivRightArrow = rootView.findViewById(id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_down_arrow;
            LinearLayout llDownArrow = rootView.findViewById(id);
            if (llDownArrow == null) {
                break missingId;
            }

            id = R.id.ll_extension_set;
            LinearLayout llExtensionSet = rootView.findViewById(id);
            if (llExtensionSet == null) {
                break missingId;
            }

            id = R.id.ll_labch;
            LinearLayout llLabch = rootView.findViewById(id);
            if (llLabch == null) {
                break missingId;
            }

            // R.id.titleView is also looked up by the sample mission binding; here the search is
            // scoped to rootView, so only the view inside this tree is bound.
            id = R.id.titleView;
            CustomTitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_primary;
            TextView tvPrimary = rootView.findViewById(id);
            if (tvPrimary == null) {
                break missingId;
            }

            id = R.id.tv_primary_arrow;
            ImageView tvPrimaryArrow = rootView.findViewById(id);
            if (tvPrimaryArrow == null) {
                break missingId;
            }

            id = R.id.tv_secondary;
            TextView tvSecondary = rootView.findViewById(id);
            if (tvSecondary == null) {
                break missingId;
            }

            id = R.id.tv_secondary_arrow;
            ImageView tvSecondaryArrow = rootView.findViewById(id);
            if (tvSecondaryArrow == null) {
                break missingId;
            }

            id = R.id.tv_tertiary;
            TextView tvTertiary = rootView.findViewById(id);
            if (tvTertiary == null) {
                break missingId;
            }

            id = R.id.tv_tertiary_arrow;
            ImageView tvTertiaryArrow = rootView.findViewById(id);
            if (tvTertiaryArrow == null) {
                break missingId;
            }

            id = R.id.tv_tolerance;
            TextView tvTolerance = rootView.findViewById(id);
            if (tvTolerance == null) {
                break missingId;
            }

            id = R.id.tv_tolerance_arrow;
            ImageView tvToleranceArrow = rootView.findViewById(id);
            if (tvToleranceArrow == null) {
                break missingId;
            }

            id = R.id.tv_waring_value;
            TextView tvWaringValue = rootView.findViewById(id);
            if (tvWaringValue == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all 34 lookups succeed, so a root of
            // another type fails here with ClassCastException rather than with the missing-view
            // message.
            return new ActivityNewSchemeBinding((LinearLayout) rootView, etDaMax, etDaMin, etDbMax,
                    etDbMin, etDcCscMax, etDcCscMin, etDcMax, etDcMin, etDeValue, etDhMax, etDhMin,
                    etDhShMax, etDhShMin, etDlIslMax, etDlIslMin, etDlMax, etDlMin, ivRightArrow,
                    llBottom, llDownArrow, llExtensionSet, llLabch, titleView, tvCancel, tvConfirm,
                    tvPrimary, tvPrimaryArrow, tvSecondary, tvSecondaryArrow, tvTertiary,
                    tvTertiaryArrow, tvTolerance, tvToleranceArrow, tvWaringValue);
        }
        // The numeric id is turned into its full resource name in package:type/entry form, so for
        // the case traced above the message ends in id/et_db_max instead of showing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
