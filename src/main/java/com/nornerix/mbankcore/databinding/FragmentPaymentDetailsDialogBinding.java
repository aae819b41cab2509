/*
 * Declares the view fields and the TopupParam variable of the payment details dialog layout, plus
 * static ways to get a binding for it. inflate builds the view tree from
 * fragment_payment_details_dialog and returns its binding, while bind wraps a view already built
 * from that layout. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones. The subclass fills the fields through the protected constructor and
 * implements setTopupmodel, whose stored value getTopupmodel returns.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.topup.mobiletopup.model.TopupParam;

@SuppressWarnings("deprecation")
public abstract class FragmentPaymentDetailsDialogBinding extends ViewDataBinding {

    /**
     * Holds the last model passed to setTopupmodel and is null until one is set; the concrete
     * binding reads its getters on each rebind.
     */
    @Bindable
    protected TopupParam mTopupmodel;
    @NonNull
    public final Button btnFinish;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final LinearLayout lvDownloadPdf;
    @NonNull
    public final RadioButton off;
    @NonNull
    public final RadioButton on;
    @NonNull
    public final RadioGroup toggle;
    @NonNull
    public final TextView tvAccountNumber;
    @NonNull
    public final TextView tvCashback;
    @NonNull
    public final TextView tvMobileNumber;
    @NonNull
    public final TextView tvRechargedAmount;
    @NonNull
    public final TextView tvServiceName;
    @NonNull
    public final TextView tvTransactionmessage;

    /**
     * The subclass passes views that are already cast; _localFieldCount goes to ViewDataBinding as
     * the number of observable fields to track.
     */
    protected FragmentPaymentDetailsDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnFinish, ImageView ivCancel, LinearLayout lvDownloadPdf,
        RadioButton off, RadioButton on, RadioGroup toggle, TextView tvAccountNumber,
        TextView tvCashback, TextView tvMobileNumber, TextView tvRechargedAmount,
        TextView tvServiceName, TextView tvTransactionmessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
        this.ivCancel = ivCancel;
        this.lvDownloadPdf = lvDownloadPdf;
        this.off = off;
        this.on = on;
        this.toggle = toggle;
        this.tvAccountNumber = tvAccountNumber;
        this.tvCashback = tvCashback;
        this.tvMobileNumber = tvMobileNumber;
        this.tvRechargedAmount = tvRechargedAmount;
        this.tvServiceName = tvServiceName;
        this.tvTransactionmessage = tvTransactionmessage;
    }

    public abstract void setTopupmodel(@Nullable TopupParam Topupmodel);

    @Nullable
    public TopupParam getTopupmodel() {
        return mTopupmodel;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the new view is added to root, when false
     * root only supplies layout params.
     */
    @NonNull
    public static FragmentPaymentDetailsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentDetailsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns the binding of this type created
        // for it.
        return ViewDataBinding.<FragmentPaymentDetailsDialogBinding>inflateInternal(inflater, R.layout.fragment_payment_details_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentDetailsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent.
        return ViewDataBinding.<FragmentPaymentDetailsDialogBinding>inflateInternal(inflater, R.layout.fragment_payment_details_dialog, null, false, component);
    }

    @NonNull
    public static FragmentPaymentDetailsDialogBinding bind(@NonNull View view) {
        // Uses the default component, which is null when none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentDetailsDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_payment_details_dialog.
        return (FragmentPaymentDetailsDialogBinding)bind(component, view, R.layout.fragment_payment_details_dialog);
    }
}
