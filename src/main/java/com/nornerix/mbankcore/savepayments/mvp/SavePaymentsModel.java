/*
 * Runs the saved-payment network calls and the local saved-transaction lookup. getSavePayment and
 * updateUserSavePayment share one flow: check connectivity, read the first stored token from the
 * DAO session, turn it into an auth value with Utility.getToken, and enqueue a Retrofit call.
 * Results come back asynchronously through the matching callback interface. Error bodies are
 * sorted into a server message, a token-expiry signal or a generic failure. getMyTransaction
 * queries the SavedPaymentModel table by service identifier and creates the table first if it is
 * missing. Both network methods read element zero of the token list, so a token must already be
 * stored.
 */
package com.nornerix.mbankcore.savepayments.mvp;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.SavedPaymentModelDao;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.model.transactionmodel.SavedPaymentModel;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.response.pojo.savePayment.SavePaymentParam;
import com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentDetails;
import com.nornerix.mbankcore.savepayments.pojo.getPayment.GetPaymentResponse;
import com.nornerix.mbankcore.topup.datapack.pojo.DataPackPayResponse;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SavePaymentsModel {
    private final TmkSharedPreferences preferences;
    private final NetworkService networkService;
    private final Context context;
    private final DaoSession daoSession;
    private final Retrofit retrofit;

    public SavePaymentsModel(DaoSession daoSession, TmkSharedPreferences preferences, Context context) {
        this.daoSession = daoSession;
        this.context = context;
        this.preferences = preferences;
        // The Retrofit instance is kept as a field because failed responses are passed back to
        // Utility.getErrorObjectFromResponse along with it.
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.networkService = retrofit.create(NetworkService.class);
    }

    /**
     * serviceType must not be null because getUrl trims it. serviceId and categoryId are optional
     * filters.
     */
    public void getSavePayment(String serviceType, Long serviceId, Long categoryId, GetSavePaymentCallback callback) {

// When offline, the callback fails at once and no request is made.
if (Utility.isNetworkConnected()) {
    // loadAll().get(0) throws IndexOutOfBoundsException if no token row has been stored yet.
    TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
    String token = Utility.getToken(tokenResponse);
    // The full URL, query string included, is built here and passed to the service together with
    // the token.
    networkService.getSavePaymentList((getUrl(serviceType,serviceId,categoryId)),token).enqueue(new Callback<GetPaymentResponse>() {
        @Override
        public void onResponse(@NonNull Call<GetPaymentResponse> call, @NonNull Response<GetPaymentResponse> response) {
            if (response.isSuccessful()) {
                // On success the body's details list goes straight to the callback. An empty list
                // is passed on unchanged.
                callback.onSavePaymentSuccess(response.body().getDetails());
            } else {

                // The error body decides the outcome: ErrorResponse forwards its own message,
                // OauthError signals token expiry with true, and anything else gets a generic
                // message.
                Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                if (errorResponse instanceof ErrorResponse) {
                    callback.onSavePaymentFailed(((ErrorResponse) errorResponse).getMessage());

                } else if (errorResponse instanceof OauthError) {
                    callback.onAccessTokenExpired(true);


                } else {
                    callback.onSavePaymentFailed("Something went wrong. Please try again.");
                }
            }
        }

        @Override
        public void onFailure(@NonNull Call<GetPaymentResponse> call, @NonNull Throwable t) {
            // Reached on transport failures such as timeouts, as opposed to HTTP error codes,
            // which go through onResponse.
            callback.onSavePaymentFailed("Network Connection Error");
        }
    });
} else {
    callback.onSavePaymentFailed("Please check your internet connection.");
}
    }

    /**
     * For example, serviceType " BILL ", serviceId 5 and category null give BASE_URL +
     * "/api/userSavedPayment?serviceInfoType=BILL&associatedId=5". serviceType is trimmed, and
     * each null id is left out.
     */
    private String getUrl(String serviceType, Long serviceId, Long category) {
            String apiSp = NetworkUtil.BASE_URL + "/api/userSavedPayment?".trim();
            apiSp=apiSp+"serviceInfoType="+serviceType.trim();
        if (serviceId != null) {
            apiSp= apiSp+"&associatedId="+serviceId;
        }
        if (category != null) {
            apiSp=apiSp+"&serviceCategoryId="+category;        }
        Log.e("safdsaf",apiSp);
        return  apiSp.trim();
    }

    /**
     * Copies the pay response's code, date, message, recipient and transaction id, plus the given
     * balance string, into a new SavedPaymentModel keyed by the service's unique identifier. It
     * saves the model in a transaction, then sets the save-payments-checked preference to false.
     */
    private void savePayment(ServiceDetail serviceDetail, DataPackPayResponse body, String currentBalance) {
        SavedPaymentModel model = new SavedPaymentModel();
        model.setServiceIdentifier(serviceDetail.getUniqueIdentifier());
        model.setCode(body.getCode());
        model.setDate(body.getDate());
        model.setMessage(body.getMessage());
        model.setServiceTo(body.getServiceTo());
        model.setAmount(currentBalance);
        model.setTransactionIdentifier(body.getTransactionIdentifier());
        daoSession.getSavedPaymentModelDao().saveInTx(model);
        preferences.setIsSavePaymentsChecked(false);
    }

    public ArrayList<SavedPaymentModel> getMyTransaction(String _serviceIdentifier) {
        // create the table if it does not exist yet
        SavedPaymentModelDao.createTable(daoSession.getDatabase(), true);
        List<SavedPaymentModel> savedTransactionsList = new ArrayList<>();
        savedTransactionsList.addAll(daoSession.getSavedPaymentModelDao().
                queryBuilder().where(SavedPaymentModelDao.Properties.ServiceIdentifier.eq(_serviceIdentifier)).list()
        );
        // The cast holds because the list was created as an ArrayList. No match returns an empty
        // list, not null.
        return (ArrayList<SavedPaymentModel>) savedTransactionsList;
    }

    /**
     * Same connectivity, token and error-sorting flow as getSavePayment, but it sends
     * savePaymentParam as the request body and returns the resulting details list.
     */
    public void updateUserSavePayment(SavePaymentParam savePaymentParam, UpdateUserSavePaymentCallback callback) {
        if (Utility.isNetworkConnected()) {
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            String token = Utility.getToken(tokenResponse);
            networkService.getUpdateSavePaymentList(token, savePaymentParam).enqueue(new Callback<GetPaymentResponse>() {
                @Override
                public void onResponse(@NonNull Call<GetPaymentResponse> call, @NonNull Response<GetPaymentResponse> response) {
                    if (response.isSuccessful()) {
                        callback.onUpdateSavePaymentSuccess(response.body().getDetails());
                    } else {

                        Object errorResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorResponse instanceof ErrorResponse) {
                            callback.onUpdateSavePaymentFailed(((ErrorResponse) errorResponse).getMessage());

                        } else if (errorResponse instanceof OauthError) {
                            callback.onAccessTokenExpired(true);

                        } else {
                            callback.onUpdateSavePaymentFailed("Something went wrong. Please try again.");
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GetPaymentResponse> call, @NonNull Throwable t) {
                    callback.onUpdateSavePaymentFailed("Network Connection Error");
                }
            });
        } else {
            callback.onUpdateSavePaymentFailed("Please check your internet connection.");
        }
    }

    /**
     * Retrofit on Android delivers these callbacks on the main thread, so implementations can
     * touch views directly.
     */
    public interface GetSavePaymentCallback {
        void onSavePaymentSuccess(ArrayList<GetPaymentDetails> getPaymentDetails);

        void onSavePaymentFailed(String message);

        /**
         * In the shown code isExpired is only ever passed as true.
         */
        void onAccessTokenExpired(boolean isExpired);
    }

    public interface UpdateUserSavePaymentCallback {
        void onUpdateSavePaymentSuccess(ArrayList<GetPaymentDetails> getPaymentDetails);

        void onUpdateSavePaymentFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }

}
