/*
 * Feeds a list of Message objects to an AdapterView, one row per entry, built from the
 * listitem_message layout. Each row shows the message text and has two controls. Copy puts the
 * text on the clipboard and shows a toast; share opens a plain-text chooser. Rows are recycled
 * through a ViewHolder kept in the view's tag, so child views are looked up only when a row is
 * first inflated.
 */
package myapps.abc.messagestatus;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class MessageAdapter extends BaseAdapter {
    /**
     * Used for the inflater, the clipboard service, toasts and starting the share chooser.
     */
    Context context;
    ArrayList<Message> MessageDetails;
    private LayoutInflater mInflater;

    public MessageAdapter(Context context,ArrayList<Message> MessageDetails ) {
        this.context = context;
        this.MessageDetails=MessageDetails;

    }

    @Override
    public int getCount() {
        // One row per list entry; an empty list shows no rows.
        return MessageDetails.size();
    }


    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // A null convertView means there is no row to reuse. The inflated root must be a
        // LinearLayout because create casts it, and the holder is stored in the tag for later
        // reuse.
        if (convertView == null) {

            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.listitem_message, parent, false);
            holder = ViewHolder.create((LinearLayout) convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Text is rebound on every call, including recycled rows, so a reused row shows the
        // message for its new position.
        String txtMessage = MessageDetails.get(position).getText();
        holder.txtSubCatogary.setText(txtMessage);

        // Listeners are replaced on every bind and read the text from the holder at click time. A
        // recycled row therefore copies or shares what it shows now, not its first message.
        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(holder.txtSubCatogary.getText());

                Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
            }

        });

        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String sendTxt = holder.txtSubCatogary.getText().toString();

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, sendTxt);
                // The subject extra is always sent, and it is empty.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                context.startActivity(Intent.createChooser(sendIntent, "Share..."));

            }

        });

        return holder.rootView;
    }

    /**
     * Caches a row's child views, looked up once in create, so getView can rebind without
     * searching the layout again.
     */
    private static class ViewHolder {
        public final LinearLayout rootView;
        public final RelativeLayout quoteLayout;
        public final ImageView imageView;
        public final TextView txtSubCatogary;
        public final LinearLayout copy;
        public final LinearLayout share;


        private ViewHolder(LinearLayout rootView,RelativeLayout quoteLayout, ImageView imageView, TextView txtSubCatogary, LinearLayout copy, LinearLayout share) {
            this.rootView = rootView;
            this.quoteLayout = quoteLayout;
            this.imageView = imageView;
            this.txtSubCatogary = txtSubCatogary;
            this.copy = copy;
            this.share = share;
        }

        /**
         * Looks children up by id inside this row only. An id missing from listitem_message gives
         * null, and the later setText or setOnClickListener calls on the text, copy or share views
         * would throw.
         */
        public static ViewHolder create(LinearLayout rootView) {
            RelativeLayout quoteLayout = rootView.findViewById(R.id.quoteLayout);
            ImageView imageView = rootView.findViewById(R.id.imageView);
            TextView txtSubCatogary = rootView.findViewById(R.id.txtSubCatogary);
            LinearLayout copy = rootView.findViewById(R.id.copy);
            LinearLayout share= rootView.findViewById(R.id.share);

            return new ViewHolder(rootView, quoteLayout, imageView, txtSubCatogary,copy,share);
        }
    }
}
