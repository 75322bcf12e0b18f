/*
 * Holds the button of an order type row and registers itself as the row's click listener. Its
 * onClick body is empty, so taps on the row do nothing here.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.jalvivio.client.android.app.andysfrozencustard.R;

public final class OrderTypeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public Button orderTypeName;

    public OrderTypeHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        orderTypeName = itemView.findViewById(R.id.curved_ordertype_btn);
    }

    @Override
    public final void onClick(View v) {

    }
}
