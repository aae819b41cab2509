package com.nornerix.mbankcore.adapter;

/**
 * One product or service card: its name and its detail, which is plain text or an HTML page.
 */
public class ProductNService {

    private String productName;
    private String productDetail;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(String productDetail) {
        this.productDetail = productDetail;
    }
}
