/*
 * Loads the signed-in user's orders page by page and hands them to the order list view.
 * getOrderList stores the filters, shows loading and starts the current-user lookup;
 * CurrentUserSubscriber.onNext then rebuilds queryMap from the user id, filters, page and page
 * size, gives it to the GetOrderList use case and runs it with an OrderListSubscriber. loadMore
 * raises curPage, rewrites only "curPage" in the same map and runs the use case again. Each
 * OrderListSubscriber remembers its page, then replaces or appends the list. queryMap, curPage and
 * the filter fields are shared by these calls, so loadMore depends on a lookup having filled the
 * map first.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.domain.exception.DefaultErrorBundle;
import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.GetOrderList;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.OrderDetail;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.model.OrderModel;
import com.velvarel.andy.mobile.presentation.common.presenter.BaseDefaultSubscriber;
import com.velvarel.andy.mobile.presentation.member.mapper.OrderModelDataMapper;
import com.velvarel.andy.mobile.presentation.member.mapper.ProfileModelDataMapper;
import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;
import com.velvarel.andy.mobile.presentation.member.view.OrderListFragmentView;
import com.velvarel.andy.mobile.presentation.navigation.view.LoadDataView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class OrderListFragmentPresenter extends OrderPaymentPresenter {
	private static final String TAG = OrderListFragmentPresenter.class.getSimpleName();

	/**
	 * Sent as "pageSize" in every query; loadMore keeps it because it rewrites only "curPage".
	 */
	public static final int PAGE_SIZE = 7;

	UseCase getCurrentUserUseCase;
	/**
	 * Cast to GetOrderList before each setQueriesMap call, so the use case injected as "orderList"
	 * must be that type or the cast throws ClassCastException.
	 */
	UseCase getOrderListUseCase;
	OrderModelDataMapper hotelModelDataMapper;
	/**
	 * Kept beside the parent's copy so the list-specific calls (appendListView, renderListView,
	 * reLogin) can be made; every view helper below dereferences it, so setView must run before
	 * any load.
	 */
	OrderListFragmentView view;

	/**
	 * Goes into the query as "curPage". A result for a page above 1 is appended; one for page 1
	 * replaces the list.
	 */
	int curPage = 1;

	//裝參數的一個MAP
	Map<String, String> queryMap = new HashMap<>();

	/**
	 * Set by getOrderList and read later in CurrentUserSubscriber.onNext when the query is built.
	 */
	int orderStatus, orderType;
	String userId;

	//日期開始與結束
	String start, end;

	static final String DATE_SUFFIX_START = " 00:00:00";
	static final String DATE_SUFFIX_END = " 23:59:59";

	/**
	 * The "orderPayment" use case goes to the parent presenter; the other three are kept here.
	 */
	@Inject
	public OrderListFragmentPresenter(@Named("currentUser") UseCase getCurrentUserUseCase,
	                                  @Named("orderList") UseCase getOrderListUseCase,
	                                  @Named("orderPayment") UseCase getOrderPaymentUseCase,
	                                  OrderModelDataMapper hotelModelDataMapper) {
		super(getOrderPaymentUseCase);
		this.getCurrentUserUseCase = getCurrentUserUseCase;
		this.getOrderListUseCase = getOrderListUseCase;
		this.hotelModelDataMapper = hotelModelDataMapper;
	}

	@Override
	public OrderListFragmentView getView() {
		return view;
	}

	public void setView(OrderListFragmentView view) {
		super.setView(view);
		this.view = view;
	}

	//開始、開始日期、結束日期
	public void getOrderList(int orderType, int orderStatus, String start, String end) {
		//user parameter
		this.orderStatus = orderStatus;
		this.orderType = orderType;
		this.start = start;
		this.end = end;

		//啟動使用者物件
		this.getCurrentUserUseCase.execute(new CurrentUserSubscriber());
		//顯示正在顯示訊息狀態

		this.showViewLoading();

		//第一個頁面單位
		this.curPage = 1;
	}

	/**
	 * Same as the dated form, but start and end keep whatever an earlier call set, and any
	 * non-empty value among them still goes into the query.
	 */
	public void getOrderList(int orderType, int orderStatus) {
		//user parameter
		this.orderStatus = orderStatus;
		this.orderType = orderType;

		//啟動使用者物件
		this.getCurrentUserUseCase.execute(new CurrentUserSubscriber());
		//顯示正在顯示訊息狀態

		this.showViewLoading();

		//第一個頁面單位
		this.curPage = 1;
	}

	/**
	 * Needs a completed user lookup, because the user id, filters and page size come from the map
	 * as that lookup left it. Example: after page 1 is shown, one call sends curPage "2" and the
	 * result is appended.
	 */
	public void loadMore() {
		this.curPage++;
		queryMap.put("curPage", String.valueOf(this.curPage));

		//QueriesMap放到了use case範圍內，必須要再次在USECASE範圍內設定QUERIES MAP
		((GetOrderList) getOrderListUseCase).setQueriesMap(this.queryMap);
		// The new subscriber records curPage as it is now, after the increment.
		getOrderListUseCase.execute(new OrderListSubscriber(view));
		//to show loading animation related functions
		showViewLoading();
	}

	private final class OrderListSubscriber extends BaseDefaultSubscriber<List<OrderDetail>> {

		private final int page;

		public OrderListSubscriber(LoadDataView loadDataView) {
			super(loadDataView);
			// Recorded now, so onNext can tell which page this result is for even if curPage moves
			// meanwhile.
			this.page = OrderListFragmentPresenter.this.curPage;
		}

		@Override
		public void onCompleted() {
			OrderListFragmentPresenter.this.hideViewLoading();
			Log.i(TAG, "[OrderListSubscriber]onCompleted");
		}

		@Override
		public void onError(Throwable e) {
			Log.e(TAG, "[OrderListSubscriber]onError " + e.getMessage());
			OrderListFragmentPresenter.this.hideViewLoading();
			//把錯誤細訊轉成對應訊息
			OrderListFragmentPresenter.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
			OrderListFragmentPresenter.this.showViewRetry();
		}

		@Override
		public void onNext(List<OrderDetail> orderDetails) {
			List<OrderModel> orderModelList;

			Log.i(TAG, "[OrderListSubscriber]onNext");

			// The page is taken when the request is made; a result for a later page than the current
			// one belongs to a query since restarted, and is dropped.
			if (this.page > OrderListFragmentPresenter.this.curPage) {
				return;
			}
			orderModelList = OrderListFragmentPresenter.this.hotelModelDataMapper.transform(orderDetails);
			// Page 1 replaces whatever the view shows; a higher page adds to the end.
			if (this.page > 1) {
				OrderListFragmentPresenter.this.view.appendListView(orderModelList);
			} else {
				OrderListFragmentPresenter.this.view.renderListView(orderModelList);
			}
		}
	}

	@Override
	public void resume() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void destroy() {

	}

	private void showViewLoading() {
		this.view.showLoading();
	}

	private void hideViewLoading() {
		this.view.hideLoading();
	}

	private void showViewRetry() {
		this.view.showRetry();
	}

	private void hideViewRetry() {
		this.view.hideRetry();
	}

	/**
	 * Turns the exception into display text with ErrorMessageFactory, using the view's context.
	 */
	private void showErrorMessage(ErrorBundle errorBundle) {
		String errorMessage = ErrorMessageFactory.create(this.view.getContext(),
				errorBundle.getException());

		this.view.showError(errorMessage);
	}

	private final class CurrentUserSubscriber extends DefaultSubscriber<User> {
		private boolean orderRequested;

		@Override
		public void onCompleted() {
			// Once the order request has started, its own subscriber hides the loading.
			if (!orderRequested) {
				OrderListFragmentPresenter.this.hideViewLoading();
			}
			Log.i(TAG, "[CurrentUserSubscriber]onCompleted");
		}

		@Override
		public void onError(Throwable e) {
			Log.e(TAG, "[CurrentUserSubscriber]onError " + e.getMessage());
			// A failed lookup is handled as not signed in: the login-first message is shown and
			// the view is asked to log in again.
			OrderListFragmentPresenter.this.view.showError(OrderListFragmentPresenter.this.view.getContext().getString(R.string.message_note_login_first));
			OrderListFragmentPresenter.this.view.reLogin();
			OrderListFragmentPresenter.this.hideViewLoading();
		}

		@Override
		public void onNext(User user) {
			UserProfileModel userProfileModel;

			userProfileModel = ProfileModelDataMapper.transform(user);
			Log.i(TAG, "[CurrentUserSubscriber]onNext userId = " + userProfileModel.getMemberId());

			// Cleared so keys of an earlier query, such as scheduleStart, do not carry into this
			// one.
			queryMap.clear();

			userId = userProfileModel.getMemberId();
			queryMap.put("userId", userId);
			queryMap.put("orderType", String.valueOf(orderType));
			queryMap.put("orderStatus", String.valueOf(orderStatus));

			queryMap.put("curPage", String.valueOf(curPage));
			queryMap.put("pageSize", String.valueOf(PAGE_SIZE));

			// Both keys go in when either date is non-empty, so with start set and end empty the
			// map holds an empty or null scheduleEnd.
			if(!TextUtils.isEmpty(start) || !TextUtils.isEmpty(end)){
				queryMap.put("scheduleStart", start);
				queryMap.put("scheduleEnd", end);
			}

			Log.e(TAG, "[CurrentUserSubscriber]onNext queryMap = " + queryMap);
			//QueriesMap放到了use case範圍內，必須要再次在USECASE範圍內設定QUERIES MAP
			((GetOrderList) getOrderListUseCase).setQueriesMap(queryMap);
			// Set before execute so a later onCompleted of this subscriber leaves the loading
			// indicator to OrderListSubscriber.
			orderRequested = true;
			getOrderListUseCase.execute(new OrderListSubscriber(view));
		}
	}
}
