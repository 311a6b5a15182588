/*
 * Loads the signed-in user's package orders page by page and hands them to the V2 list view.
 * getOrderList stores the filters, shows loading and starts the current-user lookup;
 * CurrentUserSubscriber.onNext then builds a new OrderListQueryParams with the user id, type
 * filter, page and page size, gives it to the GetPackageOrderList use case and runs it with an
 * OrderListSubscriber. loadMore raises curPage and changes only the page index of the params the
 * use case already holds. Each OrderListSubscriber remembers its page, replaces or appends the
 * list, and on error steps curPage back so the page can be asked for again.
 */
package com.velvarel.andy.mobile.presentation.member.presenter;

import android.util.Log;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.domain.exception.DefaultErrorBundle;
import com.velvarel.andy.mobile.domain.exception.ErrorBundle;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.GetPackageOrderList;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.OrderBrief;
import com.velvarel.andy.mobile.domain.model.items.OrderListQueryParams;
import com.velvarel.andy.mobile.domain.model.items.QueryParams;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.common.exception.ErrorMessageFactory;
import com.velvarel.andy.mobile.presentation.common.presenter.BaseDefaultSubscriber;
import com.velvarel.andy.mobile.presentation.member.mapper.OrderModelDataMapper;
import com.velvarel.andy.mobile.presentation.member.mapper.ProfileModelDataMapper;
import com.velvarel.andy.mobile.presentation.member.model.UserProfileModel;
import com.velvarel.andy.mobile.presentation.member.view.OrderListFragmentViewV2;
import com.velvarel.andy.mobile.presentation.navigation.view.LoadDataView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class OrderListFragmentPresenterV2 extends OrderPaymentPresenter {
	private static final String TAG = OrderListFragmentPresenterV2.class.getSimpleName();

	/**
	 * Set as the page size of every params object built after the user lookup.
	 */
	public static final int PAGE_SIZE = 7;

	UseCase getCurrentUserUseCase;
	UseCase getOrderListUseCase;
	OrderModelDataMapper hotelModelDataMapper;
	/**
	 * Kept beside the parent's copy for the V2 list calls; every view helper dereferences it, so
	 * setView must run before any load.
	 */
	OrderListFragmentViewV2 view;

	/**
	 * Page of the next request: reset to 1 by getOrderList, raised by loadMore and lowered again
	 * when that load-more fails.
	 */
	int curPage = 1;

	int orderStatus, orderType;
	String userId;

	//日期開始與結束
	String start, end;

	static final String DATE_SUFFIX_START = " 00:00:00";
	static final String DATE_SUFFIX_END = " 23:59:59";

	/**
	 * The "packageOrderList" use case is cast to GetPackageOrderList below, so it must be that
	 * type; "orderPayment" goes to the parent.
	 */
	@Inject
	public OrderListFragmentPresenterV2(@Named("currentUser") UseCase getCurrentUserUseCase,
	                                    @Named("packageOrderList") UseCase getOrderListUseCase,
	                                  @Named("orderPayment") UseCase getOrderPaymentUseCase,
	                                  OrderModelDataMapper hotelModelDataMapper) {
		super(getOrderPaymentUseCase);
		this.getCurrentUserUseCase = getCurrentUserUseCase;
		this.getOrderListUseCase = getOrderListUseCase;
		this.hotelModelDataMapper = hotelModelDataMapper;
	}

	@Override
	public OrderListFragmentViewV2 getView() {
		return view;
	}

	public void setView(OrderListFragmentViewV2 view) {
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
	 * Same as the dated form, but start and end keep their earlier values.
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
	 * Needs a completed user lookup, because it edits the params that lookup gave the use case.
	 * Example: curPage 2 becomes 3 and page index 3 is requested with the same user and type
	 * filter.
	 */
	public void loadMore() {
		this.curPage++;
		((GetPackageOrderList) getOrderListUseCase).getQueryParams().setPageIndex(this.curPage);
		getOrderListUseCase.execute(new OrderListSubscriber(view));
		//to show loading animation related functions
		showViewLoading();
	}

	private final class OrderListSubscriber extends BaseDefaultSubscriber<List<OrderBrief>> {

		private final int page;

		public OrderListSubscriber(LoadDataView loadDataView) {
			super(loadDataView);
			// Recorded now, so the callbacks can compare this request's page with curPage when the
			// result or error arrives.
			this.page = OrderListFragmentPresenterV2.this.curPage;
		}

		@Override
		public void onCompleted() {
			OrderListFragmentPresenterV2.this.hideViewLoading();
			Log.i(TAG, "[OrderListSubscriber]onCompleted");
		}

		@Override
		public void onError(Throwable e) {
			Log.e(TAG, "[OrderListSubscriber]onError " + e.getMessage());
			// A failed page is asked for again by the next load-more.
			if (this.page > 1 && this.page == OrderListFragmentPresenterV2.this.curPage) {
				// Example: a load-more of page 3 fails while curPage is 3, so curPage returns to 2
				// and the next loadMore asks for 3 again; a failed page 1, or an error for a page
				// no longer current, leaves curPage alone.
				OrderListFragmentPresenterV2.this.curPage--;
			}
			OrderListFragmentPresenterV2.this.hideViewLoading();
			//把錯誤細訊轉成對應訊息
			OrderListFragmentPresenterV2.this.showErrorMessage(new DefaultErrorBundle((Exception) e));
			OrderListFragmentPresenterV2.this.showViewRetry();
		}

		@Override
		public void onNext(List<OrderBrief> orderBriefs) {
			Log.i(TAG, "[OrderListSubscriber]onNext");

			// The page is taken when the request is made; a result for a later page than the current
			// one belongs to a query since restarted, and is dropped.
			if (this.page > OrderListFragmentPresenterV2.this.curPage) {
				return;
			}
			// OrderBrief items go to the view as they are, without a mapper; page 1 replaces the
			// list, later pages are appended.
			if (this.page > 1) {
				OrderListFragmentPresenterV2.this.view.appendListView(orderBriefs);
			} else {
				OrderListFragmentPresenterV2.this.view.renderListView(orderBriefs);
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
				OrderListFragmentPresenterV2.this.hideViewLoading();
			}
			Log.i(TAG, "[CurrentUserSubscriber]onCompleted");
		}

		@Override
		public void onError(Throwable e) {
			Log.e(TAG, "[CurrentUserSubscriber]onError " + e.getMessage());
			// A failed lookup is handled as not signed in: the login-first message is shown and
			// the view is asked to log in again.
			OrderListFragmentPresenterV2.this.view.showError(OrderListFragmentPresenterV2.this.view.getContext().getString(R.string.message_note_login_first));
			OrderListFragmentPresenterV2.this.view.reLogin();
			OrderListFragmentPresenterV2.this.hideViewLoading();
		}

		@Override
		public void onNext(User user) {
			UserProfileModel userProfileModel;

			userProfileModel = ProfileModelDataMapper.transform(user);
			Log.i(TAG, "[CurrentUserSubscriber]onNext userId = " + userProfileModel.getMemberId());

			userId = userProfileModel.getMemberId();

			// A new params object for each lookup, so no filter from an earlier query is carried
			// over.
			OrderListQueryParams params = new OrderListQueryParams();
			QueryParams queryParams = new QueryParams();
			queryParams.setUserId(userId);
			// type 8 excludes types 1 to 7; type 0 leaves the type unfiltered
			if(orderType == 8)
				queryParams.setTypeNotIn("1,2,3,4,5,6,7");
			else if(orderType != 0) {
				queryParams.setType(String.valueOf(orderType));
			}
			params.setQueryParams(queryParams);
			params.setPageIndex(curPage);
			params.setPageSize(PAGE_SIZE);
			params.setResultType("list");

			((GetPackageOrderList) getOrderListUseCase).setQueryParams(params);
			// Set before execute so a later onCompleted of this subscriber leaves the loading
			// indicator to OrderListSubscriber.
			orderRequested = true;
			getOrderListUseCase.execute(new OrderListSubscriber(view));
		}
	}
}
