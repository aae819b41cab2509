/*
 * Fetches QR merchant lists through Retrofit and reports each outcome to a QrMerchantCallBack. Its
 * three methods differ only in which NetworkService call they make: all merchants, one page, or a
 * name match. Each checks connectivity first, enqueues the call, and then calls exactly one of
 * onMerchantFetched or onMerchantFailed. Every failure, whether offline, a non-2xx reply, a status
 * other than "success" or a transport error, passes the same connectivity message. The Retrofit
 * instance comes from the NetworkUtil singleton, and the service is created once per model.
 */
package com.nornerix.mbankcore.login.qrMerchant;

import com.nornerix.mbankcore.model.QrMerchantList;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.utility.Utility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class QrMerchantModel {
    QrMerchantInterface.View view;
    private final Retrofit retrofit;
    private final NetworkService networkService;

    public QrMerchantModel(QrMerchantInterface.View view) {
        this.view = view;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        // The service proxy is built once in the constructor and reused for every request this
        // model makes.
        networkService = retrofit.create(NetworkService.class);
    }
    public void getMerchants(final QrMerchantCallBack callBack) {
        // When offline, the callback fires synchronously, before this method returns, and no
        // request is sent.
        if (Utility.isNetworkConnected()) {
            Call<QrMerchantResponse> call = networkService.getAllMerchants();
            // enqueue runs the request in the background, and on Android Retrofit delivers
            // onResponse and onFailure on the main thread, so the callbacks can update views.
            call.enqueue(new Callback<QrMerchantResponse>() {
                @Override
                public void onResponse(Call<QrMerchantResponse> call, Response<QrMerchantResponse> response) {
                    // isSuccessful is true only for HTTP codes 200 to 299.
                    if (response.isSuccessful()) {
                        // Only the status "success", in any case, reaches onMerchantFetched, and
                        // the body must not be null. Any other status calls onMerchantFailed.
                        if (response.body().getStatus().equalsIgnoreCase("success")){
                            callBack.onMerchantFetched(response.body().getDetails());
                        }else {
                            // A reply that parses but does not report "success" is passed on with
                            // the same message as a connectivity loss.
                            String msg = "Please check your internet connection.";
                            callBack.onMerchantFailed(msg);
                        }
                    }else {
                        String msg = "Please check your internet connection.";
                        callBack.onMerchantFailed(msg);
                    }

                }
                @Override
                public void onFailure(Call<QrMerchantResponse> call, Throwable t) {
                    String msg = "Please check your internet connection.";
                    callBack.onMerchantFailed(msg);
                }
            });
        }else {
            String msg = "Please check your internet connection.";
            callBack.onMerchantFailed(msg);
        }
    }
    /**
     * The page number is forwarded unchanged to getAllMerchantsByPage, and the response is handled
     * exactly as in getMerchants.
     */
    public void getMerchantByPage(int page, final QrMerchantCallBack callBack) {
        if (Utility.isNetworkConnected()) {
            Call<QrMerchantResponse> call = networkService.getAllMerchantsByPage(page);
            call.enqueue(new Callback<QrMerchantResponse>() {
                @Override
                public void onResponse(Call<QrMerchantResponse> call, Response<QrMerchantResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equalsIgnoreCase("success")){
                            callBack.onMerchantFetched(response.body().getDetails());
                        }else {
                            String msg = "Please check your internet connection.";
                            callBack.onMerchantFailed(msg);
                        }
                    }else {
                        String msg = "Please check your internet connection.";
                        callBack.onMerchantFailed(msg);
                    }

                }
                @Override
                public void onFailure(Call<QrMerchantResponse> call, Throwable t) {
                    String msg = "Please check your internet connection.";
                    callBack.onMerchantFailed(msg);
                }
            });
        }else {
            String msg = "Please check your internet connection.";
            callBack.onMerchantFailed(msg);
        }
    }

    /**
     * The name is sent as given, with no trimming or case change here.
     */
    public void getMerchantByName(String name,final QrMerchantCallBack callBack) {
        if (Utility.isNetworkConnected()) {
            Call<QrMerchantResponse> call = networkService.getMerchantByName(name);
            call.enqueue(new Callback<QrMerchantResponse>() {
                @Override
                public void onResponse(Call<QrMerchantResponse> call, Response<QrMerchantResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equalsIgnoreCase("success")){
                            callBack.onMerchantFetched(response.body().getDetails());
                        }else {
                            String msg = "Please check your internet connection.";
                            callBack.onMerchantFailed(msg);
                        }
                    }else {
                        String msg = "Please check your internet connection.";
                        callBack.onMerchantFailed(msg);
                    }

                }
                @Override
                public void onFailure(Call<QrMerchantResponse> call, Throwable t) {
                    String msg = "Please check your internet connection.";
                    callBack.onMerchantFailed(msg);
                }
            });
        }else {
            String msg = "Please check your internet connection.";
            callBack.onMerchantFailed(msg);
        }
    }

    /**
     * Exactly one of these two methods is called for each request made through the model.
     */
    public interface QrMerchantCallBack {

        void onMerchantFetched(List<QrMerchantList> qrMerchantLists);

        void onMerchantFailed(String message);
    }

}
