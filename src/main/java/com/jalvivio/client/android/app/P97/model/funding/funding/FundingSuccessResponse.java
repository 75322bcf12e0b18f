/*
 * Holds a funding response that Gson parses from JSON. Each private field is filled from the JSON
 * key named in its @SerializedName, and the getters and setters only read and replace those
 * references. A key missing from the JSON leaves its field null.
 */
package com.jalvivio.client.android.app.P97.model.funding.funding;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import common.TenantExtensions;

public class FundingSuccessResponse {

    public void setTenantExtensions(TenantExtensions tenantExtensions) {
        this.tenantExtensions = tenantExtensions;
    }

    public TenantExtensions getTenantExtensions() {
        return tenantExtensions;
    }

    public void setWallets(List<WalletsItem> wallets) {
        this.wallets = wallets;
    }

    public List<WalletsItem> getWallets() {
        return wallets;
    }

    public void setWalletGrouping(List<Object> walletGrouping) {
        this.walletGrouping = walletGrouping;
    }

    public List<Object> getWalletGrouping() {
        return walletGrouping;
    }

    @Override
    public String toString() {
        return
                "Response{" +
                        "tenantExtensions = '" + tenantExtensions + '\'' +
                        ",wallets = '" + wallets + '\'' +
                        ",walletGrouping = '" + walletGrouping + '\'' +
                        "}";
    }

    @SerializedName("tenantExtensions")
    private TenantExtensions tenantExtensions;

    @SerializedName("wallets")
    private List<WalletsItem> wallets;

    /**
     * Gson returns the elements of this untyped list as generic JSON values, such as maps for
     * objects and Double for numbers, rather than as a model class.
     */
    @SerializedName("walletGrouping")
    private List<Object> walletGrouping;
}
