/*
 * Gson holder for the details of a demat lookup: the packages list and the rates list that fill
 * the payment spinners and multiply into the fee. Either list is null when the JSON omits it.
 */
package com.nornerix.mbankcore.demat.pojo.dematDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DematDetails {

    @SerializedName("packages")
    @Expose
    private List<DematPackages> packages;
    @SerializedName("rates")
    @Expose
    private List<DematRates> rates;

    public List<DematPackages> getPackages() {
        return packages;
    }

    public void setPackages(List<DematPackages> packages) {
        this.packages = packages;
    }

    public List<DematRates> getRates() {
        return rates;
    }

    public void setRates(List<DematRates> rates) {
        this.rates = rates;
    }
}
