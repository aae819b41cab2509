/*
 * Fetches the payable services, preferring the server and falling back to the services cached in
 * the local database. getServices reads the cache first. It then calls the remote service, with a
 * token from the first stored TokenResponse, when this is the first call, the cache is empty or
 * the network is up. Server results are merged into the database, keeping each cached favourite
 * flag. Every outcome is reported through ServicesCallback as the fresh list, the cached snapshot
 * or a failure message.
 */
package com.nornerix.mbankcore.payments.mvp;

import com.nornerix.mbankcore.model.DaoSession;
import com.nornerix.mbankcore.model.ServiceDetail;
import com.nornerix.mbankcore.model.ServiceDetailDao;
import com.nornerix.mbankcore.model.ServiceResponse;
import com.nornerix.mbankcore.model.TokenResponse;
import com.nornerix.mbankcore.network.NetworkService;
import com.nornerix.mbankcore.network.NetworkUtil;
import com.nornerix.mbankcore.persitance.TmkSharedPreferences;
import com.nornerix.mbankcore.utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PaymentsInteractor {

    private final TmkSharedPreferences tmkSharedPreferences;
    private final DaoSession daoSession;
    private final Retrofit retrofit;
    private final NetworkService networkService;


    /**
     * Builds the NetworkService once from the shared Retrofit instance held by NetworkUtil.
     */
    public PaymentsInteractor(DaoSession daoSession, TmkSharedPreferences tmkSharedPreferences) {
        this.daoSession = daoSession;
        this.tmkSharedPreferences = tmkSharedPreferences;
        retrofit = NetworkUtil.getInstance().getRetrofit();
        networkService = retrofit.create(NetworkService.class);

    }


    public void getServices(final ServicesCallback servicePresenterCallback, final String deviceId) {
        final boolean isConnectivityAvailable = Utility.isNetworkConnected();
        final ServiceDetailDao serviceDetailDao = daoSession.getServiceDetailDao();
        // This snapshot is taken before the request and is the list returned on any remote
        // failure, so it holds none of the rows written during this call. The cast relies on
        // loadAll returning an ArrayList.
        final ArrayList<ServiceDetail> serviceDetailsFromDb = (ArrayList<ServiceDetail>) serviceDetailDao.loadAll();
        // Goes to the server unless this is a later call, made offline, with a non-empty cache;
        // only that case is answered straight from the database.
        if (tmkSharedPreferences.isServiceFirstCall() || serviceDetailsFromDb.isEmpty() || isConnectivityAvailable) {
            List<TokenResponse> tokenRespList = daoSession.getTokenResponseDao().loadAll();
            // Throws IndexOutOfBoundsException when no token row has been saved.
            TokenResponse tokenResponse = tokenRespList.get(0);
            final String token = Utility.getToken(tokenResponse);
            NetworkService networkService = retrofit.create(NetworkService.class);
            networkService.getServices(token, deviceId).enqueue(new Callback<ServiceResponse>() {
                @Override
                public void onResponse(Call<ServiceResponse> call, Response<ServiceResponse> response) {

                    if (response.isSuccessful()) {
                        ServiceResponse serviceResponse = response.body();
                        ArrayList<ServiceDetail> serviceDetails = serviceResponse.getDetails();
                        if (serviceDetails != null) {
                            for (ServiceDetail serviceDetail : serviceDetails) {
                                ServiceDetail dbServiceDetails = serviceDetailDao.load(serviceDetail.getId());
                                // Existing rows keep their locally set favourite flag, because the
                                // server copy overwrites the rest of the row.
                                if (dbServiceDetails != null) {
                                    serviceDetail.setFavourite(dbServiceDetails.isFavourite());
                                    serviceDetailDao.update(serviceDetail);
                                } else {
                                    serviceDetailDao.insertOrReplace(serviceDetail);
                                }
                            }
                            // Cleared only after a successful response that carries details, so a
                            // failed response forces a remote call again next time.
                            tmkSharedPreferences.setServiceFirstCall(false);
                            servicePresenterCallback.serviceFetched(serviceDetails);
                        } else {
                            // Null details, an HTTP error and a network failure all fall back to
                            // the earlier cached snapshot, which may be empty.
                            servicePresenterCallback.serviceFetched(serviceDetailsFromDb);
                        }

                    } else {
                        servicePresenterCallback.serviceFetched(serviceDetailsFromDb);
                    }
                }

                @Override
                public void onFailure(Call<ServiceResponse> call, Throwable t) {
                    servicePresenterCallback.serviceFetched(serviceDetailsFromDb);
                }
            });
        } else {
            if (serviceDetailsFromDb != null && !serviceDetailsFromDb.isEmpty()) {
                servicePresenterCallback.serviceFetched(serviceDetailsFromDb);
            } else {
                servicePresenterCallback.serviceFetchFailed("Unable to get services");
            }

        }
    }


    /**
     * Results of getServices; serviceFetched receives either server data or cached data, with no
     * flag telling which.
     */
    public interface ServicesCallback {
        void serviceFetched(ArrayList<ServiceDetail> serviceList);

        void serviceFetchFailed(String message);

        void onAccessTokenExpired(boolean isExpired);
    }


}
