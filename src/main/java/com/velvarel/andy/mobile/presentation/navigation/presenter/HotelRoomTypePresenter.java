/*
 * Loads the room types of one hotel for a date and hands them to a RoomTypeView.
 * getHotelRoomsStatus stores the hotel id and date on the injected use case and runs it with a
 * fresh subscriber. That subscriber maps the rooms through HotelModelV2DataMapper and renders
 * them, or passes the error message to the view. setView must be called before results arrive,
 * since every callback goes through the view field.
 */
package com.velvarel.andy.mobile.presentation.navigation.presenter;

import android.util.Log;

import com.velvarel.andy.mobile.domain.interactor.DefaultSubscriber;
import com.velvarel.andy.mobile.domain.interactor.GetHotelRooms;
import com.velvarel.andy.mobile.domain.interactor.UseCase;
import com.velvarel.andy.mobile.domain.model.items.Room;
import com.velvarel.andy.mobile.presentation.common.presenter.Presenter;
import com.velvarel.andy.mobile.presentation.navigation.mapper.HotelModelV2DataMapper;
import com.velvarel.andy.mobile.presentation.navigation.view.RoomTypeView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class HotelRoomTypePresenter implements Presenter{

    private static final String TAG = HotelRoomTypePresenter.class.getSimpleName();

    RoomTypeView view;
    /**
     * Injected under the name "hotelRooms". getHotelRoomsStatus casts it to GetHotelRooms, so any
     * other UseCase type fails there with a ClassCastException.
     */
    UseCase getHotelRoomsUseCase;

    @Inject
    public HotelRoomTypePresenter(@Named("hotelRooms") UseCase getHotelRoomsUseCase) {
        this.getHotelRoomsUseCase = getHotelRoomsUseCase;
    }

    public void setView(RoomTypeView view) {
        this.view = view;
    }

    public void getHotelRoomsStatus(int hotelId, String date){
        ((GetHotelRooms)getHotelRoomsUseCase).setHotelId(hotelId);
        ((GetHotelRooms)getHotelRoomsUseCase).setQueryDate(date);
        // Each call executes with a new subscriber, while the id and date set above are held on
        // the one shared use case instance.
        getHotelRoomsUseCase.execute(new HotelRoomsSubscriber());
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

    private final class HotelRoomsSubscriber extends DefaultSubscriber<List<Room>>{

        @Override
        public void onCompleted() {
            Log.i(TAG, "[HotelRoomsSubscriber]onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[HotelRoomsSubscriber]onError " + e.getMessage() );
            view.showError(e.getMessage());
        }

        @Override
        public void onNext(List<Room> roomList) {
            Log.i(TAG, "[HotelRoomsSubscriber]onCompleted");
            view.renderHotelRooms(HotelModelV2DataMapper.transformRoomType(roomList));
        }
    }

}
