package com.nornerix.mbankcore.banking.RequestRemitt.pojo;

/**
 * One tile of the banking menu: a drawable resource id and its label.
 */
public class BankingListResponse {

    private int img;
    private String name;

    public BankingListResponse(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
