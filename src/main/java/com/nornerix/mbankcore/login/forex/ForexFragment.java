/*
 * Shows a list of currency exchange rates in a RecyclerView. When the view is created, the adapter
 * is filled at once from hard-coded rate tables. At the same time, an asynchronous ForexService
 * request is started, and on success it builds a second list from the returned bid and ask values
 * and passes it to the same adapter. The four TextView header fields are looked up but never
 * written. progressDialog is never assigned.
 */
package com.nornerix.mbankcore.login.forex;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.adapter.ForexAdapter;
import com.nornerix.mbankcore.adapter.ForexData;
import com.nornerix.mbankcore.model.forex.ForexResponse;
import com.nornerix.mbankcore.model.forex.Rate;
import com.nornerix.mbankcore.model.forex.Results;
import com.nornerix.mbankcore.service.ForexService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class ForexFragment extends Fragment {

    /**
     * Header text views taken from fragment_forex. Nothing in this class changes their text.
     */
    TextView textViewCurrency;
    TextView textViewUnits;
    TextView textViewBuyingRate;
    TextView textViewSellingRate;

    RecyclerView recyclerForex;
    private MaterialDialog progressDialog;

    private ForexAdapter forexAdapter;
    public ForexFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       View rootView=inflater.inflate(R.layout.fragment_forex, container, false);
        textViewCurrency = rootView.findViewById(R.id.textViewCurrency);
        textViewUnits = rootView.findViewById(R.id.textViewUnits);
        textViewBuyingRate = rootView.findViewById((R.id.textViewBuyingRate));
        textViewSellingRate = rootView.findViewById(R.id.textViewSellingRate);
        recyclerForex = rootView.findViewById(R.id.recyclerForex);
        return rootView;
}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initForex();

    }
    /**
     * Runs from onViewCreated, so recyclerForex is already bound. The adapter must exist before
     * getForexData runs, because the network callback inside it calls forexAdapter.
     */
    private void initForex(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerForex.setLayoutManager(linearLayoutManager);
        forexAdapter = new ForexAdapter();
        recyclerForex.setAdapter(forexAdapter);
        // getForexData returns the static list synchronously. The network list, if the request
        // succeeds, is handed to addForexData later, as a separate call.
        forexAdapter.addForexData(getForexData());

    }

    /**
     * currency, unit, buyingrs and sellingrs are parallel arrays read at the same index i. Each
     * holds 20 entries, and the loops run to currency.length, so a shorter array would throw
     * ArrayIndexOutOfBoundsException.
     */
    private ArrayList<ForexData> getForexData() {
        String currency[]={"U.S. Dollar", "European Euro", "UK Pound Sterling", "Swiss Franc","Australian Dollar","Canadian Dollar","Singapore Dollar","Japanese Yen",
                "Chinese Yuan",
                "Saudi Arabian Riyal",
                "Qatari Riyal",
                "Thai Baht",
                "UAE Dirham",
                "Malaysian Ringgit",
                "South Korean Won",
                "Swedish Kroner",
                "Danish Kroner",
                "Hong Kong Dollar",
                "Kuwaity Dinar",
                "Bahrain Dinar"};
        // Most rows quote a single unit. Index 7 (Japanese Yen) uses 10, and index 14 (South
        // Korean Won) uses 100.
        int unit[]={1,1,1,1,1,1,1, 10,
                1,
                1,
                1,
                1,
                1,
                1,
                100,
                1,
                1,
                1,
                1,
                1};

        double buyingrs[]={106.63,112.19,130.72,105.24,80.57,79.50,75.40,9.33,
                15.45,
                28.43,
                29.28,
                3.04,
                29.03,
                23.94,
                9.22,
                11.78,
                15.09,
                13.73,
                348.69,
                282.87};

        double sellingrs[]={107.23,112.83,131.46,105.84,81.03,79.95,75.82,9.38,
        15.54,
        28.59,
        29.45,
        3.06,
        29.2,
        24.07,
        9.27,
        11.85,
        15.18,
        13.81,
        350.65,
        284.46};


        // Retrofit's enqueue returns immediately, and on Android it delivers onResponse or
        // onFailure on the main thread. This is why the static list below is returned before any
        // server data arrives.
        ForexService.retrofit.create(ForexService.class).getForex().enqueue(new Callback<ForexResponse>() {
            @Override
            public void onResponse(Call<ForexResponse> call, Response<ForexResponse> response) {
                if(response.isSuccessful()){
                    ArrayList<ForexData> forexData = new ArrayList<>();
                    // If results is null, the method returns silently and the adapter keeps only
                    // the static rows. Reaching this point assumes a successful response has a
                    // non-null body and query.
                    Results results = response.body().getQuery().getResults();
                    if (results==null){
                        return;
                    }
                    ArrayList<Rate> rates = results.getRates();
                    // Rates are matched to currency names by position only. rates must hold at
                    // least 20 entries in the same order as currency, or rates.get(i) throws
                    // IndexOutOfBoundsException.
                    for (int i = 0; i<currency.length;i++){
                        ForexData data = new ForexData();
                        data.setCurrencyName(currency[i]);
                        data.setUnit(unit[i]);
                        // The per-unit bid and ask are scaled to the row's unit. For example, a
                        // yen bid of 0.933 at index 7 is multiplied by 10 to give 9.33.
                        data.setBuyingRate(Double.valueOf(rates.get(i).getBid())*unit[i]);
                        data.setSellingRate(Double.valueOf(rates.get(i).getAsk())*unit[i]);
                        forexData.add(data);
                    }
                    forexAdapter.addForexData(forexData);
                    // Logs every returned rate at error level, including any rates beyond the
                    // first 20 that were not displayed.
                    for (Rate r : rates){
                        Log.e("FOREX",r.getName()+" "+r.getBid()+" " +r.getAsk());
                    }
                }
            }

            @Override
            public void onFailure(Call<ForexResponse> call, Throwable t) {
                // A failed request is only printed to the stack trace, so the static rows remain
                // on screen.
                t.printStackTrace();
            }
        });

        // Builds the fallback rows straight from the hard-coded buying and selling tables, with no
        // unit scaling applied.
        ArrayList <ForexData> forexData = new ArrayList<>();
         ForexData data = null;
        for (int i=0;i<currency.length; i++){
            data = new ForexData();
            data.setCurrencyName(currency[i]);
            data.setUnit(unit[i]);
            data.setBuyingRate(buyingrs[i]);
            data.setSellingRate(sellingrs[i]);
            forexData.add(data);
        }
        return forexData;
    }
}
