package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;

final class EditAccountActivity$34 implements AdapterView.OnItemClickListener {
    private EditAccountActivity activity;
    private ArrayList values;
    private TextView textView;
    private String key;

    EditAccountActivity$34(EditAccountActivity editAccountActivity, ArrayList arrayList, TextView textView, String str) {
        this.activity = editAccountActivity;
        this.values = arrayList;
        this.textView = textView;
        this.key = str;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.dropdownPopup.dismiss();
        String valueOf = String.valueOf(this.values.get(i));
        this.textView.setText(valueOf);
        this.textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
        if (this.key.equalsIgnoreCase("favoriteStore")) {
            this.activity.selectedStoreIndex = i;
        }
    }
}
