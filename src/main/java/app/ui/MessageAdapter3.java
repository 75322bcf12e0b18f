package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the message inbox: date section headers (id -1) and messages, unread ones marked. A tap
 * opens a message (MessageClickListener); a long press selects it for deletion and shows the
 * screen's delete button (MessageLongClickListener).
 */
public class MessageAdapter3 extends RecyclerView.Adapter<MessageAdapter3.ViewHolder> {

    /** Told the id of the message the user selected. */
    public interface Listener {
        void onMessageSelected(Long messageId);
    }

    Context context;
    List<MessageItem> messages;
    Activity activity;
    Listener listener;
    /** Position of the selected message; -1 while none is selected. */
    int selectedPosition = -1;
    /** Set by a long press; while it is on, a tap moves the selection instead of opening. */
    boolean selectionMode;
    /** When the last accepted tap happened; taps within 300 ms of it are dropped. */
    private long lastClickTime;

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
            holder.icon.setVisibility(View.GONE);
            holder.container.setOnClickListener(null);
            holder.container.setOnLongClickListener(null);
            holder.container.setBackgroundResource(0);
            return;
        }
        holder.title.setText(message.text);
        holder.subtitle.setVisibility(View.VISIBLE);
        holder.subtitle.setText(message.date == null ? "" : DateFormat.getDateTimeInstance().format(message.date));
        holder.icon.setVisibility(View.VISIBLE);
        // The row shows its selected, read or unread look; the click listeners switch between them.
        if (message.selected) {
            holder.container.setBackgroundResource(R.color.primary_color);
            holder.title.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
            holder.subtitle.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
            holder.icon.setImageResource(R.drawable.read_highcontrast);
        } else if (message.isRead) {
            holder.container.setBackgroundResource(R.color.high_contrast_color);
            holder.title.setTextColor(context.getResources().getColor(R.color.secondary_color));
            holder.subtitle.setTextColor(context.getResources().getColor(R.color.secondary_color));
            holder.icon.setImageResource(R.drawable.read);
        } else {
            holder.container.setBackgroundResource(R.color.low_contrast_color);
            holder.title.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
            holder.subtitle.setTextColor(context.getResources().getColor(R.color.high_contrast_color));
            holder.icon.setImageResource(R.drawable.unread_highcontrast);
        }
        // The click listener reads the message id back from the tag.
        holder.container.setTag(message.id);
        holder.container.setOnClickListener(new MessageClickListener(this, position, message, holder));
        holder.container.setOnLongClickListener(new MessageLongClickListener(this, position, message, holder));
    }

    boolean isSelectionMode() {
        return selectionMode;
    }

    int getSelectedPosition() {
        return selectedPosition;
    }

    long getLastClickTime() {
        return lastClickTime;
    }

    void setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }

    /** Redraws the row at position from its record. */
    void refreshItem(int position) {
        notifyItemChanged(position);
    }

    /** Records a user action of the message screen (index 4 of the screens array). */
    void showDialog(String action, String label) {
        Extensions.IconCompatParcelizer(activity, 4, action, label);
    }

    /**
     * Opens the message with this id: with show set its text is shown in an alert; without it
     * (links already opened, or a selection moved) nothing more is shown.
     */
    void openItem(String id, boolean show) {
        if (!show) {
            return;
        }
        for (MessageItem message : messages) {
            if (message.id != null && String.valueOf(message.id).equals(id)) {
                Extensions.read(activity, message.text, true);
                return;
            }
        }
    }

    /**
     * The links of a message text: each part between '<' and '>', trimmed, with "https://" put
     * before a link that has no "http". A text without brackets has none.
     */
    List<String> parseLinks(String text) {
        List<String> links = new ArrayList<>();
        if (text == null) {
            return links;
        }
        int start = text.indexOf('<');
        while (start >= 0) {
            int end = text.indexOf('>', start);
            if (end < 0) {
                break;
            }
            String url = text.substring(start + 1, end).trim();
            if (!url.contains("http")) {
                url = "https://" + url;
            }
            links.add(url);
            start = text.indexOf('<', end);
        }
        return links;
    }

    /** One row: its frame, the message text (or the section title) with the read mark, and the date. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        View container;
        TextView title;
        TextView subtitle;
        ImageView icon;

        ViewHolder(View view) {
            super(view);
            container = view;
            title = view.findViewById(R.id.message_string);
            subtitle = view.findViewById(R.id.message_date);
            icon = view.findViewById(R.id.message_icon);
        }
    }
}
