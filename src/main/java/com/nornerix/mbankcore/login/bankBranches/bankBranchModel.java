/*
 * Fetches the bank's branch list from the network for the client id in Constant and reports the
 * result through AddressCallback. Retrofit comes from the shared NetworkUtil instance at
 * construction. getAddress builds the NetworkService and enqueues the request, so callbacks arrive
 * later, not during the call. Every failure path ends in exactly one onFailed call with a message.
 */
package com.nornerix.mbankcore.login.bankBranches;

import com.nornerix.mbankcore.base.BaseModel;
import com.nornerix.mbankcore.model.BankBranchesResponse;
import com.nornerix.mbankcore.model.BranchDetail;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Constant;
import com.nornerix.mbankcore.utility.Utility;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class bankBranchModel implements BaseModel {
    private DaoSession daoSession;
    private TmkSharedPreferences tmkSharedPreferences;
    private Retrofit retrofit;


public bankBranchModel(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences){
    this.daoSession=daoSession;
    this.tmkSharedPreferences=tmkSharedPreferences;
    retrofit= NetworkUtil.getInstance().getRetrofit();
}

    public void getAddress(final AddressCallback callback) {
        // When offline, no request is sent and the caller is told through onFailed.
        if(Utility.isNetworkConnected()){
            NetworkService networkService= retrofit.create(NetworkService.class);
            networkService.getBankBranches(Constant.CLIENT_ID).enqueue(new Callback<BankBranchesResponse>() {
                @Override
                public void onResponse(Call<BankBranchesResponse> call, Response<BankBranchesResponse> response) {
                    if(response.isSuccessful()){
                        // A successful reply hands the body's detail list straight to onSuccess.
                        ArrayList<BranchDetail> branchDetails = response.body().getDetails();
                        callback.onSuccess(branchDetails);
                    }else{
                        // Error replies are first parsed into a known error type; an ErrorResponse
                        // contributes its message, anything else falls back to the raw error body
                        // text, and if that text cannot be read the generic network message is
                        // sent.
                        Object errorObjectFromResponse = Utility.getErrorObjectFromResponse(response, retrofit);
                        if(errorObjectFromResponse instanceof  ErrorResponse){
                            callback.onFailed(((ErrorResponse) errorObjectFromResponse).getMessage());
                        }else {
                            try {
                                callback.onFailed(response.errorBody().string());
                            } catch (IOException e) {
                                callback.onFailed("Network Connection Error");
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<BankBranchesResponse> call, Throwable t) {
                    // Transport failures give the same generic message as the offline check.
                    callback.onFailed("Network Connection Error");
                }
            });
        }else{
            callback.onFailed("Network Connection Error");
        }
    }

    /**
     * Exactly one of the two methods is called per getAddress request.
     */
    public interface AddressCallback{
        void onSuccess(ArrayList<BranchDetail> addressDetails);
        void onFailed(String errorMesage);
    }
}
