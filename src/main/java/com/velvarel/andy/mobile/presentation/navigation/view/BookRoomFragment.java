package com.velvarel.andy.mobile.presentation.navigation.view;

/**
 * Interface representing a View in a model view presenter(MVP) pattern.
 *
 */
public interface BookRoomFragment extends LoadDataView {
}
