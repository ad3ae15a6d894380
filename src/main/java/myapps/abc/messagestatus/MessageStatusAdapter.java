/*
 * Feeds category entries, each an icon and a title, to the main grid, one cell per Messagestatus.
 * Cells are reused through a ViewHolder stored in the view's tag. Tapping a cell starts
 * MessageActivity with that cell's title in the "category" extra.
 */
package myapps.abc.messagestatus;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class MessageStatusAdapter extends BaseAdapter {

    Context context;
    ArrayList<Messagestatus> MessageDetails;
    private LayoutInflater mInflater;

    public MessageStatusAdapter(Context context, ArrayList<Messagestatus> MessageDetails ) {
        this.context = context;
        this.MessageDetails=MessageDetails;
    }

    @Override
    public int getCount() {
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
        // The inflater is fetched on every call, though it is only used when no recycled cell is
        // supplied.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final ViewHolder holder;
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.listitem_messagestatus,parent,false);
            holder = ViewHolder.create((LinearLayout) convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Title and icon are both rebound on every call, so a recycled cell never keeps the
        // previous entry's picture or text.
        String str = MessageDetails.get(position).getText();
        holder.txtcategory.setText(str);
        // getImageResId must name a drawable resource; getDrawable throws
        // Resources.NotFoundException otherwise.
        holder.titleImg.setImageDrawable(context.getResources().getDrawable(MessageDetails.get(position).getImageResId()));

        // The category is read from the TextView at click time, so it matches what the cell shows
        // now. For example, the fifth cell built in MainActivity sends "Good Night".
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String category = holder.txtcategory.getText().toString();
                Intent intent = new Intent(context, MessageActivity.class);
                intent.putExtra("category", category);
                context.startActivity(intent);

            }
        });

        return holder.rootView;
    }


    private static class ViewHolder {
        public final LinearLayout rootView;
        public final ImageView titleImg;
        public final TextView txtcategory;


        private ViewHolder(LinearLayout rootView, ImageView titleImg, TextView txtcategory ) {
            this.rootView = rootView;
            this.titleImg = titleImg;
            this.txtcategory = txtcategory;
        }

        /**
         * Both ids must exist in listitem_messagestatus; otherwise the fields are null and the
         * setText or setImageDrawable calls in getView throw.
         */
        public static ViewHolder create(LinearLayout rootView) {
            ImageView titleImg = rootView.findViewById(R.id.titleimg);
            TextView txtcategory = rootView.findViewById(R.id.txtcategory);
            return new ViewHolder(rootView, titleImg, txtcategory );
        }

    }
}
