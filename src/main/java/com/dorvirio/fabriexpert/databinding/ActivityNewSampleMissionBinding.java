/*
 * Binds the views of the activity_new_sample_mission layout to typed public fields so callers can
 * reach them without their own lookups. Callers get an instance from inflate, which builds the
 * view tree, optionally attaches it to a parent and passes the root to bind, or from bind directly
 * on a tree built elsewhere. bind looks up each required id in a fixed order and builds the
 * binding only when all fifteen are found; otherwise it throws, naming the first id it could not
 * find. Every field is final and set once by the private constructor, so a binding stays tied to
 * the one tree it was built from.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.CustomTitleView;

public final class ActivityNewSampleMissionBinding implements ViewBinding {
    /**
     * Top view of the bound tree, held privately and exposed through getRoot; it is the same
     * object bind received, narrowed to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etColor;

    @NonNull
    public final EditText etContactName;

    @NonNull
    public final EditText etFibreName;

    @NonNull
    public final LinearLayout llSelectDey;

    @NonNull
    public final LinearLayout llSelectScheme;

    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final CustomTitleView titleView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDyeName;

    @NonNull
    public final TextView tvItem3;

    @NonNull
    public final TextView tvItem4;

    @NonNull
    public final TextView tvQcScheme;

    private ActivityNewSampleMissionBinding(@NonNull LinearLayout rootView, @NonNull EditText etColor,
            @NonNull EditText etContactName, @NonNull EditText etFibreName, @NonNull LinearLayout llSelectDey,
            @NonNull LinearLayout llSelectScheme, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
            @NonNull RadioGroup radioGroup, @NonNull CustomTitleView titleView, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvDyeName, @NonNull TextView tvItem3,
            @NonNull TextView tvItem4, @NonNull TextView tvQcScheme) {
        this.rootView = rootView;
        this.etColor = etColor;
        this.etContactName = etContactName;
        this.etFibreName = etFibreName;
        this.llSelectDey = llSelectDey;
        this.llSelectScheme = llSelectScheme;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radioGroup = radioGroup;
        this.titleView = titleView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDyeName = tvDyeName;
        this.tvItem3 = tvItem3;
        this.tvItem4 = tvItem4;
        this.tvQcScheme = tvQcScheme;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so layout_ attributes on the root of the XML
     * have no parent to resolve against and are not applied.
     */
    @NonNull
    public static ActivityNewSampleMissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewSampleMissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach forced to false lets the inflater build layout params for the
        // root from that parent without adding it; addView attaches it only when asked, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_new_sample_mission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws instead of returning null, so a layout that drops or renames any of these ids fails
     * at the first bind rather than at a later field access.
     */
    @NonNull
    public static ActivityNewSampleMissionBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // A break jumps past the return to the code after the block, with id still set to the
        // lookup that failed; if et_color and et_contact_name are found but et_fibre_name is not,
        // id holds R.id.et_fibre_name and the remaining lookups are skipped.
        missingId: {
            id = R.id.et_color;
            // findViewById searches rootView and all its descendants; assigning the result to
            // EditText casts it, so a view of another type under this id throws
            // ClassCastException.
            EditText etColor = rootView.findViewById(id);
            if (etColor == null) {
                break missingId;
            }

            id = R.id.et_contact_name;
            EditText etContactName = rootView.findViewById(id);
            if (etContactName == null) {
                break missingId;
            }

            id = R.id.et_fibre_name;
            EditText etFibreName = rootView.findViewById(id);
            if (etFibreName == null) {
                break missingId;
            }

            id = R.id.ll_select_dey;
            LinearLayout llSelectDey = rootView.findViewById(id);
            if (llSelectDey == null) {
                break missingId;
            }

            id = R.id.ll_select_scheme;
            LinearLayout llSelectScheme = rootView.findViewById(id);
            if (llSelectScheme == null) {
                break missingId;
            }

            id = R.id.radio1;
            RadioButton radio1 = rootView.findViewById(id);
            if (radio1 == null) {
                break missingId;
            }

            id = R.id.radio2;
            RadioButton radio2 = rootView.findViewById(id);
            if (radio2 == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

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

            id = R.id.tv_dye_name;
            TextView tvDyeName = rootView.findViewById(id);
            if (tvDyeName == null) {
                break missingId;
            }

            id = R.id.tv_item3;
            TextView tvItem3 = rootView.findViewById(id);
            if (tvItem3 == null) {
                break missingId;
            }

            id = R.id.tv_item4;
            TextView tvItem4 = rootView.findViewById(id);
            if (tvItem4 == null) {
                break missingId;
            }

            id = R.id.tv_qc_scheme;
            TextView tvQcScheme = rootView.findViewById(id);
            if (tvQcScheme == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout; it runs only after all
            // fifteen lookups succeed.
            return new ActivityNewSampleMissionBinding((LinearLayout) rootView, etColor, etContactName,
                    etFibreName, llSelectDey, llSelectScheme, radio1, radio2, radioGroup, titleView, tvCancel,
                    tvConfirm, tvDyeName, tvItem3, tvItem4, tvQcScheme);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so for the case
        // traced above the message ends in id/et_fibre_name instead of showing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
