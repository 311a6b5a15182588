/*
 * Adapts home-page data into repeating four-row blocks: a header row naming a group, then three
 * rows that each show two cards side by side. getItemViewType picks the row kind from the position
 * alone, and getView inflates a row and caches its holder. The fetch helpers slice the hotel or
 * business list by the row's place within its block. Card contents are bound again on every
 * getView call. Each card carries its model as a tag and sends clicks through onClick to the
 * ProductEventListener. The row count is computed once in the constructor from the list sizes.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ProductModel;
import com.velvarel.andy.mobile.presentation.common.util.AndroidUtils;
import com.velvarel.andy.mobile.presentation.navigation.model.BusinessModel;
import com.velvarel.andy.mobile.presentation.navigation.model.HotelPackageModel;

import java.util.List;

public class ListAdapter4Homepage extends BaseAdapter implements View.OnClickListener {

    private static final String TAG = ListAdapter4Homepage.class.getSimpleName();

    /** 三行一组，三种布局 **/
    public static final int REPEAT_ROW   = 4;
    /**
     * Indexes into the two-element slice returned by the fetch helpers: 0 fills the left card, 1
     * the right.
     */
    public static final int LEFT_ITEM   = 0;
    public static final int RIGHT_ITEM  = 1;
    /**
     * Row kinds returned by getItemViewType and matched by getViewTypeCount's three. With
     * REPEAT_ROW of 4, each block is one header plus three pair rows.
     */
    public static final int VALUE_HEADER = 0;
    public static final int VALUE_ITEM   = 1;
    public static final int VALUE_PACKAGE = 2;


    /**
     * Used for the inflater lookup, string resources and sp-to-pixel conversion.
     */
    Context mContext;
    LayoutInflater mInflater;
    /**
     * Receives every card click; onClick calls it directly, so it must be non-null by the time a
     * card is tapped.
     */
    ProductEventListener listener;

    /**
     * One title per block: block n, covering rows 4n to 4n+3, shows groupList.get(n).
     */
    List<String> groupList;
    /**
     * Only rows 1 to 3 read this list, and their slices cover indexes 0 to 5, so it needs at least
     * six entries.
     */
    List<HotelPackageModel> hotelList;
    /**
     * Every later block's pair rows slice this list by offset only, so each such block shows the
     * same first six entries.
     */
    List<BusinessModel> businessList;

    int count = 0;

    /**
     * Counts one row per group, plus one per pair of hotels and one per pair of businesses;
     * integer division drops an odd leftover. Example: 2 groups, 6 hotels and 6 businesses give 2
     * + 3 + 3 = 8 rows. Positions 0 to 7 are then a header, three package rows, a header and three
     * business rows.
     */
    public ListAdapter4Homepage(Context context, List<String> groupList,
                                List<HotelPackageModel> hotelList,
                                List<BusinessModel> businessList,
                                ProductEventListener listener) {

        mContext    = context;
        this.groupList = groupList;
        this.hotelList = hotelList;
        this.businessList = businessList;
        this.listener = listener;
        mInflater   = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (groupList != null){
            count += groupList.size();
        }

        if (hotelList != null && hotelList.size() > 0){
            count += hotelList.size()/2;
        }

        if(businessList != null && businessList.size() > 0){
            count += businessList.size() / 2;
        }
    }

    /**
     * 点击事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The tag is the ProductModel set by bindProductView or bindPackageView. Only cards bound
        // by those methods carry a usable tag here. The position argument passed on is always 0.
        listener.onProductClick(v, 0, (ProductModel)v.getTag());
    }

    @Override
    public int getCount() {
        // Fixed at construction; later changes to the lists do not alter it.
        return count;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        int type = getItemViewType(i);

        ViewHolder holder = null;
        // A fresh row inflates the layout for its type and builds a holder. Package rows also use
        // ItemViewHolder, so the package layout must contain item_left and item_right cards.
        if (convertView == null){
            if (type == 0) {
                convertView = getViewByType(0, viewGroup);
                holder = new HeaderViewHolder(convertView , 0);
            }else if (VALUE_PACKAGE == type){
                convertView = getViewByType(2, viewGroup);
                holder = new ItemViewHolder(convertView, 2);
            }else{
                convertView = getViewByType(1, viewGroup);
                holder = new ItemViewHolder(convertView, 1);
            }

            // Storing the holder as the tag lets a recycled convertView hand it back without new
            // view lookups.
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        // The header formats the title of block i / REPEAT_ROW; for example, position 4 shows
        // groupList.get(1).
        if (type == 0){
            ((HeaderViewHolder)holder).header.setText(mContext.getString(R.string.homepage_title_format, groupList.get(i/REPEAT_ROW)));
        }
        else if (type == VALUE_ITEM) {
            // The slice holds two businesses: index 0 goes to the left card and index 1 to the
            // right. It is null only for offset 0, which is always a header row.
            List<BusinessModel> items = getBusinessFoodModelByPosition(i);
            if (items != null) {
                bindProductView(((ItemViewHolder) holder).leftView, items.get(LEFT_ITEM));
                bindProductView(((ItemViewHolder) holder).rightView, items.get(RIGHT_ITEM));
            }

        } else if (type == VALUE_PACKAGE) {
            // Package rows read the hotel slice in the same way, two hotels per row.
            List<HotelPackageModel> items = getHotelPackageModelByPosition(i);
            if (items != null) {
                bindPackageView(((ItemViewHolder) holder).leftView, items.get(LEFT_ITEM));
                bindPackageView(((ItemViewHolder) holder).rightView, items.get(RIGHT_ITEM));
            }
        }

        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions divisible by 4 are headers. Positions 1 to 3 exist only in the first block and
        // are package rows. Every other position is a business row, so 3 gives a package row, 5 a
        // business row and 8 a header.
        int type = VALUE_ITEM;
        if (position % REPEAT_ROW == 0){
            type = VALUE_HEADER;
        }else{
            if (position < REPEAT_ROW){
                type = VALUE_PACKAGE;
            } else {
                type = VALUE_ITEM;
            }
        }

        return type;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * Any type outside 0 to 2 leaves the result null.
     */
    private View getViewByType(final int type, ViewGroup root){
        View view = null;

        switch (type){
            case 0:
                view = mInflater.inflate(R.layout.layout_recommand_list_header, root, false);
                break;

            case 1:
                view = mInflater.inflate(R.layout.layout_recommend_list_item, root, false);
                break;

            case 2:
                view = mInflater.inflate(R.layout.layout_recommend_list_package, root, false);
                break;
        }

        return view;
    }

    /**
     * A common base lets getView keep either holder in one variable and cast it by row type.
     */
    abstract static class ViewHolder{
        int type;
        public ViewHolder(int type) {
            this.type = type;
        }
    }

    /**
     * 布局
     */
    static class HeaderViewHolder extends ViewHolder {
        /**
         * Filled by ButterKnife.bind from tv_header when the holder is built.
         */
        @Bind(R.id.tv_header) TextView header;

        public HeaderViewHolder(View view, int type) {
            super(type);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 两列并排的布局
     */
    static class ItemViewHolder extends ViewHolder {
        /**
         * These two cards outlive the row binding; each bind call lays a fresh product or package
         * holder over them.
         */
        @Bind(R.id.item_left) CardView leftView;
        @Bind(R.id.item_right) CardView rightView;

        public ItemViewHolder(View view,int type) {
            super(type);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * 酒店套餐布局
     */
    static class PackageViewHolder {
        /**
         * Created anew over one card on every bindPackageView call, so ButterKnife.bind repeats
         * the five lookups each time.
         */
        @Bind(R.id.img_content) SimpleDraweeView imgContent;
        @Bind(R.id.tv_room_type) TextView textRoomType;
        @Bind(R.id.tv_hotel) TextView textHotel;
        @Bind(R.id.tv_price_unit) TextView textPriceUnit;
        @Bind(R.id.tv_price_base) TextView textPriceBase;

        public PackageViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 产品布局
     */
    static class ProductViewHolder {
        /**
         * Like PackageViewHolder, it is rebuilt for each bindProductView call rather than cached.
         */
        @Bind(R.id.img_content) SimpleDraweeView imgContent;
        @Bind(R.id.text_recommend) TextView textRecommend;
        @Bind(R.id.text_name) TextView textName;
        @Bind(R.id.rl_background) RelativeLayout rlBackground;

        public ProductViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Offsets 1, 2 and 3 map to index ranges [0,2), [2,4) and [4,6); offset 0 returns null. For
     * example, position 2 yields hotels 2 and 3. subList returns a view backed by hotelList.
     */
    private List<HotelPackageModel> getHotelPackageModelByPosition(int position){
        List<HotelPackageModel> list = null;
        int offset = position % REPEAT_ROW;
        if (offset == 1){
            list = hotelList.subList(0,2);
        }else if (offset == 2){
            list = hotelList.subList(2,4);
        }else if (offset == 3){
            list = hotelList.subList(4,6);
        }

        return list;
    }

    /**
     * Uses only the offset within the block, so position 6 and position 10 both yield businesses 2
     * and 3.
     */
    private List<BusinessModel> getBusinessFoodModelByPosition(int position){
        List<BusinessModel> list = null;
        int offset = position % REPEAT_ROW;
        if (offset == 1){
            list = businessList.subList(0,2);
        }else if (offset == 2){
            list = businessList.subList(2,4);
        }else if (offset == 3){
            list = businessList.subList(4,6);
        }

        return list;
    }

    private void bindProductView(CardView parent, ProductModel product){
        ProductViewHolder holder = new ProductViewHolder(parent);
        // Shows the display URI of the first banner picture. With no banner, a null URI clears the
        // image so a reused card drops its old picture.
        if (product.getBannerPic()!= null && product.getBannerPic().size() > 0){
            holder.imgContent.setImageURI(product.getBannerPic().get(0).getDisplayUri());
        } else {
            holder.imgContent.setImageURI((Uri) null);
        }

        holder.textName.setText(product.getName());
        holder.rlBackground.setVisibility(View.VISIBLE);

        // Discounts of up to three characters go through the product_mini_off HTML template;
        // longer text is shown as is. An empty or null discount hides the badge with INVISIBLE,
        // which keeps its space in the layout.
        if (!TextUtils.isEmpty(product.getDiscount())){
            if (product.getDiscount().length() <= 3){
                holder.textRecommend.setText(Html.fromHtml(mContext.getString(R.string.product_mini_off, product.getDiscount())));
            } else {
                holder.textRecommend.setText(product.getDiscount());
            }
            holder.textRecommend.setVisibility(View.VISIBLE);

        } else {
            holder.textRecommend.setVisibility(View.INVISIBLE);
        }

        // The tag and listener together let onClick report this product.
        parent.setOnClickListener(this);
        parent.setTag(product);
    }

    private void bindPackageView(CardView parent, ProductModel product){
        // The cast requires a HotelPackageModel; getView passes only hotelList entries here.
        HotelPackageModel model = (HotelPackageModel)product;
        PackageViewHolder holder = new PackageViewHolder(parent);
        Log.i(TAG, "[bindPackageView] hotelPackageModel = " + model);
        // With no banner picture, the image view keeps whatever it showed before.
        if (product.getBannerPic()!= null && product.getBannerPic().size() > 0){
            holder.imgContent.setImageURI(model.getBannerPic().get(0).getDisplayUri());
        }

        String hotelName = model.getHotelName();
        // Uses characters 2 and 3 of the hotel name, so the name must be non-null and at least
        // four characters long.
        holder.textRoomType.setText(mContext.getString(R.string.format_package_room, hotelName.substring(2, 4)));
        holder.textHotel.setText(model.getPackageName());
        // Prices are cast to int, dropping any fractional part before formatting.
        holder.textPriceBase.setText(getFormatBasePrice(mContext, (int)model.getBasePrice()));
        holder.textPriceUnit.setText(getFormatUnitPrice(mContext, (int)model.getUnitPrice()));

        parent.setOnClickListener(this);
        parent.setTag(product);
    }

    /**
     * The three spans assume the formatted text ends with the price digits followed by exactly two
     * characters. For price 1280 in a 10-character string, [0,6) is set at 10sp, digits [6,8)...
     * rather, with priceLen 4: [0,4) at 10sp, [4,8) at 16sp and [8,10) at 10sp. Sizes are
     * converted with AndroidUtils.sp2px because AbsoluteSizeSpan takes pixels.
     */
    private SpannableString getFormatUnitPrice(Context context, int intPrice){
        String format = context.getString(R.string.format_unit_price, intPrice);
        // String.valueOf counts a minus sign too, so a negative price widens the digit span by
        // one.
        int priceLen = String.valueOf(intPrice).length();
        SpannableString spannableString = new SpannableString(format);
        spannableString.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, 10f)), 0, format.length()-priceLen-2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, 16f)), format.length()-priceLen-2 , format.length()-2 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, 10f)), format.length() - 2, format.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * This assumes the price digits end the formatted text. The prefix and the digits both get
     * 10sp, and a strikethrough covers the whole string. For example, 999 in a 7-character string
     * gives spans [0,4) and [4,7).
     */
    private SpannableString getFormatBasePrice(Context context, int intPrice){
        String format = context.getString(R.string.format_base_price, intPrice);
        int priceLen = String.valueOf(intPrice).length();
        SpannableString spannableString = new SpannableString(format);
        spannableString.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, 10f)), 0, format.length()-priceLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(AndroidUtils.sp2px(context, 10f)), format.length() - priceLen, format.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StrikethroughSpan(), 0, format.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
