/*
 * Sends a merchant payment through the Retrofit NetworkService and reports the outcome on the
 * view. The call is enqueued, so sendMerchantInfo returns at once, and exactly one of the two
 * callbacks later shows a toast.
 */
package com.nornerix.mbankcore.qr;

import com.nornerix.mbankcore.model.CartDetail;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MerchantPaymentPresenterImpl implements MerchantPaymentPresenter {

    private final MerchantPaymentView view;
    private final NetworkService networkService;

    public MerchantPaymentPresenterImpl(MerchantPaymentView view) {
        this.view = view;
        // The service is built from the app-wide Retrofit instance held by the NetworkUtil
        // singleton.
        networkService = NetworkUtil.getInstance().getRetrofit().create(NetworkService.class);
    }

    @Override
    public void sendMerchantInfo(String accessKey, String secretKey, String serviceIdentifier,
                                 String transactionIdentifier, String paymentAmount) {
        // Retrofit on Android runs these callbacks on the main thread, so the view can show a
        // toast from them directly.
        networkService.merchantPayment(accessKey, secretKey, serviceIdentifier, transactionIdentifier, paymentAmount)
                .enqueue(new Callback<CartDetail>() {
                    @Override
                    public void onResponse(Call<CartDetail> call, Response<CartDetail> response) {
                        // body() is null for non-2xx responses
                        CartDetail cartDetail = response.body();
                        if (cartDetail != null) {
                            // The server's message is shown as it stands.
                            view.showToast(cartDetail.getMessage());
                        } else {
                            // Reached for non-2xx answers and for a successful response with an
                            // empty body.
                            view.showToast("Payment failed");
                        }
                    }

                    @Override
                    public void onFailure(Call<CartDetail> call, Throwable t) {
                        // Reached when no usable response arrived at all, such as a network error
                        // or a body that failed to convert.
                        view.showToast("Payment failed, please try again");
                    }
                });
    }
}
