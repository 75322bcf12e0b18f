package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.text.DateFormat;
import java.util.List;

/**
 * Rows of the message inbox: date section headers (id -1) and messages, unread ones marked. A tap
 * on a message selects it for deletion, shows the screen's delete button and marks it read.
 */
public class MessageAdapter3 extends RecyclerView.Adapter<MessageAdapter3.ViewHolder> {

    /** Told the id of the message the user selected. */
    public interface Listener {
        void onMessageSelected(Long messageId);
    }

    Context context;
    List<MessageItem> messages;
    Activity activity;
    private Listener listener;
    /** Position of the selected message; -1 while none is selected. */
    int selectedPosition = -1;

    public MessageAdapter3(Context context, List<MessageItem> messages, Listener listener, Activity activity) {
        this.context = context;
        this.messages = messages;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_list_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MessageItem message = messages.get(position);
        if (message.id != null && message.id == -1L) {
            holder.title.setText(message.sectionTitle);
            holder.subtitle.setVisibility(View.GONE);
            holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.container.setOnClickListener(null);
            holder.container.setSelected(false);
            return;
        }
        holder.title.setText(message.text);
        holder.subtitle.setVisibility(View.VISIBLE);
        holder.subtitle.setText(message.date == null ? "" : DateFormat.getDateTimeInstance().format(message.date));
        holder.title.setCompoundDrawablesWithIntrinsicBounds(message.isRead ? R.drawable.read : R.drawable.unread_highcontrast, 0, 0, 0);
        holder.container.setSelected(position == selectedPosition);
        final int row = position;
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = row;
                listener.onMessageSelected(message.id);
                if (!message.isRead) {
                    message.isRead = true;
                    Extensions.setMenu.saveMessageRecord(context, String.valueOf(message.id.longValue()), 1);
                }
                if (activity instanceof PopdeemRewardsActivity) {
                    PopdeemRewardsActivity.deleteButton.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        });
    }

    /** One row: its frame, the message text (or the section title) with the read mark, and the date. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View container;
        TextView title;
        TextView subtitle;

        ViewHolder(View view) {
            super(view);
            container = view;
            title = view.findViewById(R.id.message_string);
            subtitle = view.findViewById(R.id.message_date);
        }
    }
}
