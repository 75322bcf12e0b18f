package com.jalvivio.client.android.app.orderahead.activity;

import app.ui.BaseStoreActivity;

public class NewOrderActivity extends BaseStoreActivity {
}
