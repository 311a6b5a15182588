/*
 * Shows one row per RoomType with its first picture, its layout name, a note built from breakfast,
 * bed type and policy text, and two sized and coloured prices. getView inflates a row once and
 * keeps a ViewHolder in the view's tag. When a view is reused, it updates the holder's position so
 * the book button reads the room now on screen. bookRoom passes that room to the RoomBookListener
 * set through setBookListener. The listener is read at click time, so it can be set before or
 * after rows appear. getFormatPrice supplies the styled text for both price fields.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.util.AndroidUtils;
import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;

import java.util.List;

public class RoomTypeAdapterV2 extends BaseAdapter {

    private static final String TAG = RoomTypeAdapterV2.class.getSimpleName();
    LayoutInflater mInflater;
    Context context;
    List<RoomType> roomTypes;
    String miniprice;
    RoomBookListener bookListener;

    public void setBookListener(RoomBookListener bookListener) {
        this.bookListener = bookListener;
    }

    public RoomTypeAdapterV2(Context ctx, List<RoomType> types, String price) {
        context = ctx;
        roomTypes = types;
        miniprice = price;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    @Override
    public int getCount() {

        // A null list counts as empty, so no rows are requested and getView is never reached with
        // it.
        return roomTypes != null ? roomTypes.size() : 0;

    }

    @Override
    public Object getItem(int position) {
        return roomTypes != null ? roomTypes.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hotel_room_type_v2, parent, false);
            // The holder is created once per inflated view and stored as its tag. A recycled view
            // brings its holder back through getTag.
            viewHolder = new ViewHolder(convertView,position);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            // Without this update, a recycled row would book the room it showed before.
            viewHolder.position = position;
        }


        RoomType loomModel = roomTypes.get(position);
        // Only the first picture is shown. With a null or empty list the image is cleared.
        if(loomModel.getPics()!=null&&loomModel.getPics().size()>0){

            viewHolder.imageView.setImageURI(loomModel.getPics().get(0));
        } else {
            viewHolder.imageView.setImageURI((Uri) null);
        }
        viewHolder.tvRoomType.setText(loomModel.getLayout());
        String roomType = "";
        // getHasBreakfast returns an object that may be null. A null counts as no breakfast, and
        // the null check keeps unboxing from throwing.
        if (loomModel.getHasBreakfast()!=null&&loomModel.getHasBreakfast()) {
            roomType = context.getString(R.string.has_breakfest);
        }else {
            roomType = context.getString(R.string.no_breakfest);
        }
        // The note joins the breakfast text, bed type and policy with single spaces. String
        // concatenation prints any null part as the word null.
        viewHolder.tvRoomNote.setText(roomType+" "+loomModel.getBedType()+" "+loomModel.getPolicyDes());

        // The VIP price gets the larger size and the orange colour. The normal price below uses
        // red and a smaller size.
        viewHolder.tvPriceVip.setText(getFormatPrice(context, loomModel.getPriceVip(), true));

        viewHolder.tvPriceNormal.setText(getFormatPrice(context, loomModel.getPrice(), false));

        return convertView;
    }

    class ViewHolder{

        @Bind(R.id.img_content)
        SimpleDraweeView imageView;
        @Bind(R.id.tv_room_type)
        TextView tvRoomType;
        @Bind(R.id.tv_room_note)
        TextView tvRoomNote;
        @Bind(R.id.tv_price_vip)
        TextView tvPriceVip;
        @Bind(R.id.tv_price_normal)
        TextView tvPriceNormal;
        int position;


        public ViewHolder(View view, int position){
            ButterKnife.bind(this,view);
            this.position = position;
        }

        @OnClick(R.id.btn_room_book)
        void bookRoom(){
            // With no listener set, a tap does nothing.
            if(bookListener!=null){

                bookListener.onBook(roomTypes.get(position));
            }
        }

    }
    public interface RoomBookListener{
        void onBook( RoomType roomtype);
    }

    /**
     * Splits the formatted text into three runs and assumes the price sits just before the last
     * two characters. The prefix is 10sp gray, the price is 24sp for VIP or 16sp otherwise, and
     * the last two characters are 10sp in the price colour. For a 10-character text with price
     * "199", the prefix covers 0 to 5, the price 5 to 8, and the tail 8 to 10. A null price counts
     * as four characters, the length of the text null.
     */
    private SpannableString getFormatPrice(Context context, String price, boolean isVIp) {

        String text = context.getString(R.string.format_price, price);

        int price_size = String.valueOf(price).length();

        SpannableString span = new SpannableString(text);
        span.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, 10)), 0, text.length() - price_size - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, isVIp ? 24 : 16)), text.length() - price_size - 2, text.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, 10)), text.length() - 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int colorRes = AndroidUtils.getColor(context, R.color.red_dark);
        int colorVipRes = AndroidUtils.getColor(context, R.color.orange_dark);
        int colorTextRes = AndroidUtils.getColor(context, R.color.gray_400);


        span.setSpan(new ForegroundColorSpan(colorTextRes), 0, text.length() - price_size - 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(isVIp ? colorVipRes : colorRes), text.length() - price_size - 2,
                text.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(isVIp ? colorVipRes : colorRes), text.length() - 2, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;

    }
}
