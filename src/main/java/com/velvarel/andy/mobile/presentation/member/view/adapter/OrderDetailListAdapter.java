/*
 * Shows an order's sub-orders as one expandable list: hotels first, then cars, flights, food,
 * tours and others, each row with a summary and a total fee. init counts each category in the
 * OrderDetailModel, and ItemViewHolder turns a row position into a category and list index by
 * walking those counts. Tapping a row inserts a detail view, built by one of the per-type detail
 * holders, into the row's container, or removes it again. lastActionItemViewHolder is used to
 * close an open row before another one opens. The listener hears of each tap and of each expand or
 * collapse.
 */
package com.velvarel.andy.mobile.presentation.member.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alexvasilkov.android.commons.utils.Views;
import com.facebook.drawee.view.SimpleDraweeView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.common.util.AndroidUtils;
import com.velvarel.andy.mobile.presentation.member.model.CarOrderDetail;
import com.velvarel.andy.mobile.presentation.member.model.FlightOrderDetail;
import com.velvarel.andy.mobile.presentation.member.model.FoodOrderDetail;
import com.velvarel.andy.mobile.presentation.member.model.HotelOrderDetail;
import com.velvarel.andy.mobile.presentation.member.model.OrderDetailModel;
import com.velvarel.andy.mobile.presentation.member.model.OrderSummary;
import com.velvarel.andy.mobile.presentation.member.model.OtherOrderDetail;
import com.velvarel.andy.mobile.presentation.member.model.TourOrderDetail;

/**
 * Counts are cached in fields instead of being read from the model on each call, so the adapter
 * reflects the model only as it was at the last init.
 */
public class OrderDetailListAdapter extends UltimateViewAdapter {

    private static final String TAG = OrderDetailListAdapter.class.getSimpleName();

    /**
     * onItemClick fires after a row's own toggle, with the row's position. onItemLayoutChanged
     * fires after each expand or collapse that starts the arrow animation, but not on a call that
     * first closes another row and returns early.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLayoutChanged();
    }

    /**
     * Source data, read by index in showSummary and showDetail using the counts below.
     */
    OrderDetailModel orderDetailModel;
    /**
     * count is the total row count that getAdapterItemCount returns. Each xNum is the size of one
     * category list, or 0 when that list is null. Only init sets them, so they stay 0 when the
     * constructor gets a null model.
     */
    int count, hotelsNum, carsNum, flightsNum, foodNum, toursNum, othersNum;
    Context context;
    /**
     * Optional; every use checks it for null.
     */
    OnItemClickListener listener;

    /**
     * The row expanded most recently and still open, or null. All holders of this adapter share
     * it. performClickOnSummaryOrTotalFee sets it on expand and clears it on collapse, and
     * onViewRecycled clears it when that holder is recycled.
     */
    ItemViewHolder lastActionItemViewHolder;

    /**
     * With a null model init is skipped, so count stays 0 and the list is empty.
     */
    public OrderDetailListAdapter(Context context, OrderDetailModel orderDetailModel) {
        this.orderDetailModel = orderDetailModel;
        this.context = context;
        if (orderDetailModel != null)
            init();
    }

    /**
     * Recounts the categories for the new model. No change notification is sent to the
     * RecyclerView from here.
     */
    public void setOrderDetailModel(OrderDetailModel orderDetailModel) {
        this.orderDetailModel = orderDetailModel;
        if (orderDetailModel != null)
            init();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Lists that are null count as 0. For example, 2 hotels, 3 cars and nothing
     * else gives count = 5.
     */
    private void init() {
        // The reset comes first so that a category present in the previous model but null in this
        // one does not keep its old size.
        hotelsNum = carsNum = flightsNum = foodNum = toursNum = othersNum = 0;
        if (orderDetailModel.getHotelOrderDetails() != null) hotelsNum = orderDetailModel.getHotelOrderDetails().size();
        if (orderDetailModel.getCarOrderDetails() != null) carsNum = orderDetailModel.getCarOrderDetails().size();
        if (orderDetailModel.getFlightsOrderDetails() != null) flightsNum = orderDetailModel.getFlightsOrderDetails().size();
        if (orderDetailModel.getFoodOrderDetails() != null) foodNum = orderDetailModel.getFoodOrderDetails().size();
        if (orderDetailModel.getToursOrderDetails() != null) toursNum = orderDetailModel.getToursOrderDetails().size();
        if (orderDetailModel.getOtherOrderDetails() != null) othersNum = orderDetailModel.getOtherOrderDetails().size();
        count = hotelsNum + carsNum + flightsNum + foodNum + toursNum + othersNum;
        Log.i(TAG, "[init] count = " + count);
    }

    /**
     * Holders made here get isItem false, so they skip view lookup and click handling, and their
     * view fields stay null.
     */
    @Override
    public ItemViewHolder getViewHolder(View view) {
        return new ItemViewHolder(context, view, false);
    }

    /**
     * Inflates a list item and builds a full ItemViewHolder with its views found and its click
     * handler set. The adapter's context, not the parent's, is handed to the holder.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_detail_list_item, parent, false);
        return new ItemViewHolder(context, v, true);
    }

    /**
     * No header holder is created.
     */
    @Override
    public UltimateRecyclerviewViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    /**
     * The sum of all category sizes from the last init.
     */
    @Override
    public int getAdapterItemCount() {
        return count;
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    /**
     * The bound position is recorded before showSummary, because showSummary and later taps pick
     * the category and index from it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.setPosition(position);
        // Holders without views are skipped entirely.
        if (viewHolder.isItem()) {
            viewHolder.showSummary();

            // 友善的用戶體驗，當只有一張訂單時，預設打開訂單明細
            if (count == 1 && !viewHolder.isExpanded) {
                viewHolder.performClickOnSummaryOrTotalFee();
            }
        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }


    /**
     * Resets a recycled row so it comes back collapsed. Otherwise a holder reused for another
     * position would still show the previous order's detail view and an upturned arrow.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;

        // The thumbnail's controller is detached when the row is recycled.
        if (viewHolder.isItem() && viewHolder.imgContent.getController() != null)
            viewHolder.imgContent.getController().onDetach();
        if (viewHolder.isItem() && viewHolder.isExpanded) {
            viewHolder.isExpanded = false;
            viewHolder.llContainer.removeView(viewHolder.detailView);
            // The arrow is reset directly, without the 300 ms animation used on taps.
            viewHolder.ivArrow.setRotation(0);
            // Forgetting this holder keeps a later expand from trying to collapse a row that is no
            // longer bound.
            if (lastActionItemViewHolder == viewHolder)
                lastActionItemViewHolder = null;
        }
    }

    /**
     * One row: a summary and total-fee area plus llContainer. On expand the detail view for the
     * row's order is inserted into llContainer, and on collapse it is removed again.
     */
    public class ItemViewHolder extends UltimateRecyclerviewViewHolder {
        public static final int CONTAINER_INSERT_INDEX = 1;

        Context context;
        /**
         * False for holders from getViewHolder. Then none of the view fields are set, and callers
         * check isItem() before using them.
         */
        boolean isItem;
        /**
         * Row position, set by setPosition on each bind. showSummary and showDetail treat 1 as the
         * first hotel, so position p maps to hotel index p - 1.
         */
        int position;

        /**
         * True while detailView is attached to llContainer.
         */
        boolean isExpanded;
        /**
         * The detail view last inserted by showDetail. It is removed from llContainer on collapse
         * and on recycle.
         */
        View detailView;

        LinearLayout llContainer;
        RelativeLayout rlItemSummary;
        SimpleDraweeView imgContent;
        TextView tvSubOrderName, tvInfo1, tvInfo2, tvInfo3;
        RelativeLayout rlItemTotalFee;
        TextView tvTotalFee;
        ImageView ivArrow;
        ImageView ivArrowRight;
        TextView tvCouponValue;

        public ItemViewHolder(Context context, View itemView, boolean isItem) {
            super(itemView);
            this.context = context;
            this.isItem = isItem;
            if (isItem) {
                bindViews(itemView);
                initViews(itemView);
            }
        }

        private void bindViews(View itemView) {
            llContainer = Views.find(itemView, R.id.ll_container);
            rlItemSummary = Views.find(itemView, R.id.rl_item_summary);
            imgContent = Views.find(itemView, R.id.img_content);
            tvSubOrderName = Views.find(itemView, R.id.text_name);
            tvInfo1 = Views.find(itemView, R.id.tv_info1);
            tvInfo2 = Views.find(itemView, R.id.tv_info2);
            tvInfo3 = Views.find(itemView, R.id.tv_info3);
            rlItemTotalFee = Views.find(itemView, R.id.rl_item_total_fee);
            tvTotalFee = Views.find(itemView, R.id.tv_total_fee);
            ivArrow = Views.find(itemView, R.id.iv_arrow_indicator);
        }

        private void initViews(View itemView) {
            // A tap anywhere on the row toggles it, then reports the tap with the row's current
            // position.
            itemView.setOnClickListener(v -> {
                performClickOnSummaryOrTotalFee();
                if (listener != null)
                    listener.onItemClick(itemView, position);
            });
            isExpanded = false;
        }

        /**
         * Toggles this row's detail. Collapsing removes detailView and clears
         * lastActionItemViewHolder. Expanding first checks whether a row at another position is
         * open. If one is, that row is collapsed at once and this toggle is tried again after 300
         * ms, the same length as the arrow animation. Example: row 2 is open and row 5 is tapped.
         * Row 2 collapses now, and 300 ms later row 5 finds lastActionItemViewHolder null and
         * expands.
         */
        private void performClickOnSummaryOrTotalFee() {
            if (isExpanded) {
                isExpanded = false;
                llContainer.removeView(detailView);
                lastActionItemViewHolder = null;
            } else {
                if (lastActionItemViewHolder != null) {
                    // A holder at the same position as this one does not count as another row.
                    if (lastActionItemViewHolder.position != this.position) {
                        // collapse the other expanded item first, then expand this one after its animation
                        if (lastActionItemViewHolder.isExpanded) {
                            lastActionItemViewHolder.performClickOnSummaryOrTotalFee();
                            llContainer.postDelayed(() -> performClickOnSummaryOrTotalFee(), 300);
                            // Returning here skips the arrow animation and the listener call for
                            // this attempt; the delayed retry does both.
                            return;
                        }
                    }
                }
                showDetail();
                isExpanded = true;
                // Pointing here lets the next tap on another row collapse this one first.
                lastActionItemViewHolder = this;
            }

            // Turns the arrow to 180 degrees when open and back to 0 when closed, over 300 ms.
            ivArrow.animate().rotation(isExpanded ? 180 : 0).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator()).start();
            if (listener != null)
                listener.onItemLayoutChanged();
        }

        private void performClickOnCoupon() {

        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isItem() {
            return isItem;
        }

        /**
         * Finds the category for the position by comparing it with running totals of the counts,
         * then subtracts the earlier totals to get the index. Example: with 2 hotels and 3 cars,
         * position 4 is above 2 but at most 5, so it is car index 4 - 2 - 1 = 1. A category with
         * no entries is skipped by its != 0 check. If the position fits no range, orderSummary
         * stays null.
         */
        public void showSummary() {
            Log.i(TAG, "[showSummary] position = " + position);
            OrderSummary orderSummary = null;
            if (hotelsNum != 0 && position <= hotelsNum) {
                HotelOrderDetail hotelOrderDetail = orderDetailModel.getHotelOrderDetails().get(position - 1);
                orderSummary = hotelOrderDetail.getOrderSummary(context);
            } else if (carsNum != 0 && position <= hotelsNum + carsNum) {
                CarOrderDetail carOrderDetail = orderDetailModel.getCarOrderDetails().get(position - hotelsNum - 1);
                orderSummary = carOrderDetail.getOrderSummary(context);
            } else if (flightsNum != 0 && position <= hotelsNum + carsNum + flightsNum) {
                FlightOrderDetail flightOrderDetail = orderDetailModel.getFlightsOrderDetails().get(position - hotelsNum - carsNum - 1);
                orderSummary = flightOrderDetail.getOrderSummary(context);
            } else if (foodNum != 0 && position <= hotelsNum + carsNum + flightsNum + foodNum) {
                FoodOrderDetail foodOrderDetail = orderDetailModel.getFoodOrderDetails().get(position - hotelsNum - carsNum - flightsNum - 1);
                orderSummary = foodOrderDetail.getOrderSummary(context);
            } else if (toursNum != 0 && position <= hotelsNum + carsNum + flightsNum + foodNum + toursNum) {
                TourOrderDetail tourOrderDetail = orderDetailModel.getToursOrderDetails().get(position - hotelsNum - carsNum - flightsNum - foodNum - 1);
                orderSummary = tourOrderDetail.getOrderSummary(context);
            } else if (othersNum != 0 && position <= hotelsNum + carsNum + flightsNum + foodNum + toursNum + othersNum) {
                OtherOrderDetail otherOrderDetail = orderDetailModel.getOtherOrderDetails().get(position - hotelsNum - carsNum - flightsNum - foodNum - toursNum - 1);
                orderSummary = otherOrderDetail.getOrderSummary(context);
            }
            // With a null summary only the two areas are made visible.
            bindSummaryData(orderSummary);
        }

        /**
         * Both areas are made visible on every bind, and texts are set only from a non-null
         * summary.
         */
        public void bindSummaryData(OrderSummary orderSummary) {
            rlItemSummary.setVisibility(View.VISIBLE);
            rlItemTotalFee.setVisibility(View.VISIBLE);
            if (orderSummary != null) {
                // Only the first picture is shown. With no pictures the image is not set here.
                if (orderSummary.getPics() != null && orderSummary.getPics().size() > 0)
                    imgContent.setImageURI(orderSummary.getPics().get(0).getDisplayUri());
                tvSubOrderName.setText(orderSummary.getName());

                // Each info line is split on the full-width colon into a label and a value, which
                // getContractText then draws in two colors. A line with no colon, or an empty
                // line, leaves its TextView as it was. Any parts after the second are dropped.
                String split = "：";
                String[] info1 = null;
                String[] info2 = null;
                String[] info3 = null;

                if (!TextUtils.isEmpty(orderSummary.getInfo1())) {
                    info1 = orderSummary.getInfo1().split(split);
                }
                if (!TextUtils.isEmpty(orderSummary.getInfo2())) {
                    info2 = orderSummary.getInfo2().split(split);
                }
                if (!TextUtils.isEmpty(orderSummary.getInfo3())) {
                    info3 = orderSummary.getInfo3().split(split);
                }
                if (info1 != null && info1.length > 1) {
                    tvInfo1.setText(getContractText(context, info1[0], info1[1]));
                }
                if (info2 != null && info2.length > 1) {
                    tvInfo2.setText(getContractText(context, info2[0], info2[1]));
                }
                if (info3 != null && info3.length > 1) {
                    tvInfo3.setText(getContractText(context, info3[0], info3[1]));
                }

                // getTotalFee must hold a whole number in int range. Otherwise Integer.parseInt
                // throws NumberFormatException, and it does so for null as well.
                tvTotalFee.setText(getFormatPrice(context, Integer.parseInt(orderSummary.getTotalFee())));
            }

        }

        /**
         * Uses the same position-to-category mapping as showSummary. The created view is stored in
         * detailView so that it can be removed later. Each branch inserts at index 1 of
         * llContainer, right after its child at index 0.
         */
        public void showDetail() {
            if (hotelsNum != 0 && position <= hotelsNum) {
                int insertPos = 1;
                HotelOrderDetail hotelOrderDetail = orderDetailModel.getHotelOrderDetails().get(position - 1);
                detailView = showHotelOrderDetail(insertPos, hotelOrderDetail);
            } else if (carsNum != 0 && position <= hotelsNum + carsNum) {
                int insertPos = 1;
                CarOrderDetail carOrderDetail = orderDetailModel.getCarOrderDetails().get(position - hotelsNum - 1);
                detailView = showCarOrderDetail(insertPos, carOrderDetail);
            } else if (flightsNum != 0 && position <= hotelsNum + carsNum + flightsNum) {
                int insertPos = 1;
                FlightOrderDetail flightOrderDetail = orderDetailModel.getFlightsOrderDetails().get(position - hotelsNum - carsNum - 1);
                detailView = showFlightOrderDetail(insertPos, flightOrderDetail);
            } else if (foodNum != 0 && position <= hotelsNum + carsNum + flightsNum + foodNum) {
                int insertPos = 1;
                FoodOrderDetail foodOrderDetail = orderDetailModel.getFoodOrderDetails().get(position - hotelsNum - carsNum - flightsNum - 1);
                detailView = showFoodOrderDetail(insertPos, foodOrderDetail);
            } else if (toursNum != 0 && position <= hotelsNum + carsNum + flightsNum + foodNum + toursNum) {
                int insertPos = 1;
                TourOrderDetail tourOrderDetail = orderDetailModel.getToursOrderDetails().get(position - hotelsNum - carsNum - flightsNum - foodNum - 1);
                detailView = showTourOrderDetail(insertPos, tourOrderDetail);
            } else if (othersNum != 0 && position <= hotelsNum + carsNum + flightsNum + foodNum + toursNum + othersNum) {
                int insertPos = 1;
                OtherOrderDetail otherOrderDetail = orderDetailModel.getOtherOrderDetails().get(position - hotelsNum - carsNum - flightsNum - foodNum - toursNum - 1);
                detailView = showOtherOrderDetail(insertPos, otherOrderDetail);
            }
        }

        /**
         * Here position is an index in llContainer, not an adapter position. The view is inflated
         * without attaching so addView can put it at that index. Tapping the detail collapses
         * the row, as a tap on the summary does.
         */
        public View showHotelOrderDetail(int position, HotelOrderDetail hotelOrderDetail) {
            // Passing llContainer as the root lets the detail layout's own width and height
            // parameters apply, even though the view is not attached yet.
            View detailView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_order_detail_item_hotel_v2, llContainer, false);
            HotelOrderDetailViewHolder hotelOrderDetailViewHolder = new HotelOrderDetailViewHolder(context, detailView);
            // Binding happens before addView. The hotel holder adds guest rows to the ll_container
            // inside detailView, not to this row's llContainer.
            hotelOrderDetailViewHolder.bind(hotelOrderDetail);
            llContainer.addView(detailView, position);
            detailView.setOnClickListener(v -> performClickOnSummaryOrTotalFee());
            return detailView;
        }

        /**
         * Same steps as showHotelOrderDetail with the car layout and holder. Here too position is
         * an index in llContainer.
         */
        public View showCarOrderDetail(int position, CarOrderDetail carOrderDetail) {
            View detailView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_order_detail_item_car, llContainer, false);
            CarOrderDetailViewHolder carOrderDetailViewHolder = new CarOrderDetailViewHolder(context, detailView);
            carOrderDetailViewHolder.bind(carOrderDetail);
            llContainer.addView(detailView, position);
            detailView.setOnClickListener(v -> performClickOnSummaryOrTotalFee());
            return detailView;
        }

        /**
         * Same steps with the flight layout. The flight holder adds contact rows to its own
         * container inside detailView.
         */
        public View showFlightOrderDetail(int position, FlightOrderDetail flightOrderDetail) {
            View detailView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_order_detail_item_flight, llContainer, false);
            FlightOrderDetailViewHolder flightOrderDetailViewHolder = new FlightOrderDetailViewHolder(context, detailView);
            flightOrderDetailViewHolder.bind(flightOrderDetail);
            llContainer.addView(detailView, position);
            detailView.setOnClickListener(v -> performClickOnSummaryOrTotalFee());
            return detailView;
        }

        /**
         * Same steps with the food layout and holder.
         */
        public View showFoodOrderDetail(int position, FoodOrderDetail foodOrderDetail) {
            View detailView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_order_detail_item_food, llContainer, false);
            FoodOrderDetailViewHolder foodOrderDetailViewHolder = new FoodOrderDetailViewHolder(context, detailView);
            foodOrderDetailViewHolder.bind(foodOrderDetail);
            llContainer.addView(detailView, position);
            detailView.setOnClickListener(v -> performClickOnSummaryOrTotalFee());
            return detailView;
        }

        /**
         * Same steps with the tour layout and holder.
         */
        public View showTourOrderDetail(int position, TourOrderDetail tourOrderDetail) {
            View detailView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_order_detail_item_tour, llContainer, false);
            TourOrderDetailViewHolder tourOrderDetailViewHolder = new TourOrderDetailViewHolder(context, detailView);
            tourOrderDetailViewHolder.bind(tourOrderDetail);
            llContainer.addView(detailView, position);
            detailView.setOnClickListener(v -> performClickOnSummaryOrTotalFee());
            return detailView;
        }

        /**
         * Same steps with the layout and holder for other orders.
         */
        public View showOtherOrderDetail(int position, OtherOrderDetail otherOrderDetail) {
            View detailView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_order_detail_item_other, llContainer, false);
            OtherOrderDetailViewHolder otherOrderDetailViewHolder = new OtherOrderDetailViewHolder(context, detailView);
            otherOrderDetailViewHolder.bind(otherOrderDetail);
            llContainer.addView(detailView, position);
            detailView.setOnClickListener(v -> performClickOnSummaryOrTotalFee());
            return detailView;
        }

    }

    /**
     * Fills a newly inflated hotel detail view with the guest count, one contact row per guest,
     * and the note.
     */
    public class HotelOrderDetailViewHolder {
        Context context;
        @Bind(R.id.ll_container)
        LinearLayout llContainer;

        @Bind(R.id.tv_guests_no)
        TextView tvGuestNo;
        @Bind(R.id.tv_order_note)
        TextView tvNote;

        public HotelOrderDetailViewHolder(Context context, View v) {
            // ButterKnife.bind fills the fields from v. context is kept for inflating guest rows
            // and reading strings.
            ButterKnife.bind(this, v);
            this.context = context;
        }

        public void bind(HotelOrderDetail hotelOrderDetail) {
            // With children, the count uses format_guests_children_num with the adult and child
            // numbers. Otherwise only the adult number is shown; for example, 2 adults and 0
            // children shows 2.
            if (hotelOrderDetail.getOrderChildrenCount() > 0)
                tvGuestNo.setText(context.getString(R.string.format_guests_children_num, hotelOrderDetail.getOrderAdultCount(), hotelOrderDetail.getOrderChildrenCount()));
            else
                tvGuestNo.setText("" + hotelOrderDetail.getOrderAdultCount());

            // getGuests() must not be null. Each guest row goes in at index i + 1 of the detail's
            // llContainer, so the rows keep list order after the container's first child and are
            // labelled from 1. Example: three guests become children 1, 2 and 3, labelled 1, 2 and
            // 3.
            for (int i = 0; i < hotelOrderDetail.getGuests().size(); i++) {
                View contactView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_order_guest_detail, llContainer, false);
                ContactDetailViewHolder contactDetailViewHolder = new ContactDetailViewHolder(context, contactView);
                contactDetailViewHolder.bind(i + 1, hotelOrderDetail.getGuests().get(i));

                llContainer.addView(contactView, i + 1);
            }

            tvNote.setText(hotelOrderDetail.getNote());
        }
    }

    /**
     * Fills a car detail with the passenger count, the pick-up and drop-off addresses, and the
     * note.
     */
    public class CarOrderDetailViewHolder {
        Context context;

        @Bind(R.id.tv_guests_no)
        TextView tvGuestsNo;
        @Bind(R.id.tv_order_note)
        TextView tvNote;

        @Bind(R.id.ll_place_start)
        LinearLayout llPlaceStart;
        @Bind(R.id.tv_order_address_start)
        TextView tvPlaceStart;

        @Bind(R.id.ll_place_end)
        LinearLayout llPlaceEnd;
        @Bind(R.id.tv_order_address_end)
        TextView tvPlaceEnd;

        public CarOrderDetailViewHolder(Context context, View v) {
            ButterKnife.bind(this, v);
            this.context = context;
        }

        public void bind(CarOrderDetail carOrderDetail) {
            tvGuestsNo.setText("" + carOrderDetail.getPassengersCount());
            tvPlaceStart.setText(carOrderDetail.getAddressUp());
            // The drop-off row is hidden when there is no drop-off address. Each detail view is
            // inflated anew on expand, so the row never has to be made visible again.
            if (TextUtils.isEmpty(carOrderDetail.getAddressDown())) {
                llPlaceEnd.setVisibility(View.GONE);
            }
            else {
                tvPlaceEnd.setText(carOrderDetail.getAddressDown());
            }
            tvNote.setText(carOrderDetail.getNote());
        }
    }

    /**
     * Fills a flight detail with the start and end places, one contact row per contact, and the
     * remark as the note.
     */
    public class FlightOrderDetailViewHolder {
        Context context;
        @Bind(R.id.ll_container)
        LinearLayout llContainer;
        @Bind(R.id.ll_place_start)
        LinearLayout llPlaceStart;
        @Bind(R.id.tv_order_address_start)
        TextView tvPlaceStart;

        @Bind(R.id.ll_place_end)
        LinearLayout llPlaceEnd;
        @Bind(R.id.tv_order_address_end)
        TextView tvPlaceEnd;

        @Bind(R.id.tv_order_note)
        TextView tvNote;

        public FlightOrderDetailViewHolder(Context context, View v) {
            ButterKnife.bind(this, v);
            this.context = context;
        }

        public void bind(FlightOrderDetail flightOrderDetail) {
            tvPlaceStart.setText(flightOrderDetail.getBeginPlace());
            // The end-place row is hidden when the end place is empty, the same way as for cars.
            if (TextUtils.isEmpty(flightOrderDetail.getEndPlace())) {
                llPlaceEnd.setVisibility(View.GONE);
            }
            else {
                tvPlaceEnd.setText(flightOrderDetail.getEndPlace());
            }
            // getContacts() must not be null. Rows are inserted at i + 1 and labelled from 1, like
            // hotel guests.
            for (int i = 0; i < flightOrderDetail.getContacts().size(); i++) {
                View contactView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_order_guest_detail, llContainer, false);
                ContactDetailViewHolder contactDetailViewHolder = new ContactDetailViewHolder(context, contactView);
                contactDetailViewHolder.bind(i + 1, flightOrderDetail.getContacts().get(i));

                llContainer.addView(contactView, i + 1);
            }
            tvNote.setText(flightOrderDetail.getRemark());
        }
    }

    /**
     * Fills a food detail; of the bound views, only the note gets text here.
     */
    public class FoodOrderDetailViewHolder {
        Context context;

        @Bind(R.id.tv_shop_tel)
        TextView tvShopTel;
        @Bind(R.id.tv_order_note)
        TextView tvNote;

        @Bind(R.id.ll_shop_address)
        LinearLayout llShopAddress;
        @Bind(R.id.tv_order_shop_address)
        TextView tvShopAddress;

        @Bind(R.id.ll_shop_open)
        LinearLayout llShopOpen;
        @Bind(R.id.tv_order_shop_open)
        TextView tvShopOpen;

        public FoodOrderDetailViewHolder(Context context, View v) {
            ButterKnife.bind(this, v);
            this.context = context;
        }

        public void bind(FoodOrderDetail foodOrderDetail) {
            tvNote.setText(foodOrderDetail.getRemark());
        }
    }

    /**
     * Fills a tour detail with the ticket type and seat type, which the model turns into strings
     * using the context, plus the remark.
     */
    public class TourOrderDetailViewHolder {
        Context context;

        @Bind(R.id.tv_order_note)
        TextView tvNote;

        @Bind(R.id.ll_ticket_type)
        LinearLayout llTicketType;
        @Bind(R.id.tv_order_ticket_type)
        TextView tvTicketType;

        @Bind(R.id.ll_ticket_class)
        LinearLayout llTicketClass;
        @Bind(R.id.tv_order_ticket_class)
        TextView tvTicketClass;

        public TourOrderDetailViewHolder(Context context, View v) {
            ButterKnife.bind(this, v);
            this.context = context;
        }

        public void bind(TourOrderDetail tourOrderDetail) {
            tvTicketType.setText(tourOrderDetail.getTicketType(context));
            tvTicketClass.setText(tourOrderDetail.getSeatType(context));
            tvNote.setText(tourOrderDetail.getRemark());
        }
    }

    /**
     * Fills the note of an order of any other type from its remark.
     */
    public class OtherOrderDetailViewHolder {
        Context context;

        @Bind(R.id.tv_order_note)
        TextView tvNote;

        public OtherOrderDetailViewHolder(Context context, View v) {
            ButterKnife.bind(this, v);
            this.context = context;
        }

        public void bind(OtherOrderDetail otherOrderDetail) {
            tvNote.setText(otherOrderDetail.getRemark());
        }
    }

    /**
     * Fills one guest or contact row inside a hotel or flight detail.
     */
    public class ContactDetailViewHolder {
        Context context;

        @Bind(R.id.tv_guest_index)
        TextView tvGuestIndex;
        @Bind(R.id.tv_guest_name)
        TextView tvGuestName;
        @Bind(R.id.tv_guest_phone)
        TextView tvGuestPhone;
        @Bind(R.id.tv_guest_card_info)
        TextView tvGuestCardInfo;

        public ContactDetailViewHolder(Context context, View v) {
            ButterKnife.bind(this, v);
            this.context = context;
        }

        /**
         * position is the label number starting at 1, not a list or adapter position. A null
         * contact leaves the row as inflated. The phone shows the prefix and number joined by a
         * space, and the card info shows the card type and number the same way.
         */
        public void bind(int position, ContactModel contact) {
            if (contact != null) {
                tvGuestIndex.setText(context.getString(R.string.format_guest_index, position));
                tvGuestName.setText(contact.getName());
                tvGuestPhone.setText(contact.getTelPrefix() + " " + contact.getTel());
                tvGuestCardInfo.setText(contact.getCardType() + " " + contact.getCardNo());
            }
        }
    }

    /**
     * A plain row holder with no views of its own.
     */
    public class CouponViewHolder extends UltimateRecyclerviewViewHolder {

        public CouponViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Builds the label, a full-width colon and the content, colouring the label and colon with
     * drawer_subtitle and the content with drawer_item. Example: label "Date" (4 characters) and
     * content "Today" give a 10-character text. The first span covers 0 to 5, the label and colon,
     * and the second covers 5 to 10.
     */
    private SpannableString getContractText(Context context, String info, String content) {
        String text = info + "：" + content;
        int boldLength = info.length();
        SpannableString spannableString = new SpannableString(text);
        int colorBolder = AndroidUtils.getColor(context, R.color.drawer_subtitle);
        int colorLight = AndroidUtils.getColor(context, R.color.drawer_item);
        spannableString.setSpan(new ForegroundColorSpan(colorBolder), 0, boldLength + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(colorLight), boldLength + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Formats the price with format_hkd_price_int. The last N characters, N being the number of
     * digits in price, get amber_900, and the rest get drawer_item. The colour split matches the
     * digits only when the formatted text ends with the plain digits of price. Example: price 350
     * has 3 digits, so a 7-character text gets drawer_item on 0 to 4 and amber on 4 to 7.
     */
    private SpannableString getFormatPrice(Context context, int price) {
        String text = context.getString(R.string.format_hkd_price_int, price);
        String boldPriceText = String.valueOf(price);
        int boldLength = boldPriceText.length();

        SpannableString spannableString = new SpannableString(text);
        int colorBolder = AndroidUtils.getColor(context, R.color.amber_900);
        int colorLight = AndroidUtils.getColor(context, R.color.drawer_item);
        spannableString.setSpan(new ForegroundColorSpan(colorLight), 0, text.length() - boldLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(colorBolder), text.length() - boldLength, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
