package com.velvarel.andy.mobile.presentation.member.mapper;

import com.velvarel.andy.mobile.domain.model.LoginState;
import com.velvarel.andy.mobile.presentation.common.di.PerActivity;
import com.velvarel.andy.mobile.presentation.member.model.LoginStateModel;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link LoginState} (in the domain layer) to {@link LoginStateModel} in the
 * presentation layer.
 */
@PerActivity
public class LoginStateModelDataMapper {

  @Inject
  public LoginStateModelDataMapper() {

  }

  /**
   * A null state is rejected with IllegalArgumentException.
   */
  public LoginStateModel transform(LoginState loginState) {
    if (loginState == null) {
      throw new IllegalArgumentException("Cannot transform a null value");
    }
    // The username and password go in through the constructor. The flags and name are set
    // afterwards.
    LoginStateModel userModel = new LoginStateModel(loginState.getUsername(), loginState.getPassword());

    userModel.setIsFirstLogin(loginState.isFirstLogin());
    userModel.setIsLogin(loginState.isLogin());
    userModel.setName(loginState.getName());

    return userModel;
  }
}
