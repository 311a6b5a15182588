/*
 * Survey activity view: a toolbar update from three ints, login state from a User, a list of
 * HotelMap entries, and a callback when a survey submission finishes, given a type and a title.
 */
package com.velvarel.andy.mobile.presentation.navigation.view;

import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.domain.model.HotelMap;
import com.velvarel.andy.mobile.presentation.common.view.ActivityView;

import java.util.List;

/**
 * Interface representing a view in a model view presenter(MVP) pattern.
 *
 */
public interface SurveyActivityView extends ActivityView {

    void updateToolBar(int title, int left, int right);

    void updateLoginState(User user);

    void oneStandHotelList(List<HotelMap> hotels);

    void submitSurveyDone(String type, String title);
}
