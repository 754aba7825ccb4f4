/*
 * Gives typed, named access to the child views of the fragment_enterprise layout, so code using
 * the screen reaches each field, label and container without its own ID lookups. inflate builds
 * the tree from the layout resource, can add it to a parent, and hands it to bind; bind can also
 * be called directly on a tree inflated elsewhere. bind requires every listed child to be present
 * with its declared type and only then builds an instance; otherwise it throws, naming the first
 * missing ID. The instance keeps final references to the root and children, so it reflects only
 * the tree it was bound to.
 */
package com.dorvirio.fabriexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.weight.view.EnterpriseStatus1View;
import com.dorvirio.fabriexpert.weight.view.EnterpriseStatus2View;

/**
 * Only bind calls the private constructor, and only after every lookup has succeeded, so a held
 * instance always has a non-null reference in each of its 33 public fields plus the root.
 */
public final class FragmentEnterpriseBinding implements ViewBinding {
    /**
     * Declared as EnterpriseStatus1View, so the view with ID ep_status_1_view must be that class
     * or a subclass, or the cast in bind throws ClassCastException.
     */
    public final EnterpriseStatus1View epStatus1View;
    /**
     * The etItem fields are typed as TextView, so any TextView subclass in the layout passes the
     * cast, but only TextView methods are reachable through these fields without a further cast.
     */
    public final TextView etItem1;
    public final TextView etItem2;
    public final TextView etItem3;
    public final TextView etItem4;
    public final TextView etItem5;
    public final LinearLayout exit;
    public final ImageView ivBusinessLicenseNo;
    public final ImageView ivBusinessLicenseNo2;
    /**
     * Typed as EnterpriseStatus2View despite the generic name; layout2, layout3 and layout4 each
     * have their own container type, so the four are not interchangeable.
     */
    public final EnterpriseStatus2View layout1;
    public final RelativeLayout layout2;
    public final LinearLayout layout3;
    /**
     * A NestedScrollView holds a single direct child, so any content shown under layout4 sits
     * inside that one child.
     */
    public final NestedScrollView layout4;
    public final LinearLayout layoutLogin;
    /**
     * The only field typed as plain View: bind does not cast it, so any view class in the layout
     * satisfies it, and callers can use only View methods such as visibility.
     */
    public final View line3;
    public final LinearLayout llBusinessLicenseNo;
    public final LinearLayout llDelete;
    /**
     * llItem1 to llItem6 are six separate LinearLayouts with no shared container field, so code
     * that treats them as a group must list each one.
     */
    public final LinearLayout llItem1;
    public final LinearLayout llItem2;
    public final LinearLayout llItem3;
    public final LinearLayout llItem4;
    public final LinearLayout llItem5;
    public final LinearLayout llItem6;
    /**
     * Like every other child, this container must exist in the layout even when the screen does
     * not show it, because bind throws if it is absent rather than leaving the field null.
     */
    public final LinearLayout llRefuseReason;
    public final TextView tvBusinessLicenseNo;
    public final TextView tvBusinessLicenseNoAlert;
    public final TextView tvConfirm;
    public final TextView tvCorporation;
    public final TextView tvEmail;
    public final TextView tvEnterpriseName;
    public final TextView tvLogin;
    public final TextView tvPhone;
    public final TextView tvRefuseReason;

    /**
     * Stores the 34 references exactly as bind passes them; it checks nothing itself, so the
     * no-null rule for the fields depends on bind.
     */
    private FragmentEnterpriseBinding(LinearLayout rootView, EnterpriseStatus1View epStatus1View, TextView etItem1, TextView etItem2, TextView etItem3, TextView etItem4, TextView etItem5, LinearLayout exit, ImageView ivBusinessLicenseNo, ImageView ivBusinessLicenseNo2, EnterpriseStatus2View layout1, RelativeLayout layout2, LinearLayout layout3, NestedScrollView layout4, LinearLayout layoutLogin, View line3, LinearLayout llBusinessLicenseNo, LinearLayout llDelete, LinearLayout llItem1, LinearLayout llItem2, LinearLayout llItem3, LinearLayout llItem4, LinearLayout llItem5, LinearLayout llItem6, LinearLayout llRefuseReason, TextView tvBusinessLicenseNo, TextView tvBusinessLicenseNoAlert, TextView tvConfirm, TextView tvCorporation, TextView tvEmail, TextView tvEnterpriseName, TextView tvLogin, TextView tvPhone, TextView tvRefuseReason) {
        this.rootView = rootView;
        this.epStatus1View = epStatus1View;
        this.etItem1 = etItem1;
        this.etItem2 = etItem2;
        this.etItem3 = etItem3;
        this.etItem4 = etItem4;
        this.etItem5 = etItem5;
        this.exit = exit;
        this.ivBusinessLicenseNo = ivBusinessLicenseNo;
        this.ivBusinessLicenseNo2 = ivBusinessLicenseNo2;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layoutLogin = layoutLogin;
        this.line3 = line3;
        this.llBusinessLicenseNo = llBusinessLicenseNo;
        this.llDelete = llDelete;
        this.llItem1 = llItem1;
        this.llItem2 = llItem2;
        this.llItem3 = llItem3;
        this.llItem4 = llItem4;
        this.llItem5 = llItem5;
        this.llItem6 = llItem6;
        this.llRefuseReason = llRefuseReason;
        this.tvBusinessLicenseNo = tvBusinessLicenseNo;
        this.tvBusinessLicenseNoAlert = tvBusinessLicenseNoAlert;
        this.tvConfirm = tvConfirm;
        this.tvCorporation = tvCorporation;
        this.tvEmail = tvEmail;
        this.tvEnterpriseName = tvEnterpriseName;
        this.tvLogin = tvLogin;
        this.tvPhone = tvPhone;
        this.tvRefuseReason = tvRefuseReason;
    }

    /**
     * Root of the layout; bind casts the given view itself to LinearLayout, so the layout's top
     * element must be a LinearLayout.
     */
    private final LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot build layout params for the root, so the root's layout_
     * attributes take effect only once the caller adds the view to a container.
     */
    public static FragmentEnterpriseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEnterpriseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater returns the layout's own root instead of the parent,
        // while still using parent, when non-null, to build fitting layout params; attaching is
        // done by hand below.
        View view = inflater.inflate(R.layout.fragment_enterprise, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null and
        // throws NullPointerException.
        if (attachToParent)
        {
            parent.addView(view);
        }
        // Binding runs after attaching, so if a required view is missing, the exception from bind
        // leaves the view already added to parent.
        return bind(view);
    }

    /**
     * Each lookup uses findViewById, which searches the given view and its descendants, and runs
     * only inside the success branch of the one before it, so the first null drops to the throw at
     * the end; a null view throws on the first findViewById with a message that names no ID.
     */
    public static FragmentEnterpriseBinding bind(View view) {
        // missingId is set just before each lookup, so when the nesting exits it still holds the
        // ID that failed; for example, if ep_status_1_view, et_item1 and et_item2 are found but
        // et_item3 is not, the fourth check fails with missingId equal to R.id.et_item3.
        int missingId = R.id.ep_status_1_view;
        // A view with this ID but another class makes the cast throw ClassCastException, which
        // escapes bind directly instead of reaching the missing-view message.
        EnterpriseStatus1View epStatus1View = (EnterpriseStatus1View) view.findViewById(R.id.ep_status_1_view);
        if (epStatus1View != null) {
            missingId = R.id.et_item1;
            // Lookups follow the order of the field declarations, so when several views are
            // missing, only the first in that order is reported, and fixing it can reveal the next
            // on the following run.
            TextView etItem1 = (TextView) view.findViewById(R.id.et_item1);
            if (etItem1 != null) {
                missingId = R.id.et_item2;
                TextView etItem2 = (TextView) view.findViewById(R.id.et_item2);
                if (etItem2 != null) {
                    missingId = R.id.et_item3;
                    TextView etItem3 = (TextView) view.findViewById(R.id.et_item3);
                    if (etItem3 != null) {
                        missingId = R.id.et_item4;
                        TextView etItem4 = (TextView) view.findViewById(R.id.et_item4);
                        if (etItem4 != null) {
                            missingId = R.id.et_item5;
                            TextView etItem5 = (TextView) view.findViewById(R.id.et_item5);
                            if (etItem5 != null) {
                                missingId = R.id.exit;
                                LinearLayout exit = (LinearLayout) view.findViewById(R.id.exit);
                                if (exit != null) {
                                    missingId = R.id.iv_business_license_no;
                                    ImageView ivBusinessLicenseNo = (ImageView) view.findViewById(R.id.iv_business_license_no);
                                    if (ivBusinessLicenseNo != null) {
                                        missingId = R.id.iv_business_license_no2;
                                        ImageView ivBusinessLicenseNo2 = (ImageView) view.findViewById(R.id.iv_business_license_no2);
                                        if (ivBusinessLicenseNo2 != null) {
                                            missingId = R.id.layout1;
                                            // The view under ID layout1 must be an
                                            // EnterpriseStatus2View, not a plain layout, or this
                                            // cast fails.
                                            EnterpriseStatus2View layout1 = (EnterpriseStatus2View) view.findViewById(R.id.layout1);
                                            if (layout1 != null) {
                                                missingId = R.id.layout2;
                                                RelativeLayout layout2 = (RelativeLayout) view.findViewById(R.id.layout2);
                                                if (layout2 != null) {
                                                    missingId = R.id.layout3;
                                                    LinearLayout layout3 = (LinearLayout) view.findViewById(R.id.layout3);
                                                    if (layout3 != null) {
                                                        missingId = R.id.layout4;
                                                        // The cast requires the androidx NestedScrollView
                                                        // class; a platform ScrollView with this ID fails
                                                        // here with ClassCastException.
                                                        NestedScrollView layout4 = (NestedScrollView) view.findViewById(R.id.layout4);
                                                        if (layout4 != null) {
                                                            missingId = R.id.layout_login;
                                                            LinearLayout layoutLogin = (LinearLayout) view.findViewById(R.id.layout_login);
                                                            if (layoutLogin != null) {
                                                                missingId = R.id.line3;
                                                                // No cast here, so only a missing ID can fail this
                                                                // step.
                                                                View line3 = view.findViewById(R.id.line3);
                                                                if (line3 != null) {
                                                                    missingId = R.id.ll_business_license_no;
                                                                    LinearLayout llBusinessLicenseNo = (LinearLayout) view.findViewById(R.id.ll_business_license_no);
                                                                    if (llBusinessLicenseNo != null) {
                                                                        missingId = R.id.ll_delete;
                                                                        LinearLayout llDelete = (LinearLayout) view.findViewById(R.id.ll_delete);
                                                                        if (llDelete != null) {
                                                                            missingId = R.id.ll_item1;
                                                                            LinearLayout llItem1 = (LinearLayout) view.findViewById(R.id.ll_item1);
                                                                            if (llItem1 != null) {
                                                                                missingId = R.id.ll_item2;
                                                                                LinearLayout llItem2 = (LinearLayout) view.findViewById(R.id.ll_item2);
                                                                                if (llItem2 != null) {
                                                                                    missingId = R.id.ll_item3;
                                                                                    LinearLayout llItem3 = (LinearLayout) view.findViewById(R.id.ll_item3);
                                                                                    if (llItem3 != null) {
                                                                                        missingId = R.id.ll_item4;
                                                                                        LinearLayout llItem4 = (LinearLayout) view.findViewById(R.id.ll_item4);
                                                                                        if (llItem4 != null) {
                                                                                            missingId = R.id.ll_item5;
                                                                                            LinearLayout llItem5 = (LinearLayout) view.findViewById(R.id.ll_item5);
                                                                                            if (llItem5 != null) {
                                                                                                missingId = R.id.ll_item6;
                                                                                                LinearLayout llItem6 = (LinearLayout) view.findViewById(R.id.ll_item6);
                                                                                                if (llItem6 != null) {
                                                                                                    missingId = R.id.ll_refuse_reason;
                                                                                                    LinearLayout llRefuseReason = (LinearLayout) view.findViewById(R.id.ll_refuse_reason);
                                                                                                    if (llRefuseReason != null) {
                                                                                                        missingId = R.id.tv_business_license_no;
                                                                                                        TextView tvBusinessLicenseNo = (TextView) view.findViewById(R.id.tv_business_license_no);
                                                                                                        if (tvBusinessLicenseNo != null) {
                                                                                                            missingId = R.id.tv_business_license_no_alert;
                                                                                                            TextView tvBusinessLicenseNoAlert = (TextView) view.findViewById(R.id.tv_business_license_no_alert);
                                                                                                            if (tvBusinessLicenseNoAlert != null) {
                                                                                                                missingId = R.id.tv_confirm;
                                                                                                                TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
                                                                                                                if (tvConfirm != null) {
                                                                                                                    missingId = R.id.tv_corporation;
                                                                                                                    TextView tvCorporation = (TextView) view.findViewById(R.id.tv_corporation);
                                                                                                                    if (tvCorporation != null) {
                                                                                                                        missingId = R.id.tv_email;
                                                                                                                        TextView tvEmail = (TextView) view.findViewById(R.id.tv_email);
                                                                                                                        if (tvEmail != null) {
                                                                                                                            missingId = R.id.tv_enterprise_name;
                                                                                                                            TextView tvEnterpriseName = (TextView) view.findViewById(R.id.tv_enterprise_name);
                                                                                                                            if (tvEnterpriseName != null) {
                                                                                                                                missingId = R.id.tv_login;
                                                                                                                                TextView tvLogin = (TextView) view.findViewById(R.id.tv_login);
                                                                                                                                if (tvLogin != null) {
                                                                                                                                    missingId = R.id.tv_phone;
                                                                                                                                    TextView tvPhone = (TextView) view.findViewById(R.id.tv_phone);
                                                                                                                                    if (tvPhone != null) {
                                                                                                                                        missingId = R.id.tv_refuse_reason;
                                                                                                                                        TextView tvRefuseReason = (TextView) view.findViewById(R.id.tv_refuse_reason);
                                                                                                                                        if (tvRefuseReason != null) {
                                                                                                                                            // Reached only when all 33 child lookups succeeded;
                                                                                                                                            // the root is cast to LinearLayout here, so a root
                                                                                                                                            // of another type throws ClassCastException only
                                                                                                                                            // after all children were found.
                                                                                                                                            return new FragmentEnterpriseBinding((LinearLayout) view, epStatus1View, etItem1, etItem2, etItem3, etItem4, etItem5, exit, ivBusinessLicenseNo, ivBusinessLicenseNo2, layout1, layout2, layout3, layout4, layoutLogin, line3, llBusinessLicenseNo, llDelete, llItem1, llItem2, llItem3, llItem4, llItem5, llItem6, llRefuseReason, tvBusinessLicenseNo, tvBusinessLicenseNoAlert, tvConfirm, tvCorporation, tvEmail, tvEnterpriseName, tvLogin, tvPhone, tvRefuseReason);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // ends in the entry, for example id/tv_phone, rather than showing a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
