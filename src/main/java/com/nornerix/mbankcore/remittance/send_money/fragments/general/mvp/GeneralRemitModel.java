/*
 * Fetches lookup data for a money transfer from the backend: bank, branch and agent lists,
 * districts, locations, charges and payment types. Each result goes to the callback interface
 * passed in with the request. Every public method follows the same pattern: check connectivity,
 * read the first stored token row through the DaoSession, turn it into a token string with
 * Utility.getToken, then enqueue an asynchronous Retrofit call. A successful response goes to the
 * success method. A failed one is converted with the shared Retrofit instance and sent either to
 * onAccessTokenExpired or to the failure method with a message. Requests share only the injected
 * session and the network client built once in the constructor.
 */
package com.nornerix.mbankcore.remittance.send_money.fragments.general.mvp;

import android.content.Context;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.remittance.send_money.fragments.general.pojo.RemitPaymentTypeResponse;
import com.nornerix.mbankcore.remittance.send_money.model.DistrictListDetails;
import com.nornerix.mbankcore.remittance.send_money.model.DistrictListResponse;
import com.nornerix.mbankcore.remittance.send_money.model.RemitBankLisDetail;
import com.nornerix.mbankcore.remittance.send_money.model.RemitBankListResponse;
import com.nornerix.mbankcore.remittance.send_money.model.RemittanceChargeDetail;
import com.nornerix.mbankcore.remittance.send_money.model.RemittanceChargeResponse;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class GeneralRemitModel {
    /**
     * Source of the stored token that every request reads before it is sent.
     */
    private final DaoSession daoSession;
    private final Context context;
    private final NetworkService networkService;
    /**
     * Kept as a field so that failed responses can be converted into typed error objects with the
     * same converters that built networkService.
     */
    private final Retrofit retrofit;
    private final TmkSharedPreferences preferences;

    /**
     * Builds the NetworkService proxy once from the shared Retrofit singleton, so every request
     * made through this instance reuses one client; no network work happens here.
     */
    public GeneralRemitModel(DaoSession daoSession, TmkSharedPreferences spm, Context context) {
        this.daoSession = daoSession;
        this.context = context;
        this.preferences = spm;
        this.retrofit = NetworkUtil.getInstance().getRetrofit();
        this.networkService = retrofit.create(NetworkService.class);
    }

    /**
     * Paged fetch of banks, branches or agents. Each call sends at most one request and forwards
     * the page number as given, so loading further pages means calling again with the next page.
     */
    public void getRemitBankList(final RemitBankListCallback callback, String location, String type, int page) {
        // Connectivity is checked before the token is read. When offline, the failure callback
        // fires synchronously, before this method returns, and no request is sent.
        if (Utility.isNetworkConnected()) {
            // Needs at least one stored TokenResponse row and uses only the first. On an empty
            // table, get(0) throws IndexOutOfBoundsException before any callback is invoked.
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            final String token = Utility.getToken(tokenResponse);
            // Agents are paged by location; otherwise branches of a bank, or the bank list when no bank is given
            if (type.equalsIgnoreCase("agent")) {
                // The type must be non-null because equalsIgnoreCase is called on it. The match
                // ignores case, so "Agent" or "AGENT" also takes this path, sending location and
                // page to the location endpoint.
                networkService.getRemitLocationByPage(token, location, page).enqueue(new Callback<RemitBankListResponse>() {
                    @Override
                    public void onResponse(Call<RemitBankListResponse> call, Response<RemitBankListResponse> response) {
                        if (response.isSuccessful()) {
                            callback.onBankListFetched(response.body());
                        } else {
                            // An OauthError means the token was rejected, so the caller is told to
                            // re-authenticate instead of being shown a message. An ErrorResponse
                            // carries the server's own message. Any other result, including a body
                            // that could not be converted, falls back to fixed text.
                            Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (errorObject instanceof OauthError) {
                                callback.onAccessTokenExpired(true);
                            } else if (errorObject instanceof ErrorResponse) {
                                callback.onBankListFetchedFailed(((ErrorResponse) errorObject).getMessage());
                            } else {
                                callback.onBankListFetchedFailed("Error in fetching agent list");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RemitBankListResponse> call, Throwable t) {
                        // onFailure covers transport problems such as timeouts or an unreachable
                        // host; HTTP error statuses arrive in onResponse instead.
                        callback.onBankListFetchedFailed("Network Connection Error");
                    }
                });
            } else {
                // For any non-agent type, location alone picks the endpoint. Example: type
                // "branch", location "B1" and page 2 request getRemittanceBranchList(token, "B1",
                // 2); the same type with a null location requests getRemitBankListByPage(token,
                // 2).
                if (location != null) {
                    networkService.getRemittanceBranchList(token, location, page).enqueue(new Callback<RemitBankListResponse>() {
                        @Override
                        public void onResponse(Call<RemitBankListResponse> call, Response<RemitBankListResponse> response) {
                            if (response.isSuccessful()) {
                                callback.onBankListFetched(response.body());
                            } else {
                                Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (errorObject instanceof OauthError) {
                                    callback.onAccessTokenExpired(true);
                                } else if (errorObject instanceof ErrorResponse) {
                                    callback.onBankListFetchedFailed(((ErrorResponse) errorObject).getMessage());
                                } else {
                                    callback.onBankListFetchedFailed("Error in fetching agent list");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<RemitBankListResponse> call, Throwable t) {
                            callback.onBankListFetchedFailed("Network Connection Error");
                        }
                    });

                } else {
                    // Page-only request: location is null on this path, so nothing but the token
                    // and page is sent.
                    networkService.getRemitBankListByPage(token, page).enqueue(new Callback<RemitBankListResponse>() {
                        @Override
                        public void onResponse(Call<RemitBankListResponse> call, Response<RemitBankListResponse> response) {
                            if (response.isSuccessful()) {
                                callback.onBankListFetched(response.body());
                            } else {
                                Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (errorObject instanceof OauthError) {
                                    callback.onAccessTokenExpired(true);
                                } else if (errorObject instanceof ErrorResponse) {
                                    callback.onBankListFetchedFailed(((ErrorResponse) errorObject).getMessage());
                                } else {
                                    callback.onBankListFetchedFailed("Error in fetching agent list");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<RemitBankListResponse> call, Throwable t) {
                            callback.onBankListFetchedFailed("Network Connection Error");
                        }
                    });
                }
            }
        } else {
            // The offline case is reported through the same failure method as server errors, so
            // callers handle both alike.
            callback.onBankListFetchedFailed("Please check you internet and try again.");
        }

    }


    /**
     * Name-search counterpart of getRemitBankList with no paging. The type alone picks the
     * endpoint: "bank" (any case) searches banks by name, "agent" searches locations by name
     * within country, and any other value searches branches by name within country.
     */
    public void getRemitBankListByName(final RemitBankListCallback callback, String remitname, String type, String country) {
        if (Utility.isNetworkConnected()) {
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            final String token = Utility.getToken(tokenResponse);
            if (type.equalsIgnoreCase("bank")) {
                // country is not sent on this path, so a bank name search is not limited to one
                // country.
                networkService.getRemitBankListByName(token, remitname).enqueue(new Callback<RemitBankListResponse>() {
                    @Override
                    public void onResponse(Call<RemitBankListResponse> call, Response<RemitBankListResponse> response) {
                        if (response.isSuccessful()) {
                            callback.onBankListFetched(response.body());
                        } else {
                            Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (errorObject instanceof OauthError) {
                                callback.onAccessTokenExpired(true);
                            } else if (errorObject instanceof ErrorResponse) {
                                callback.onBankListFetchedFailed(((ErrorResponse) errorObject).getMessage());
                            } else {
                                callback.onBankListFetchedFailed("Error in fetching agent list");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RemitBankListResponse> call, Throwable t) {
                        callback.onBankListFetchedFailed("Network Connection Error");
                    }
                });
            } else {
                if (type.equalsIgnoreCase("agent")) {
                    // Agent search sends both the name and the country, and results come back in
                    // the same RemitBankListResponse shape as the bank search.
                    networkService.getRemitLocationListByName(token, remitname, country).enqueue(new Callback<RemitBankListResponse>() {
                        @Override
                        public void onResponse(Call<RemitBankListResponse> call, Response<RemitBankListResponse> response) {
                            if (response.isSuccessful()) {
                                callback.onBankListFetched(response.body());
                            } else {
                                Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (errorObject instanceof OauthError) {
                                    callback.onAccessTokenExpired(true);
                                } else if (errorObject instanceof ErrorResponse) {
                                    callback.onBankListFetchedFailed(((ErrorResponse) errorObject).getMessage());
                                } else {
                                    callback.onBankListFetchedFailed("Error in fetching agent list");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<RemitBankListResponse> call, Throwable t) {
                            callback.onBankListFetchedFailed("Network Connection Error");
                        }
                    });

                } else {
                    // Fallback path: any type other than bank or agent ends here, including an
                    // empty string or a misspelled value.
                    networkService.getRemitBranchListByName(token, remitname, country).enqueue(new Callback<RemitBankListResponse>() {
                        @Override
                        public void onResponse(Call<RemitBankListResponse> call, Response<RemitBankListResponse> response) {
                            if (response.isSuccessful()) {
                                callback.onBankListFetched(response.body());
                            } else {
                                Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                                if (errorObject instanceof OauthError) {
                                    callback.onAccessTokenExpired(true);
                                } else if (errorObject instanceof ErrorResponse) {
                                    callback.onBankListFetchedFailed(((ErrorResponse) errorObject).getMessage());
                                } else {
                                    callback.onBankListFetchedFailed("Error in fetching agent list");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<RemitBankListResponse> call, Throwable t) {
                            callback.onBankListFetchedFailed("Network Connection Error");
                        }
                    });
                }

            }

        } else {
            callback.onBankListFetchedFailed("Please check you internet and try again.");
        }

    }


    /**
     * Fetches all districts with no filter. Unlike the bank list methods, this callback receives
     * only the details list taken from the response body, not the whole response.
     */
    public void getDistrictList(final DistrictListCallback callback) {
        if (Utility.isNetworkConnected()) {
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            final String token = Utility.getToken(tokenResponse);
            networkService.getDistrictList(token).enqueue(new Callback<DistrictListResponse>() {
                @Override
                public void onResponse(Call<DistrictListResponse> call, Response<DistrictListResponse> response) {
                    if (response.isSuccessful()) {
                        // Only getDetails() of the body is passed on, so the callback never sees
                        // the response wrapper.
                        callback.onDistrictListFetched(response.body().getDetails());
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else if (errorObject instanceof ErrorResponse) {
                            callback.onoDistrictListFetchedFailed(((ErrorResponse) errorObject).getMessage());
                        } else {
                            callback.onoDistrictListFetchedFailed("error");
                        }
                    }
                }

                @Override
                public void onFailure(Call<DistrictListResponse> call, Throwable t) {
                    callback.onoDistrictListFetchedFailed("Network Connection Error");
                }
            });

        } else {
            callback.onoDistrictListFetchedFailed("Please check you internet and try again.");
        }

    }


    /**
     * remitType is passed through unchanged as the only filter. The response uses the same
     * RemitBankListResponse type as the bank lists, but only its details list reaches the
     * callback.
     */
    public void getRemitLocation(final RemitLocationCallback callback, String remitType) {
        if (Utility.isNetworkConnected()) {
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            final String token = Utility.getToken(tokenResponse);
            networkService.getRemitLocation(token, remitType).enqueue(new Callback<RemitBankListResponse>() {
                @Override
                public void onResponse(Call<RemitBankListResponse> call, Response<RemitBankListResponse> response) {
                    if (response.isSuccessful()) {
                        callback.onRemitLocationListReceived(response.body().getDetails());
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else if (errorObject instanceof ErrorResponse) {
                            callback.onLocationListFailed(((ErrorResponse) errorObject).getMessage());
                        } else {
                            callback.onLocationListFailed("error");
                        }
                    }
                }

                @Override
                public void onFailure(Call<RemitBankListResponse> call, Throwable t) {
                    callback.onLocationListFailed("Network Connection Error");
                }
            });

        } else {
            callback.onLocationListFailed("Please check you internet and try again.");
        }

    }

    /**
     * The four inputs are forwarded as strings in this order to getRemittanceCharge. sentAmount
     * and currency are not parsed or checked here, so their format is left to the caller and the
     * server.
     */
    public void getRemitCharge(final RemitChargeCallback callback, String remitAgent, String currency, String sentAmount, String remitType) {
        if (Utility.isNetworkConnected()) {
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            final String token = Utility.getToken(tokenResponse);
            networkService.getRemittanceCharge(token, remitAgent, currency, sentAmount, remitType).enqueue(new Callback<RemittanceChargeResponse>() {
                @Override
                public void onResponse(Call<RemittanceChargeResponse> call, Response<RemittanceChargeResponse> response) {
                    if (response.isSuccessful()) {
                        // The callback receives the single RemittanceChargeDetail taken from the
                        // body, not a list.
                        callback.onChargeReceived(response.body().getDetails());
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else if (errorObject instanceof ErrorResponse) {
                            callback.onChargeFailed(((ErrorResponse) errorObject).getMessage());
                        } else {
                            callback.onChargeFailed("error");
                        }
                    }
                }

                @Override
                public void onFailure(Call<RemittanceChargeResponse> call, Throwable t) {
                    callback.onChargeFailed("Network Connection Error");
                }
            });

        } else {
            callback.onChargeFailed("Please check you internet and try again.");
        }

    }

    /**
     * Takes only the callback. Payment types come back as a string-to-string map taken from the
     * body's details.
     */
    public void getRemitPayType(final RemitPayTypeCallback callback) {
        if (Utility.isNetworkConnected()) {
            TokenResponse tokenResponse = daoSession.getTokenResponseDao().loadAll().get(0);
            final String token = Utility.getToken(tokenResponse);
            networkService.getRemitPaymentType(token).enqueue(new Callback<RemitPaymentTypeResponse>() {
                @Override
                public void onResponse(Call<RemitPaymentTypeResponse> call, Response<RemitPaymentTypeResponse> response) {
                    if (response.isSuccessful()) {
                        // The map is handed over as received; no entries are filtered or reordered
                        // here.
                        callback.onPaymentTypeReceived(response.body().getDetails());
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof OauthError) {
                            callback.onAccessTokenExpired(true);
                        } else if (errorObject instanceof ErrorResponse) {
                            callback.onPaymentTypeReceivedFailed(((ErrorResponse) errorObject).getMessage());
                        } else {
                            callback.onPaymentTypeReceivedFailed("error");
                        }
                    }
                }

                @Override
                public void onFailure(Call<RemitPaymentTypeResponse> call, Throwable t) {
                    callback.onPaymentTypeReceivedFailed("Network Connection Error");
                }
            });

        } else {
            callback.onPaymentTypeReceivedFailed("Please check you internet and try again.");
        }

    }

    /**
     * Callback for every bank, branch and agent list request, paged or by name. Each request ends
     * in exactly one of these methods.
     */
    public interface RemitBankListCallback {
        /**
         * Receives the whole response, not just its details list as the other callbacks in this
         * class do.
         */
        void onBankListFetched(RemitBankListResponse remitBankListResponse);
        void onBankListFetchedFailed(String error);
        /**
         * Every call site in this class passes true, so the argument carries no extra information
         * for these requests.
         */
        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * Callback for getDistrictList. Success delivers the details list only; failure covers server
     * errors, transport errors and the offline case.
     */
    public interface DistrictListCallback {
        void onDistrictListFetched(ArrayList<DistrictListDetails> districtListDetails);
        void onoDistrictListFetchedFailed(String error);
        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * Callback for getRemitLocation. Its success method receives the details list from a
     * RemitBankListResponse.
     */
    public interface RemitLocationCallback {
        void onRemitLocationListReceived(ArrayList<RemitBankLisDetail> detail);
        void onLocationListFailed(String error);
        void onAccessTokenExpired(boolean isExpired);
    }


    /**
     * Callback for getRemitCharge. Success delivers one charge detail object for the amount,
     * currency, agent and type that were sent.
     */
    public interface RemitChargeCallback {
        void onChargeReceived(RemittanceChargeDetail detail);
        void onChargeFailed(String error);
        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * Callback for getRemitPayType. Success delivers the payment types as a map of string pairs;
     * the meaning of keys and values is defined by the response.
     */
    public interface RemitPayTypeCallback {
        void onPaymentTypeReceived(HashMap<String, String> Details);
        void onPaymentTypeReceivedFailed(String error);
        void onAccessTokenExpired(boolean isExpired);
    }
}
