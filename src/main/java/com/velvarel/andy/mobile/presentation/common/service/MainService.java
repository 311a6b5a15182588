/*
 * Background started service that obtains, stores and restores an auth token and loads the member
 * profile, driven by three intent actions handled in onStartCommand. UPDATE_TOKEN sets credentials
 * on the injected token use case and runs it; its subscriber installs the token, starts the
 * profile use case and saves the token to the "data" preferences. LOAD_TOKEN reads those
 * preferences back and marks the application online only if the saved token has more than five
 * minutes left. UPDATE_PROFILE runs the profile use case alone, and its subscriber puts the user
 * on the application object. Both use cases are injected in onCreate through a Dagger service
 * component.
 */
package com.velvarel.andy.mobile.presentation.common.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.GetMemberProfile;
import com.velvarel.andy.mobile.domain.interactor.GetUserToken;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.Token;
import com.velvarel.andy.mobile.presentation.common.AndroidApplication;
import com.velvarel.andy.mobile.presentation.common.di.HasComponent;
import com.velvarel.andy.mobile.presentation.common.di.PerService;
import com.velvarel.andy.mobile.presentation.common.di.components.ApplicationComponent;
import com.velvarel.andy.mobile.presentation.common.di.components.DaggerServiceComponent;
import com.velvarel.andy.mobile.presentation.common.di.components.ServiceComponent;
import com.velvarel.andy.mobile.presentation.common.di.modules.ServiceModule;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Named;

@PerService
public class MainService extends Service implements HasComponent<ServiceComponent> {

  private static final String TAG = MainService.class.getSimpleName();
  /**
   * Intent actions understood by onStartCommand; any other action, or a null intent, is ignored
   * and the service just keeps running.
   */
  public static final String ACTION_UPDATE_TOKEN = "com.velvarel.andy.mobile.UPDATE_TOKEN";
  public static final String ACTION_LOAD_TOKEN = "com.velvarel.andy.mobile.LOAD_TOKEN";
  public static final String ACTION_UPDATE_PROFILE = "com.velvarel.andy.mobile.UPDATE_PROFILE";

  /**
   * Extra keys read from the incoming intent; UPDATE_TOKEN reads all five, UPDATE_PROFILE only the
   * member id.
   */
  public static final String KEY_USERNAME = "username";
  public static final String KEY_PASSWORD = "password";
  public static final String KEY_MEMBER_ID = "member_id";
  public static final String KEY_CELLPHONE = "cellphone";
  public static final String KEY_CODE = "code";

  /**
   * Keys in the private "data" preferences file that holds the last token; the time-out is a
   * decimal string treated as seconds, and the creation time is epoch milliseconds.
   */
  private static final String SP_ACCESS_TOKEN = "access_token";
  private static final String SP_TOKEN_TYPE = "token_type";
  private static final String SP_TOKEN_TIME_OUT = "time_out";
  private static final String SP_TOKEN_TIME_CREATE = "time_create";

  /**
   * Appended to the cellphone number to form the username for the code-based login path.
   */
  private static final String SP_FLAG = "##";

  /**
   * The names pick which binding goes in each field; the fields are package-private so the
   * generated injector can assign them directly, and they are cast to GetUserToken and
   * GetMemberProfile wherever their setters are needed.
   */
  @Inject
  @Named("userToken")
  UseCase getUserTokenUseCase;
  @Inject
  @Named("memberProfile")
  UseCase getUserDetailUseCase;

  private ServiceComponent serviceComponent;

  /**
   * Last values taken from intent extras; memberId is read again later, asynchronously, when a
   * token response arrives.
   */
  String username;
  String password;
  String memberId;
  String cellphone;
  String code;

  private SDKReceiver mReceiver;

  @Nullable
  @Override public IBinder onBind(Intent intent) {
    // Binding is not supported; the service is driven only through startService intents.
    return null;
  }

  @Override public void onCreate() {
    super.onCreate();
    // The component must exist before getComponent can hand it out for injection, so these two
    // calls cannot swap order.
    initializeInjector();
    getComponent(ServiceComponent.class).inject(this);
    // 注册 SDK 广播监听者
    IntentFilter iFilter = new IntentFilter();
    iFilter.addAction("permission check ok");
    iFilter.addAction("permission check error");
    iFilter.addAction("network error");
    // Registered here and unregistered in onDestroy, pairing one registration with each service
    // instance.
    mReceiver = new SDKReceiver();
    registerReceiver(mReceiver, iFilter);
  }

  @Override public void onDestroy() {
    unregisterReceiver(mReceiver);
  }

  /**
   * Get the Main Application component for dependency injection.
   *
   * @return {@link ApplicationComponent}
   */
  protected ApplicationComponent getApplicationComponent() {
    return ((AndroidApplication) getApplication()).getApplicationComponent();
  }

  /**
   * Get a Service module for dependency injection.
   *
   * @return {@link ServiceModule}
   */
  protected ServiceModule getServiceModule() {
    return new ServiceModule(this);
  }

  /**
   * Initializes the injector of the Service.
   */
  private void initializeInjector() {
    this.serviceComponent = DaggerServiceComponent.builder()
        .applicationComponent(getApplicationComponent())
        .serviceModule(getServiceModule())
        .build();
  }

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    // A START_STICKY restart can deliver a null intent, which is skipped here.
    if (intent != null) {
      if (TextUtils.equals(intent.getAction(), ACTION_UPDATE_TOKEN)) {
        Log.i(TAG, "[onStartCommand] action = " + ACTION_UPDATE_TOKEN);
        if (intent.getExtras() != null) {
          username = intent.getExtras().getString(KEY_USERNAME);
          password = intent.getExtras().getString(KEY_PASSWORD);
          memberId = intent.getExtras().getString(KEY_MEMBER_ID);
	        cellphone = intent.getExtras().getString(KEY_CELLPHONE);
	        code = intent.getExtras().getString(KEY_CODE);

	        // The cellphone-and-code login is used only when both username and password are empty;
	        // for example cellphone "12345" becomes username "12345##" with the code as password,
	        // while if just one of the two is empty the username branch still runs.
	        if (TextUtils.isEmpty(username) && TextUtils.isEmpty(password)) {
		        Log.i(TAG, "[onStartCommand] cellphone = " + cellphone);
		        ((GetUserToken) getUserTokenUseCase).setUsername(cellphone + SP_FLAG);
		        ((GetUserToken) getUserTokenUseCase).setPassword(code);
	        } else {
		        Log.i(TAG, "[onStartCommand] username = " + username);
		        ((GetUserToken) getUserTokenUseCase).setUsername(username);
		        ((GetUserToken) getUserTokenUseCase).setPassword(password);
	        }
          // Credentials must be set on the shared use case before execute; the result arrives in
          // UserTokenSubscriber.onNext.
          getUserTokenUseCase.execute(new UserTokenSubscriber());
        }
      } else if (TextUtils.equals(intent.getAction(), ACTION_LOAD_TOKEN)) {
        Log.i(TAG, "[onStartCommand] action = " + ACTION_LOAD_TOKEN);
        SharedPreferences mySharedPreferences = getSharedPreferences("data", MODE_PRIVATE);
	      String tokenType = mySharedPreferences.getString(SP_TOKEN_TYPE, null);
	      String accessToken = mySharedPreferences.getString(SP_ACCESS_TOKEN, null);
	      String timeout = mySharedPreferences.getString(SP_TOKEN_TIME_OUT, null);
	      // A missing creation time reads as 0, which checkTokenTimeout treats as expired.
	      long timeCreate = mySharedPreferences.getLong(SP_TOKEN_TIME_CREATE, 0);

	      Log.i(TAG, "[onStartCommand] tokenType = " + tokenType + ", hasAccessToken = " + (accessToken != null));
	      // Only a complete token with more than five minutes left restores the authenticated API
	      // and the online flag; anything else marks the app offline without requesting a new
	      // token.
	      if (tokenType != null && accessToken != null && checkTokenTimeout(timeCreate, timeout)) {
		      ((AndroidApplication) getApplication()).setIsOnline(true);
		      ((GetUserToken) getUserTokenUseCase).createAuthRestApi(tokenType, accessToken);
	      } else {
		      ((AndroidApplication) getApplication()).setIsOnline(false);
	      }
      } else if (TextUtils.equals(intent.getAction(), ACTION_UPDATE_PROFILE)) {
        Log.i(TAG, "[onStartCommand] action = " + ACTION_UPDATE_PROFILE);
        if (intent.getExtras() != null) {
          // This also overwrites the memberId field that a pending token response will use for its
          // own profile request.
          memberId = intent.getExtras().getString(KEY_MEMBER_ID);
          ((GetMemberProfile) getUserDetailUseCase).setMemberId(memberId);
          getUserDetailUseCase.execute(new UserDetailSubscriber());
        }
      }
    }

    // Asks Android to recreate the service after it is killed, possibly passing a null intent.
    return START_STICKY;
  }

  /**
   * Returns true only when the token expires more than five minutes from now; for example
   * timeCreate 1,000,000 and timeout "3600" give timeExpire 4,600,000, so the check passes only
   * while the clock reads below 4,300,000.
   */
  private boolean checkTokenTimeout(long timeCreate, String timeout) {
    long timeExpire;
    Log.i(TAG, "[checkTokenTimeout] timeCreate = " + timeCreate + ", timeout = " + timeout);
    if (timeCreate != 0 && timeout != null) {
      timeExpire = timeCreate + Integer.parseInt(timeout) * 1000;
      if ((timeExpire - System.currentTimeMillis()) > (5 * 60 * 1000)) {
        // return true if more than 5 minutes remain before timeExpire
        return true;
      }
    }
    return false;
  }

  private void check() {
    TimerTask task = new TimerTask() {

      int count = 3;

      @Override public void run() {
      }
    };
    Timer timer = new Timer();
    timer.schedule(task, 1000, 1000); // 1s后启动任务，每1s执行一次
  }

  /**
   * Gets a component for dependency injection by its type.
   */
  @SuppressWarnings("unchecked")
  protected <C> C getComponent(Class<C> componentType) {
    // Throws ClassCastException if componentType does not match ServiceComponent, and returns null
    // if initializeInjector has not run yet.
    return componentType.cast(getComponent());
  }

  @Override public ServiceComponent getComponent() {
    return serviceComponent;
  }

  /**
   * Handles the token response; errors are only logged, unlike BaseDefaultSubscriber, so no
   * re-login is triggered.
   */
  private final class UserTokenSubscriber extends DefaultSubscriber<Token> {

    @Override public void onCompleted() {
      Log.i(TAG, "[UserTokenSubscriber]onCompleted");
    }

    @Override public void onError(Throwable e) {
      Log.e(TAG, "[UserTokenSubscriber]onError " + e.getMessage());
    }

    /**
     * Installs the token first, then starts the profile fetch for the current memberId, then saves
     * the token with the current time as its creation time, which LOAD_TOKEN later measures the
     * time-out from.
     */
    @Override public void onNext(Token token) {
      ((GetUserToken) getUserTokenUseCase).createAuthRestApi(token.getTokenType(), token.getAccessToken());
      ((GetMemberProfile) getUserDetailUseCase).setMemberId(memberId);
      getUserDetailUseCase.execute(new UserDetailSubscriber());
      SharedPreferences mySharedPreferences = getSharedPreferences("data", MODE_PRIVATE);
	    mySharedPreferences.edit()
		    .putLong(SP_TOKEN_TIME_CREATE, System.currentTimeMillis())
		    .putString(SP_TOKEN_TIME_OUT, token.getExpiresIn())
		    .putString(SP_TOKEN_TYPE, token.getTokenType())
		    .putString(SP_ACCESS_TOKEN, token.getAccessToken())
		    .apply();
    }
  }

  /**
   * 构造广播监听类，监听 SDK key 验证以及网络异常广播
   */
  public class SDKReceiver extends BroadcastReceiver {

    /**
     * Only logs the broadcast; none of the three actions changes service state.
     */
    @Override public void onReceive(Context context, Intent intent) {
      String s = intent.getAction();
      Log.d(TAG, "action: " + s);
      if (s.equals("permission check error")) {
        Log.d(TAG, "key 验证出错! 请在 AndroidManifest.xml 文件中检查 key 设置");
      } else if (s.equals("permission check ok")) {
        Log.d(TAG, "key 验证成功! 功能可以正常使用");
      } else if (s.equals("network error")) {
        Log.d(TAG, "网络出错");
      }
    }
  }

  /**
   * Delivers the fetched profile to the application object; errors are only logged.
   */
  private final class UserDetailSubscriber extends DefaultSubscriber<User> {

    @Override public void onCompleted() {
      Log.i(TAG, "[UserDetailSubscriber]" + "onCompleted");
    }

    @Override public void onError(Throwable e) {
      Log.e(TAG, "[UserDetailSubscriber]" + "onError " + e.getMessage());
    }

    @Override public void onNext(User user) {
      Log.i(TAG, "[UserDetailSubscriber]" + "onNext userProfileModel.getMemberId() = "
          + user.getMember_id() + ", isLogin = " + user.getIs_login());
      ((AndroidApplication) getApplication()).setUser(user);
    }
  }
}
