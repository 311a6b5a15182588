/*
 * Feeds a ListView from a list of group titles and a parallel list of product lists; each row is
 * either a title header or a card row with up to two products side by side. The constructor fixes
 * the row total once, getItemViewType classifies a row from its position alone, and getView
 * inflates or reuses the matching layout, then fills it through getProductByPosition and
 * bindProductView. That position arithmetic gives the first group a header and three card rows,
 * and each later group a header and two card rows. Card taps reach the listener through the
 * product stored in each card's tag.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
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

import java.util.List;

public class HomepageListAdapter extends BaseAdapter implements View.OnClickListener {
    private static final String TAG = HomepageListAdapter.class.getSimpleName();

    public static final int LEFT_ITEM = 0;
    public static final int RIGHT_ITEM = 1;
    /**
     * Rows per later group: one header plus two card rows, so up to four products, while the first
     * group takes four rows and up to six products.
     */
    public static final int REPEAT_ROW = 3;
    public static final int VALUE_HEADER = 0;
    public static final int VALUE_ITEM = 1;

    Context mContext;
    /**
     * groupList.get(g) titles the group whose products are childrenList.get(g), and both are read
     * by that same group index.
     */
    List<String> groupList;
    List<List<? extends ProductModel>> childrenList;

    LayoutInflater mInflater;
    int count = 0;

    ProductEventListener listener;

    public HomepageListAdapter(Context context, List<String> groupList,
                               List<List<? extends ProductModel>> childrenList, ProductEventListener listener) {
        this.mContext = context;
        this.groupList = groupList;
        this.childrenList = childrenList;
        this.listener = listener;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // one header row per group, plus one row per pair of products
        count += groupList.size();
        // Each product list adds half its size rounded up, so three titles with groups of 6, 4 and
        // 3 products give 3 + 3 + 2 + 2 = 10 rows.
        for (List<? extends ProductModel> list : childrenList) {
            count += list.size() / 2;
            if (list.size() % 2 == 1) count += 1;
        }
        Log.i(TAG, "[HomepageListAdapter] count = " + count);
    }

    @Override
    public void onClick(View v) {
        // The product comes from the card's tag set in bindProductView, and the position argument
        // is always 0 here.
        listener.onProductClick(v, 0, (ProductModel) v.getTag());
    }

    @Override
    public int getCount() {
        return count;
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
        int type = getItemViewType(position);
        Log.i(TAG, "[getView] type = " + type);

        ViewHolder viewHolder;
        // A reused view already carries its holder in its tag, and ListView hands back only views
        // of the same type, since it is told of two types, so the cast matches the row's kind.
        if (convertView == null) {
            if (type == VALUE_HEADER) {
                convertView = getViewByType(VALUE_HEADER, parent);
                viewHolder = new HeaderViewHolder(convertView, VALUE_HEADER);
            } else {
                convertView = getViewByType(VALUE_ITEM, parent);
                viewHolder = new ItemViewHolder(convertView, VALUE_ITEM);
            }
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The title index is position / REPEAT_ROW: position 4 gives title 1 and position 7 gives
        // title 2, the same groups whose cards getProductByPosition reads.
        if (type == VALUE_HEADER) {
            ((HeaderViewHolder) viewHolder).header.setText(groupList.get( position / REPEAT_ROW));
        } else {
            List<? extends ProductModel> product = getProductByPosition(position);
            if (product != null) {
                bindProductView(((ItemViewHolder)viewHolder).leftView, product.get(0));
                // Visibility is set in both branches because a reused row may come from a
                // two-product row; INVISIBLE still keeps the right card's space.
                if (product.size() > 1) {
                    ((ItemViewHolder) viewHolder).rightView.setVisibility(View.VISIBLE);
                    bindProductView(((ItemViewHolder) viewHolder).rightView, product.get(1));
                } else {
                    ((ItemViewHolder)viewHolder).rightView.setVisibility(View.INVISIBLE);
                }
            }
        }

        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // the first group spans 4 rows (header + 3 item rows), the others span REPEAT_ROW rows
        int groupNumber = 0;
        // groupNumber is fixed at 0, so start is 0: positions 0 to 3 form the first group with its
        // header at 0, and after that every position where position minus 4 is a multiple of 3 is
        // a header, for example 4 and 7, while 5, 6, 8 and 9 are card rows.
        int start = groupNumber * (REPEAT_ROW + 1);
        if (position < start + 4) {
            if (position == start) return VALUE_HEADER;
            else return VALUE_ITEM;
        } else {
            if ((position - start - 4) % REPEAT_ROW == 0) return VALUE_HEADER;
            else return VALUE_ITEM;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    private List<? extends ProductModel> getProductByPosition(int index) {
        int groupId = 0;
        int childId = 0;
        int start = groupId * (REPEAT_ROW + 1);
        if (index < start + 4) {
            groupId = 0;
            // Row offsets 1, 2 and 3 select products 0 to 1, 2 to 3 and 4 to 5, and each size test
            // drops the second product when the list ends at the first; subList throws
            // IndexOutOfBoundsException if the row's first product is absent.
            childId = index % 4;
            Log.i(TAG, "[getProductByPosition] groupId = " + groupId + ", childId = " + childId);

            List<? extends ProductModel> list =  childrenList.get(groupId);
            if (childId == 1) {
                return list.size() > 1 ? list.subList(0, 2) : list.subList(0, 1);
            } else if (childId == 2) {
                return list.size() > REPEAT_ROW ? list.subList(2, 4) : list.subList(2, 3);
            } else if (childId == 3) {
                return list.size() > REPEAT_ROW + 2 ? list.subList(4, 6) : list.subList(4, 5);
            }
        } else {
            // Past the first group, each three positions form one group: position 8 gives (8 - 4)
            // / 3 = 1 and (8 - 4) % 3 = 1, the first card row.
            groupId = (index - start - 4) / REPEAT_ROW;
            childId = (index - start - 4) % REPEAT_ROW;
            Log.i(TAG, "[getProductByPosition] groupId = " + groupId + ", childId = " + childId);

            // groupId counts from the second group, so position 8 reads childrenList.get(2),
            // products 0 and 1.
            List<? extends ProductModel> list =  childrenList.get(groupId + 1);
            if (childId == 1) {
                return list.size() > 1 ? list.subList(0, 2) : list.subList(0, 1);
            } else if (childId == 2) {
                return list.size() > 3 ? list.subList(2, 4) : list.subList(2, 3);
            }
        }
        return null;
    }

    private void bindProductView(CardView view, ProductModel product) {
        ProductViewHolder productViewHolder = new ProductViewHolder(view);
        if (product.getBannerPic() != null && product.getBannerPic().size() > 0) {
            productViewHolder.imgContent.setImageURI(product.getBannerPic().get(0).getDisplayUri());
        }
        productViewHolder.textName.setText(product.getName());
        productViewHolder.rlBackground.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(product.getLabel())) {
            productViewHolder.textRecommend.setText(product.getLabel());
            productViewHolder.textRecommend.setVisibility(View.VISIBLE);
        } else {
            productViewHolder.textRecommend.setVisibility(View.INVISIBLE);
        }
        // The adapter is the one click handler for every card, and the tag set next is what
        // onClick reads back.
        view.setOnClickListener(this);
        view.setTag(product);
    }

    private int getTypeByPosition(int position) {
        return position % REPEAT_ROW == 0 ? VALUE_HEADER : VALUE_ITEM;
    }

    /**
     * Inflating with attachToRoot false leaves adding the row to ListView, and any type other than
     * the two constants returns null.
     */
    private View getViewByType(int type, ViewGroup parent) {
        View view = null;
        switch (type) {
            case VALUE_HEADER:
                view = mInflater.inflate(R.layout.layout_recommand_list_header,
                        parent, false);
                break;
            case VALUE_ITEM:
                view = mInflater.inflate(R.layout.layout_recommend_list_item,
                        parent, false);
                break;
            default:
                break;
        }

        return view;
    }

    abstract static class ViewHolder {
        int type;
        public ViewHolder(int type) {
            this.type = type;
        }
    }

    static class HeaderViewHolder extends ViewHolder {
        @Bind(R.id.tv_header)
        TextView header;

        public HeaderViewHolder(View view, int type) {
            super(type);
            ButterKnife.bind(this, view);
        }

    }

    static class ItemViewHolder extends ViewHolder {
        @Bind(R.id.item_left)
        CardView leftView;

        @Bind(R.id.item_right)
        CardView rightView;

        public ItemViewHolder(View view, int type) {
            super(type);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * No tag holds this holder; bindProductView creates a new one per card on each bind to reach
     * the card's inner views.
     */
    static class ProductViewHolder {
        @Bind(R.id.img_content)
        SimpleDraweeView imgContent;
        @Bind(R.id.text_recommend)
        TextView textRecommend;
        @Bind(R.id.text_name)
        TextView textName;
        @Bind(R.id.rl_background)
        RelativeLayout rlBackground;

        public ProductViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
