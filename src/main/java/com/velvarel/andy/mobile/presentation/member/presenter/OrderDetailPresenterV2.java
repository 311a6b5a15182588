/*
 * Loads a package order through the injected use case, maps it with OrderDetailModelDataMapper
 * into an OrderDetailModel, renders it on the bound view, and starts payment through AliPayApi
 * with this presenter as the result listener. The usual flow is getOrderDetail, then onNext stores
 * and renders the model, then pay records the model being paid. After that, onSuccess reloads the
 * same order by its number so the view shows its new state. setView must be called before
 * getOrderDetail or testOrder, since both reach the view field. destroy unsubscribes the use case,
 * and testOrder renders a fixed sample order without going through it.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import android.app.Activity;
import android.util.Log;

import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.GetPackageOrderDetail;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.PackageOrderDetail;
import com.velvarel.andy.mobile.presentation.common.alipay.AliPayApi;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.model.ContactModel;
import com.velvarel.andy.mobile.presentation.common.presenter.BaseDefaultSubscriber;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.member.mapper.OrderDetailModelDataMapper;
import com.velvarel.andy.mobile.presentation.member.model.CarOrderDetail;
import com.velvarel.andy.mobile.presentation.member.model.HotelOrderDetail;
import com.velvarel.andy.mobile.presentation.member.model.OrderDetailModel;
import com.velvarel.andy.mobile.presentation.member.view.OrderDetailFragmentViewV2;
import com.velvarel.andy.mobile.presentation.navigation.view.LoadDataView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * {@link Presenter} that controls communication between views and models of the presentation
 * layer.
 */
@PerActivity
public class OrderDetailPresenterV2 implements Presenter, AliPayApi.PaymentResultListener {

    private final static String TAG = OrderDetailPresenterV2.class.getSimpleName();

    /**
     * Must be a GetPackageOrderDetail, because getOrderDetail casts it to set the order number.
     */
    UseCase getOrderDetailUseCase;

    OrderDetailFragmentViewV2 view;
    /**
     * Written by onNext, pay and testOrder, with the last writer winning; onSuccess reloads using
     * the order number held here.
     */
    OrderDetailModel orderDetailModel;

    @Inject
    public OrderDetailPresenterV2(@Named("packageOrderDetail") UseCase getOrderDetailUseCase) {
        this.getOrderDetailUseCase = getOrderDetailUseCase;
    }

    public OrderDetailFragmentViewV2 getView() {
        return view;
    }

    public void setView(OrderDetailFragmentViewV2 view) {
        this.view = view;
    }

    /**
     * Also called from onSuccess to refresh after payment; each call sets the number on the same
     * use case and executes it again with a fresh subscriber.
     */
    public void getOrderDetail(String orderId) {
        ((GetPackageOrderDetail)this.getOrderDetailUseCase).setOrderId(orderId);
        this.getOrderDetailUseCase.execute(new OrderDetailSubscriber(view));
        this.showViewLoading();
    }

    /**
     * Builds a new AliPayApi for each call, bound to the given activity. The order number fills
     * the first three arguments, and the total amount is passed as text through String.valueOf.
     */
    public void pay(Activity activity, OrderDetailModel orderDetailModel) {
        // Recorded before paying so onSuccess knows which order to reload.
        this.orderDetailModel = orderDetailModel;
        AliPayApi aliPayApi = new AliPayApi(activity);
        // Registers this presenter so the payment outcome arrives in onSuccess, onPending,
        // onFailed or onCancel.
        aliPayApi.setListener(this);
        aliPayApi.pay(orderDetailModel.getOrderNo(), orderDetailModel.getOrderNo(),
                orderDetailModel.getOrderNo(), String.valueOf(orderDetailModel.getTotalAmount()));
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Stops the use case from delivering further results to the subscriber, and so to the
        // view.
        this.getOrderDetailUseCase.unsubscribe();
    }

    /**
     * Shows a {@link LoadDataView} which indicates that the data is being loaded and be rendered.
     */
    private void showViewLoading() {
        this.view.showLoading();
    }

    /**
     * Hides a {@link LoadDataView} which indicates that the data has been generated and can be rendered.
     */
    private void hideViewLoading() {
        this.view.hideLoading();
    }

    /**
     * Show retry.
     */
    private void showViewRetry() {
        this.view.showRetry();
    }

    /**
     * Hide retry.
     */
    private void hideViewRetry() {
        this.view.hideRetry();
    }

    /**
     * Shows an error message.
     *
     * @param errorBundle Error bundle with error details.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.view.getContext(),
                errorBundle.getException());
        this.view.showError(errorMessage);
    }

    /**
     * onNext maps and renders the order, onCompleted hides loading, and onError hides loading and
     * shows retry instead of an error message.
     */
    private final class OrderDetailSubscriber extends BaseDefaultSubscriber<PackageOrderDetail> {

        public OrderDetailSubscriber(LoadDataView loadDataView) {
            super(loadDataView);
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
            Log.i(TAG, "[OrderDetailSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            // Prints the full stack trace to standard error in addition to the log line below.
            e.printStackTrace();
            Log.e(TAG, "[OrderDetailSubscriber]onError " + e.getMessage());
            hideViewLoading();
            showViewRetry();
        }

        @Override
        public void onNext(PackageOrderDetail orderDetail) {
            Log.i(TAG, "[OrderDetailSubscriber]onNext");
            // The mapper is called statically, and its result replaces any model set earlier by
            // pay or testOrder.
            orderDetailModel = OrderDetailModelDataMapper.transform(orderDetail);
            view.renderDetailView(orderDetailModel);
        }
    }

    @Override
    public void onSuccess(String tradeId) {
        Log.i(TAG, "[onSuccess]tradeId = " + tradeId);
        // Fetching again shows loading and renders the refreshed detail for the order number
        // stored by pay.
        getOrderDetail(orderDetailModel.getOrderNo());
    }

    /**
     * Pending, failed and cancelled payments leave the view and the stored model unchanged.
     */
    @Override
    public void onPending() {
        
    }

    @Override
    public void onFailed() {
        
    }

    @Override
    public void onCancel() {
        
    }

    /**
     * Builds a fixed sample order with one hotel item carrying four guests plus three car items,
     * and renders it straight to the view without the use case. It overwrites orderDetailModel, so
     * a following pay would use this sample.
     */
    public void testOrder() {
        orderDetailModel = new OrderDetailModel();
        orderDetailModel.setCreateTime("2016-01-26 10:10");;
        orderDetailModel.setOrderNo("3789368923466783");
        orderDetailModel.setOrderState(18);
        orderDetailModel.setPaymentState(9);
        orderDetailModel.setTotalAmount(99999);
        ContactModel contactModel = new ContactModel();
        contactModel.setName("张三");
        contactModel.setTelPrefix("+86");
        contactModel.setTel("13000000001");
        contactModel.setMail("guest@mail.example");
        orderDetailModel.setContact(contactModel);

        // Each item sets both its typed fields and the generic display fields (name, info1 to
        // info3, totalFee); the car items below follow the same pattern.
        List<HotelOrderDetail> hotels = new ArrayList<>();
        HotelOrderDetail hotelOrderDetail = new HotelOrderDetail();
        hotelOrderDetail.setHotelId(10021L);
        hotelOrderDetail.setPackageId(2001L);
        hotelOrderDetail.setHotelName("银河酒店");
        hotelOrderDetail.setInDateTime("2016-01-26");
        hotelOrderDetail.setOutDateTime("2016-01-31");
        hotelOrderDetail.setRoomType("豪华总统套房");
        hotelOrderDetail.setRoomCount(2);
        hotelOrderDetail.setAmount(2000);
        hotelOrderDetail.setOrderAdultCount(4);
        hotelOrderDetail.setOrderChildrenCount(2);

        hotelOrderDetail.setName("银河酒店");
        hotelOrderDetail.setInfo1("入住时间：2016-01-26");
        hotelOrderDetail.setInfo2("退房时间：2016-01-31");
        hotelOrderDetail.setInfo3("预定房型：豪华总统套房 x2");
        hotelOrderDetail.setTotalFee("2000");

        List<ContactModel> guests = new ArrayList<>();
        ContactModel guest1 = new ContactModel();
        guest1.setName("张三");
        guest1.setTelPrefix("+86");
        guest1.setTel("13000000001");
        guest1.setCardType("护照");
        guest1.setCardNo("P00000001");
        guests.add(guest1);

        ContactModel guest2 = new ContactModel();
        guest2.setName("李四");
        guest2.setTelPrefix("+86");
        guest2.setTel("13000000002");
        guest2.setCardType("港澳台身份证");
        guest2.setCardNo("000000199001010000");
        guests.add(guest2);

        ContactModel guest3 = new ContactModel();
        guest3.setName("王五");
        guest3.setTelPrefix("+86");
        guest3.setTel("13000000003");
        guest3.setCardType("港澳通行证");
        guest3.setCardNo("C00000001");
        guests.add(guest3);

        ContactModel guest4 = new ContactModel();
        guest4.setName("赵六");
        guest4.setTelPrefix("+86");
        guest4.setTel("13000000004");
        guest4.setCardType("护照");
        guest4.setCardNo("P00000002");
        guests.add(guest4);

        hotelOrderDetail.setGuests(guests);
        hotelOrderDetail.setNote("无烟楼层，带儿童间");
        hotels.add(hotelOrderDetail);

        orderDetailModel.setHotelOrderDetails(hotels);


        // The three car items differ in their optional fields: the first sets a duration, the
        // second a flight number, and the third has no drop-off address.
        List<CarOrderDetail> cars = new ArrayList<>();
        CarOrderDetail carOrderDetail1 = new CarOrderDetail();
        carOrderDetail1.setCarName("奔驰320");
        carOrderDetail1.setBeginTime("2016-01-27 10:00");
        carOrderDetail1.setDuration(3.5);
        carOrderDetail1.setCarCount(2);
        carOrderDetail1.setChargeType("按小时计费");
        carOrderDetail1.setPassengersCount(6);
        carOrderDetail1.setAddressUp("澳门机场");
        carOrderDetail1.setAddressDown("银河酒店");
        carOrderDetail1.setAmount(2000);

        carOrderDetail1.setName("奔驰320");
        carOrderDetail1.setInfo1("乘坐时间：2016-01-27 10:00");
        carOrderDetail1.setInfo2("使用时长：3.5小时");
        carOrderDetail1.setInfo3("预定数量：2辆");
        carOrderDetail1.setTotalFee("2000");
        cars.add(carOrderDetail1);

        CarOrderDetail carOrderDetail2 = new CarOrderDetail();
        carOrderDetail2.setCarName("接机");
        carOrderDetail2.setBeginTime("2016-01-27 10:00");
        carOrderDetail2.setCarCount(2);
        carOrderDetail2.setChargeType("按次数计费");
        carOrderDetail2.setPassengersCount(6);
        carOrderDetail2.setAddressUp("澳门机场");
        carOrderDetail2.setAddressDown("银河酒店");
        carOrderDetail2.setFlightNum("GH7866");
        carOrderDetail2.setAmount(1600);

        carOrderDetail2.setName("接机");
        carOrderDetail2.setInfo1("乘坐时间：2016-01-27 10:00");
        carOrderDetail2.setInfo2("航班编号：GH7866");
        carOrderDetail2.setInfo3("预定数量：2辆");
        carOrderDetail2.setTotalFee("1600");
        cars.add(carOrderDetail2);

        CarOrderDetail carOrderDetail3 = new CarOrderDetail();
        carOrderDetail3.setCarName("全日租");
        carOrderDetail3.setBeginTime("2016-01-27 10:00");
        carOrderDetail3.setCarCount(3);
        carOrderDetail3.setChargeType("按次数计费");
        carOrderDetail3.setPassengersCount(12);
        carOrderDetail3.setAddressUp("银河酒店");
        carOrderDetail3.setAmount(6000);

        carOrderDetail3.setName("全日租");
        carOrderDetail3.setInfo1("使用日期：2016-01-27");
        carOrderDetail3.setInfo2("车辆类型：奔驰320");
        carOrderDetail3.setInfo3("预定数量：3辆");
        carOrderDetail3.setTotalFee("6000");
        cars.add(carOrderDetail3);

        orderDetailModel.setCarOrderDetails(cars);

        // Rendered directly, so no loading indicator is shown or hidden.
        view.renderDetailView(orderDetailModel);
    }
}
