/*
 * Comparator ordering stores alphabetically by name, ignoring case, so "apple" and "Apple" compare
 * equal.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import java.util.Comparator;

import app.ui.Store;

final class NewOrderActivity$LoadStoresTask$5 implements Comparator<Store> {

    @Override
    public int compare(Store o1, Store o2) {
        return o1.name.compareToIgnoreCase(o2.name);
    }
}
