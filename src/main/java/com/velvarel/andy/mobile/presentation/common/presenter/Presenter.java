package com.velvarel.andy.mobile.presentation.common.presenter;

/**
 * Interface representing a Presenter in a model view presenter (MVP) pattern.
 */
public interface Presenter {
    /**
     * Interface fields are implicitly public static final, so every presenter shares these fixed
     * values.
     */
    int CITY_ID = 3;
    int PAGE_SIZE = 10;

    /**
     * Method that control the lifecycle of the view.
     */
    void resume();

    /**
     * Method that control the lifecycle of the view.
     */
    void pause();

    /**
     * Method that control the lifecycle of the view.
     */
    void destroy();
}
