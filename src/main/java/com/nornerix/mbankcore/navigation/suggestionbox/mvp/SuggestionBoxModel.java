/*
 * Sends user suggestions to the backend and fetches bank contact details, and reports each outcome
 * through the two callback interfaces declared at the bottom. The constructor takes the shared
 * Retrofit instance and builds the service proxy once, so both post methods and the bank-detail
 * fetch use the same client. The token-based post first needs the isScreennoFill preference and a
 * stored token row, while the token-less post builds its own JSON body. Bank details that load
 * successfully are cached in shared preferences and read back when there is no network, with a
 * separate slot for the "mbank" client id.
 */
package com.nornerix.mbankcore.navigation.suggestionbox.mvp;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetails;
import com.nornerix.mbankcore.navigation.contactus.pojo.BankDetailsAll;
import com.nornerix.mbankcore.navigation.suggestionbox.pojo.SuggestionPostParam;
import com.nornerix.mbankcore.navigation.suggestionbox.pojo.SuggestionPostResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SuggestionBoxModel {
    private final Context context;
    private final DaoSession daoSession;
    private final Retrofit retrofit;
    private NetworkService networkService;
    private TmkSharedPreferences tmkSharedPreferences;


    public SuggestionBoxModel(Context context,
                              DaoSession daoSession,
                              TmkSharedPreferences tmkSharedPreferences) {
        this.daoSession = daoSession;
        this.context = context;
        this.tmkSharedPreferences=tmkSharedPreferences;
        // The Retrofit instance is kept in a field because the error branches pass it to
        // Utility.getErrorObjectFromResponse to turn a non-2xx error body into an object.
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService=retrofit.create(NetworkService.class);
    }

    /**
     * function to send suggestion to backend
     * @param suggestionPostParam
     * @param callback
     */
    public void postSuggestion(SuggestionPostParam suggestionPostParam, final SuggestionCallback callback) {
        if (Utility.isNetworkConnected()) {
            // A request goes out only when the isScreennoFill preference is set; otherwise the
            // caller gets the login message and no call is made.
            if(tmkSharedPreferences.isScreennoFill()) {
                // The token comes from the first row of the token table; if that table is empty,
                // get(0) throws IndexOutOfBoundsException before any request or callback.
                String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
                // Of the parameter object, only the email and the message are sent, together with
                // the token, as separate service arguments.
                networkService.postSuggestion(token, suggestionPostParam.getEmail(), suggestionPostParam.getMessage())
                        .enqueue(new Callback<SuggestionPostResponse>() {
                            @Override
                            public void onResponse(Call<SuggestionPostResponse> call, Response<SuggestionPostResponse> response) {
                                // isSuccessful covers HTTP 2xx; the server's own message from the
                                // body goes straight to the caller.
                                if (response.isSuccessful()) {
                                    callback.onPostSuccess(response.body().getMessage());
                                } else {
                                    // On a non-2xx reply, the error body is converted; only an
                                    // ErrorResponse gives its server message, and anything else
                                    // falls back to the generic text.
                                    Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                                    if (errorObject instanceof ErrorResponse) {
                                        ErrorResponse errorResponse = (ErrorResponse) errorObject;
                                        callback.onPostFailed(errorResponse.getMessage());

                                    } else {
                                        callback.onPostFailed("Something went wrong. Please try again.");
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<SuggestionPostResponse> call, Throwable t) {
                                // Reached when no HTTP response arrives at all, for example a
                                // connection or read timeout from the client built in NetworkUtil.
                                callback.onPostFailed("Unable to perform post suggestion");
                            }
                        });
            }else {
                callback.onPostFailed("Please login first for your complain.");
            }
        }else {
            callback.onPostFailed("Please check you internet and try again.");
        }

    }

    /**
     * Sends a suggestion without an auth token, so the sender's name and number travel in the JSON
     * body instead.
     */
    public void postSuggestionWithoutToken(String name,String number, String email, String message, final SuggestionCallback callback){
        if (Utility.isNetworkConnected()) {
            JsonParser parser = new JsonParser();
            // On Android, org.json's put with a null value removes the key, so a null email gives
            // a body with no "email" field at all instead of "email":null.
            JSONObject sendParam = new JSONObject();
            try {
                sendParam.put("name",name);
                sendParam.put("number",number);
                sendParam.put("email",email);
                sendParam.put("message",message);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JsonObject gsonObject = new JsonObject();
            // The org.json text is parsed again into a Gson JsonObject and serialized again, so
            // the body sent has the same four fields.
            gsonObject = (JsonObject) parser.parse(sendParam.toString());
            // The body is sent raw as application/json, so the server receives exactly this JSON
            // and not form fields.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), gsonObject.toString());

            networkService.postSuggestionWithoutToken(body).enqueue(new Callback<SuggestionPostResponse>() {
                @Override
                public void onResponse(Call<SuggestionPostResponse> call, Response<SuggestionPostResponse> response) {
                    if(response.isSuccessful()){
                        callback.onPostSuccess(response.body().getMessage());
                    }else {
                        Object errorObject=Utility.getErrorObjectFromResponse(response,retrofit);
                        if(errorObject instanceof ErrorResponse){
                            ErrorResponse errorResponse= (ErrorResponse) errorObject;
                            callback.onPostFailed(errorResponse.getMessage());
                        }else {
                            callback.onPostFailed("Something went wrong. Please try again.");

                        }
                    }
                }

                @Override
                public void onFailure(Call<SuggestionPostResponse> call, Throwable t) {
                    callback.onPostFailed("Unable to perform post suggestion");
                }
            });
        }else {
            // Without a network this reports the generic failure text and sends nothing.
            callback.onPostFailed("Something went wrong. Please try again.");
        }
    }


    /**
     * Fetches details for clientId. A successful fetch refreshes the cache and a failed one leaves
     * it as it was.
     */
    public void getBandDetails(String clientId, BankDetailCallBack callBack){
        //if we have internet connection
        if(Utility.isNetworkConnected()){
            networkService.getBankDetails(clientId).enqueue(new Callback<BankDetailsAll>() {
                @Override
                public void onResponse(Call<BankDetailsAll> call, Response<BankDetailsAll> response) {
                    if(response.isSuccessful()){
                        // HTTP success alone is not enough: the body's status must also equal
                        // "success", ignoring case, or the body's message is reported as a
                        // failure.
                        if(response.body().getStatus().equalsIgnoreCase("success")){
                            //if bank details were fetched successfully, cache them
                            if(clientId.equalsIgnoreCase("mbank")){
                                //if it is mobile banking bank
                                tmkSharedPreferences.setMBankDetails(new Gson().toJson(response.body().getDetail()));
                            }else{
                                // Every client id other than "mbank" shares this single slot, so
                                // fetching "abc" and then "xyz" leaves only the details for "xyz"
                                // cached.
                                tmkSharedPreferences.setBankDetails(new Gson().toJson(response.body().getDetail()));
                            }
                            // The success callback runs after the cache write, so an offline call
                            // made later sees these same details.
                            callBack.onDetailsFetchSuccess(response.body().getDetail());
                        }else{
                            //if the server reports a failure status
                            callBack.onDetailsFetchFailed(response.body().getMessage());
                        }
                    }else{
                        //if the server returns an error response
                        callBack.onDetailsFetchFailed("Unable to fetch data. Please Try Again.");
                    }
                }

                @Override
                public void onFailure(Call<BankDetailsAll> call, Throwable t) {
                    //if we could not call the api or get response from server
                    callBack.onDetailsFetchFailed("Unable to fetch data. Please Try Again.");
                }
            });
        }else{
            //if we do not have internet connection load cached data from shared preferences
            if((clientId.equalsIgnoreCase("mbank") ? tmkSharedPreferences.getMBankDetails() : tmkSharedPreferences.getBankDetails())!=null) {
                // The check above uses the same "mbank" rule to choose the slot; a slot that holds
                // nothing returns failure, and a stored string is turned back into BankDetails
                // with Gson.
                if(clientId.equalsIgnoreCase("mbank")) {
                    //if it is mbank
                    callBack.onDetailsFetchSuccess(new Gson().fromJson(tmkSharedPreferences.getMBankDetails(),new TypeToken<BankDetails>() {
                    }.getType()));
                }else{
                    callBack.onDetailsFetchSuccess(new Gson().fromJson(tmkSharedPreferences.getBankDetails(),new TypeToken<BankDetails>() {
                    }.getType()));
                }
            }else{
                callBack.onDetailsFetchFailed("Unable to fetch data. Please Try Again.");
            }
        }
    }




    /**
     * The presenter uses these to hide its progress dialog and show the text; Retrofit delivers
     * the network replies on Android's main thread.
     */
    public interface SuggestionCallback{
        void onPostSuccess(String message);                 //when suggestion successfully posted
        void onPostFailed(String message);                  //when suggestion posting failed
    }

    public interface BankDetailCallBack{
        void onDetailsFetchSuccess(BankDetails bankDetails);
        void onDetailsFetchFailed(String message);
    }
}
