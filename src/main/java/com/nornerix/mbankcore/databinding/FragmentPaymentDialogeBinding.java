/*
 * Declares the views and the PaymentDetailsModel variable of the payment dialog layout, and the
 * static ways to get a binding for fragment_payment_dialoge. inflate builds the view tree and
 * returns its binding, while bind attaches one to a view already built from that layout. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * forms. A subclass supplies the views through the protected constructor and implements
 * setPaymentdetailModel, whose value getPaymentdetailModel returns.
 */
package com.nornerix.mbankcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.connectIps.pojo.PaymentDetailsModel;

@SuppressWarnings("deprecation")
public abstract class FragmentPaymentDialogeBinding extends ViewDataBinding {

    /**
     * Holds the model last given to setPaymentdetailModel; it is null until then, so
     * getPaymentdetailModel may return null.
     */
    @Bindable
    protected PaymentDetailsModel mPaymentdetailModel;
    @NonNull
    public final AppCompatButton btnCancel;
    @NonNull
    public final AppCompatButton btnDone;
    @NonNull
    public final TextView confirmMessage;
    @NonNull
    public final ImageView lottieAnimationView;
    @NonNull
    public final AppCompatTextView tvAccountHolderName;
    @NonNull
    public final AppCompatTextView tvAmount;
    @NonNull
    public final AppCompatTextView tvBankName;
    @NonNull
    public final AppCompatTextView tvBankTitle;
    @NonNull
    public final AppCompatTextView tvBenificiaryAccountName;
    @NonNull
    public final AppCompatTextView tvBranchName;
    @NonNull
    public final AppCompatTextView tvCharge;
    @NonNull
    public final AppCompatTextView tvDestinationAccountNumber;

    /**
     * Each view parameter is stored unchanged in its matching public final field; _localFieldCount
     * goes to ViewDataBinding as the number of observable fields to track.
     */
    protected FragmentPaymentDialogeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnCancel,
        AppCompatButton btnDone, TextView confirmMessage,
        ImageView lottieAnimationView, AppCompatTextView tvAccountHolderName,
        AppCompatTextView tvAmount,
        AppCompatTextView tvBankName,
        AppCompatTextView tvBankTitle,
        AppCompatTextView tvBenificiaryAccountName,
        AppCompatTextView tvBranchName,
        AppCompatTextView tvCharge,
        AppCompatTextView tvDestinationAccountNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.confirmMessage = confirmMessage;
        this.lottieAnimationView = lottieAnimationView;
        this.tvAccountHolderName = tvAccountHolderName;
        this.tvAmount = tvAmount;
        this.tvBankName = tvBankName;
        this.tvBankTitle = tvBankTitle;
        this.tvBenificiaryAccountName = tvBenificiaryAccountName;
        this.tvBranchName = tvBranchName;
        this.tvCharge = tvCharge;
        this.tvDestinationAccountNumber = tvDestinationAccountNumber;
    }

    /**
     * Abstract, so the concrete binding decides how a new model reaches the views.
     */
    public abstract void setPaymentdetailModel(@Nullable PaymentDetailsModel PaymentdetailModel);

    @Nullable
    public PaymentDetailsModel getPaymentdetailModel() {
        return mPaymentdetailModel;
    }

    @NonNull
    public static FragmentPaymentDialogeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentDialogeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns the binding of this type created
        // for it.
        return ViewDataBinding.<FragmentPaymentDialogeBinding>inflateInternal(inflater, R.layout.fragment_payment_dialoge, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentDialogeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentDialogeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the root view gets no layout params from a parent.
        return ViewDataBinding.<FragmentPaymentDialogeBinding>inflateInternal(inflater, R.layout.fragment_payment_dialoge, null, false, component);
    }

    @NonNull
    public static FragmentPaymentDialogeBinding bind(@NonNull View view) {
        // The default component is null when none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentDialogeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from fragment_payment_dialoge for this cast to hold.
        return (FragmentPaymentDialogeBinding)bind(component, view, R.layout.fragment_payment_dialoge);
    }
}
