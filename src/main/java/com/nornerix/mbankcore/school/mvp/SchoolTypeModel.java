/*
 * Performs the school payment network requests with Retrofit and reports each outcome through a
 * small callback interface. Each request method first checks connectivity, then enqueues an
 * asynchronous call carrying the token read once in the constructor. A successful response passes
 * its body's details, or the whole body for a payment, to the success method; error responses are
 * sorted into a server message, an OAuth token error or raw error text. All callback interfaces
 * share onFailed and onAccessTokenExpired, so one caller can implement them all.
 */
package com.nornerix.mbankcore.school.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ErrorResponse;
import com.nornerix.mbankcore.model.OauthError;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.school.schoolPaymentPojo.DataApi;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolDetails;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolDetailsResponse;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolListResponseMain;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolPayementAllResponse;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolPaymentTypeResponse;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolRecords;
import com.nornerix.mbankcore.school.schoolPaymentPojo.SchoolResponse;
import com.nornerix.mbankcore.school.schoolPaymentPojo.StudentDetails;
import com.nornerix.mbankcore.school.schoolPaymentPojo.StudentDetailsResponseClass;
import com.nornerix.mbankcore.school.selectSchoolDetails.SelectDetailResponse;
import com.nornerix.mbankcore.school.selectSchoolDetails.SelectDetailsClass;
import com.nornerix.mbankcore.traffic.mvp.TrafficPaymentModel;
import com.nornerix.mbankcore.utility.Utility;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SchoolTypeModel {
    DaoSession daoSession;
    TmkSharedPreferences sharedPreferences;
    /**
     * Also passed to Utility.getErrorObjectFromResponse when error bodies are decoded.
     */
    Retrofit retrofit;
    NetworkService networkService;
    /**
     * Read once at construction; every request from this instance sends this same value, so a
     * token stored later is not picked up.
     */
    String token;
    TrafficPaymentModel trafficPaymentModel;


    public SchoolTypeModel(DaoSession daoSession, TmkSharedPreferences sharedPreferences) {
        this.daoSession = daoSession;
        this.sharedPreferences = sharedPreferences;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);
        // Needs at least one stored token response: loadAll().get(0) throws
        // IndexOutOfBoundsException on an empty table, and only the first row is used.
        this.token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));

    }

    public void getSchoolTypes(final SchoolTypeCallback callback) {
        // The callbacks below run later, after the response arrives; on Android, Retrofit runs
        // them on the main thread by default.
        if (Utility.isNetworkConnected()) {
            networkService.getSchoolPaymentTypes(token).enqueue(new Callback<SchoolPaymentTypeResponse>() {
                @Override
                public void onResponse(Call<SchoolPaymentTypeResponse> call, Response<SchoolPaymentTypeResponse> response) {
                    if (response.isSuccessful()) {
                        // Only the details part of the body reaches the callback.
                        callback.onSchoolTypeListSuccess(response.body().getDetails());
                    } else {
                        // Error sorting shared by every request here: an ErrorResponse yields its
                        // server message, an OauthError reports an expired token with isExpired
                        // false, and any other case sends the raw error body text from errorText.
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            callback.onFailed(((ErrorResponse) errorObject).getMessage());
                        } else if (errorObject instanceof OauthError) {
                            callback.onAccessTokenExpired(false);
                        } else {
                            callback.onFailed(errorText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<SchoolPaymentTypeResponse> call, Throwable t) {
                    // Transport failures such as no connection, a timeout or an unreadable body
                    // drop the Throwable and report only this fixed text.
                    callback.onFailed("Network Connection Error");
                }
            });
        } else {
            // Being offline is reported through the token callback with isExpired true, not
            // through onFailed.
            callback.onAccessTokenExpired(true);
        }
    }

    /**
     * nextUrl goes to the service unchanged. type is not sent and is only echoed back in the
     * callback, with isTypeList true where getSchoolList passes false.
     */
    public void getNextPageData(String type, String nextUrl, final SchoolListCallback callback) {
        if (Utility.isNetworkConnected()) {
            networkService.getNextPageData(token, nextUrl).enqueue(new Callback<SchoolListResponseMain>() {
                @Override
                public void onResponse(Call<SchoolListResponseMain> call, Response<SchoolListResponseMain> response) {
                    if (response.isSuccessful()) {
                        callback.onSchoolTypeListSuccess(type, response.body().getDetails(), true);
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            callback.onFailed(((ErrorResponse) errorObject).getMessage());
                        } else if (errorObject instanceof OauthError) {
                            callback.onAccessTokenExpired(false);
                        } else {
                            callback.onFailed(errorText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<SchoolListResponseMain> call, Throwable t) {
                    callback.onFailed("Network Connection Error");
                }
            });

        } else {
            callback.onAccessTokenExpired(true);
        }

    }

    public void getSchoolList(String type, String id, final SchoolListCallback callback) {
        if (Utility.isNetworkConnected()) {
            // type picks the endpoint: an empty string uses getSchoolList, "child" in any letter
            // case (for example "CHILD") uses getSchoolChildList. Any other value, such as
            // "children", sends no request and calls no callback. A null type throws
            // NullPointerException here, before any request.
            if (type.equals("")) {
                networkService.getSchoolList(token, id).enqueue(new Callback<SchoolListResponseMain>() {
                    @Override
                    public void onResponse(Call<SchoolListResponseMain> call, Response<SchoolListResponseMain> response) {
                        if (response.isSuccessful()) {
                            callback.onSchoolTypeListSuccess(type, response.body().getDetails(), false);
                        } else {
                            Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (errorObject instanceof ErrorResponse) {
                                callback.onFailed(((ErrorResponse) errorObject).getMessage());
                            } else if (errorObject instanceof OauthError) {
                                callback.onAccessTokenExpired(false);
                            } else {
                                callback.onFailed(errorText(response));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SchoolListResponseMain> call, Throwable t) {
                        callback.onFailed("Network Connection Error");
                    }
                });
            } else if (type.equalsIgnoreCase("child")) {
                networkService.getSchoolChildList(token, id).enqueue(new Callback<SchoolListResponseMain>() {
                    @Override
                    public void onResponse(Call<SchoolListResponseMain> call, Response<SchoolListResponseMain> response) {
                        if (response.isSuccessful()) {
                            callback.onSchoolTypeListSuccess(type, response.body().getDetails(), false);
                        } else {
                            Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                            if (errorObject instanceof ErrorResponse) {
                                callback.onFailed(((ErrorResponse) errorObject).getMessage());
                            } else if (errorObject instanceof OauthError) {
                                callback.onAccessTokenExpired(false);
                            } else {
                                callback.onFailed(errorText(response));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SchoolListResponseMain> call, Throwable t) {
                        callback.onFailed("Network Connection Error");
                    }
                });
            }


        } else {
            callback.onAccessTokenExpired(true);
        }

    }

    /**
     * Fetches school details by id through getSchoolDetails and reports through
     * onSchoolDetailsFetched; the four-parameter overload below is the one that fetches student
     * details.
     */
    public void getStudentDetails(String id, final SchoolDetailsCallback callback) {
        if (Utility.isNetworkConnected()) {
            networkService.getSchoolDetails(token, id).enqueue(new Callback<SchoolDetailsResponse>() {
                @Override
                public void onResponse(Call<SchoolDetailsResponse> call, Response<SchoolDetailsResponse> response) {
                    if (response.isSuccessful()) {
                        callback.onSchoolDetailsFetched(response.body().getDetails());
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            callback.onFailed(((ErrorResponse) errorObject).getMessage());
                        } else if (errorObject instanceof OauthError) {
                            callback.onAccessTokenExpired(false);
                        } else {
                            callback.onFailed(errorText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<SchoolDetailsResponse> call, Throwable t) {
                    callback.onFailed("Network Connection Error");
                }
            });
        } else {
            callback.onAccessTokenExpired(true);
        }
    }

    /**
     * apiHref is passed straight to the service as the address to query; dataApi is not sent and
     * only comes back with the result so the caller can tell which lookup finished.
     */
    public void getApiSchoolDetail(DataApi dataApi, String apiHref, final SchoolApiCallback callback) {
        if (Utility.isNetworkConnected()) {
            networkService.getSchoolFieldDetails(token, apiHref).enqueue(new Callback<SelectDetailResponse>() {
                @Override
                public void onResponse(Call<SelectDetailResponse> call, Response<SelectDetailResponse> response) {
                    if (response.isSuccessful()) {
                        callback.onSchoolApiListFetched(response.body().getDetails(), dataApi);
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            callback.onFailed(((ErrorResponse) errorObject).getMessage());
                        } else if (errorObject instanceof OauthError) {
                            callback.onAccessTokenExpired(false);
                        } else {
                            callback.onFailed(errorText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<SelectDetailResponse> call, Throwable t) {
                    callback.onFailed("Network Connection Error");
                }
            });
        } else {
            callback.onAccessTokenExpired(true);
        }
    }

    /**
     * Package-private overload, reached from the presenter in the same package; params goes to the
     * service unchanged.
     */
    void getStudentDetails(String studentDetailId, String childId, HashMap<String, String> params, final StudentDetailsCallback callback) {
        if (Utility.isNetworkConnected()) {
            networkService.getStudentDetails(token, studentDetailId, childId, params).enqueue(new Callback<StudentDetailsResponseClass>() {
                @Override
                public void onResponse(Call<StudentDetailsResponseClass> call, Response<StudentDetailsResponseClass> response) {
                    if (response.isSuccessful()) {
                        callback.onStudentDetailsSuccess(response.body().getDetails());
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            callback.onFailed(((ErrorResponse) errorObject).getMessage());
                        } else if (errorObject instanceof OauthError) {
                            callback.onAccessTokenExpired(false);
                        } else {
                            callback.onFailed(errorText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<StudentDetailsResponseClass> call, Throwable t) {
                    callback.onFailed("Network Connection Error");
                }
            });
        } else {
            callback.onAccessTokenExpired(true);
        }
    }

    /**
     * Sends the ids, amount, otp, description and any extra params in one request; on success the
     * whole response body goes to the callback, not just its details.
     */
    public void paySchoolFee(String schoolId,
                             String studentId,
                             String amount,
                             String otp,
                             String description,
                             HashMap<String, String> params,
                             final StudentPaymentCallback callback) {
        if (Utility.isNetworkConnected()) {
            networkService.paySchoolFee(token, schoolId, studentId, amount, otp, description, params).enqueue(new Callback<SchoolPayementAllResponse>() {
                @Override
                public void onResponse(Call<SchoolPayementAllResponse> call, Response<SchoolPayementAllResponse> response) {
                    if (response.isSuccessful()) {
                        callback.onStudentPaymentSuccess(response.body());
                    } else {
                        Object errorObject = Utility.getErrorObjectFromResponse(response, retrofit);
                        if (errorObject instanceof ErrorResponse) {
                            callback.onFailed(((ErrorResponse) errorObject).getMessage());
                        } else if (errorObject instanceof OauthError) {
                            callback.onAccessTokenExpired(false);
                        } else {
                            callback.onFailed(errorText(response));
                        }
                    }
                }

                @Override
                public void onFailure(Call<SchoolPayementAllResponse> call, Throwable t) {
                    callback.onFailed("Network Connection Error");
                }
            });
        } else {
            callback.onAccessTokenExpired(true);
        }
    }

    /**
     * Reads the error body as text; if reading fails with IOException, the HTTP status message is
     * returned instead.
     */
    private static String errorText(Response<?> response) {
        try {
            return response.errorBody().string();
        } catch (IOException e) {
            return response.message();
        }
    }

    /**
     * Each interface pairs one success method with the shared onFailed and onAccessTokenExpired;
     * the model passes isExpired true when the device is offline and false when the server returns
     * an OAuth error.
     */
    interface SchoolTypeCallback {
        void onSchoolTypeListSuccess(List<SchoolRecords> schoolRecords);

        void onFailed(String msg);

        void onAccessTokenExpired(boolean isExpired);
    }

    /**
     * Carries both first-page and next-page list results; isTypeList tells them apart.
     */
    interface SchoolListCallback {
        void onSchoolTypeListSuccess(String type, SchoolResponse details, boolean isTypeList);

        void onFailed(String msg);

        void onAccessTokenExpired(boolean isExpired);
    }

    interface SchoolDetailsCallback {
        void onSchoolDetailsFetched(SchoolDetails details);

        void onFailed(String msg);

        void onAccessTokenExpired(boolean isExpired);
    }

    interface SchoolApiCallback {
        void onSchoolApiListFetched(SelectDetailsClass details, DataApi dataApi);

        void onFailed(String msg);

        void onAccessTokenExpired(boolean isExpired);
    }

    interface StudentDetailsCallback {
        void onStudentDetailsSuccess(StudentDetails studentDetails);

        void onFailed(String msg);

        void onAccessTokenExpired(boolean isExpired);
    }

    interface StudentPaymentCallback {
        void onStudentPaymentSuccess(SchoolPayementAllResponse response);

        void onFailed(String msg);

        void onAccessTokenExpired(boolean isExpired);
    }
}
