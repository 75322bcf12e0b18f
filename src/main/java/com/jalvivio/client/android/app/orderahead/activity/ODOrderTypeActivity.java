package com.jalvivio.client.android.app.orderahead.activity;

import app.ui.BaseStoreActivity;

public class ODOrderTypeActivity extends BaseStoreActivity {
}
