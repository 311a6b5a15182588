package com.velvarel.andy.mobile.presentation.navigation.view;

import com.velvarel.andy.mobile.presentation.common.view.ActivityView;

/**
 * Interface representing a view in a model view presenter(MVP) pattern.
 *
 */
public interface BookActivityView extends ActivityView {
}
