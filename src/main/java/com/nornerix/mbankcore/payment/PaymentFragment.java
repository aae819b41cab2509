/*
 * Fragment holding a merchant payment form with merchant code, reference number and amount fields,
 * plus confirm and cancel buttons. Confirm shows a blocking progress dialog, builds a
 * NetworkService, and sends the trimmed field values together with the stored access and secret
 * keys. The reply's message, or a fixed failure text, is then shown as a toast. Cancel finishes
 * the hosting activity. The latest progress dialog is kept in a field so that onDestroyView can
 * dismiss it if the view goes away while a request is pending.
 */
package com.nornerix.mbankcore.payment;

import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.model.CartDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentFragment extends Fragment {
    TextInputLayout merchantCodeET,referenceNoTV,paymentAmountET;
    AppCompatButton paymentConfirmBtn,cancelButton;
    RelativeLayout contentPayment;

    private TmkSharedPreferences mSharedPreference;
    private ProgressDialog mProgressDialog;

    private final static boolean DEBUG = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.content_payment, container,false);

        contentPayment = view.findViewById(R.id.content_payment);
        merchantCodeET = view.findViewById(R.id.merchantCodeET);
        referenceNoTV = view.findViewById(R.id.referenceNoTV);
        paymentAmountET = view.findViewById(R.id.paymentAmountET);
        paymentConfirmBtn = view.findViewById(R.id.paymentConfirmBtn);
        cancelButton = view.findViewById(R.id.cancelButton);

        paymentConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToast("Payment Confirmation Button Clicked");

                //Progressbar
                final ProgressDialog pd = new ProgressDialog(getContext());
                pd.setMessage("Please wait ... ");
                pd.show();
                mProgressDialog = pd;

                NetworkService networkService = NetworkUtil.getInstance().getRetrofit().create(NetworkService.class);
                // Preferences are read at click time, so keys saved after the fragment was created
                // are still picked up.
                mSharedPreference = new TmkSharedPreferences(getContext());

                // Arguments go in this order: access key, secret key, merchant code, reference
                // number, amount. The three form values are trimmed, so a field holding only
                // spaces is sent as an empty string.
                networkService.merchantPayment(mSharedPreference.getAccessKey(),
                                            mSharedPreference.getSecretKey(),
                                                merchantCodeET.getEditText().getText().toString().trim(),
                                                referenceNoTV.getEditText().getText().toString().trim(),
                                                paymentAmountET.getEditText().getText().toString().trim())
                                                .enqueue(new Callback<CartDetail>() {
                    @Override
                    public void onResponse(Call<CartDetail> call, Response<CartDetail> response) {
                        // The dialog may already be gone, for example after onDestroyView
                        // dismissed it, so it is dismissed only while it is still showing.
                        if (pd.isShowing()){
                            pd.dismiss();

                        }
                        // Retrofit leaves body() null for non-2xx replies, so an HTTP error and an
                        // empty body both end in the same failure toast.
                        CartDetail cartDetail = response.body();
                        if (cartDetail != null){

                            showToast(cartDetail.getMessage());

                        }else {
                            showToast("failure failure");
                        }

                    }

                    @Override
                    public void onFailure(Call<CartDetail> call, Throwable t) {
                        if (pd.isShowing()){
                            pd.dismiss();
                        }
                        showToast("failure, failure");
                    }
                });

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToast("Payment Confirmation Cancel Button Clicked");
                // getActivity() is used directly, so this assumes the fragment is still attached
                // when the button is tapped.
                getActivity().finish();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Test Default Values
        if ((view.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            merchantCodeET.getEditText().setText("serviceone");
            referenceNoTV.getEditText().setText("1231");
            paymentAmountET.getEditText().setText("1000.00");
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps a dialog tied to this fragment from outliving its view when the
        // fragment is removed mid-request.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroyView();
    }

    private void showToast(String MESSAGE){
        // Network callbacks can arrive after the fragment is detached, when getContext() returns
        // null; in that case the message is dropped instead of crashing.
        if (getContext() == null) {
            return;
        }
        Toast.makeText(getContext(),MESSAGE,Toast.LENGTH_SHORT).show();
    }



}
