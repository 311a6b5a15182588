/*
 * Static helpers that turn domain items (products, pictures, facilities, rooms) into presentation
 * models and tidy raw strings for display. Each transform walks its input list in order and builds
 * a new ArrayList with one model per item; only transformPicture drops items. Picture and room
 * paths become Uris by prefixing a fixed host. The helpers share no mutable state. The class is
 * abstract and has only static members, so callers use it without creating an instance.
 */
package com.velvarel.andy.mobile.presentation.common.mapper;

import android.net.Uri;
import android.text.TextUtils;

import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.domain.model.items.Facility;
import com.velvarel.andy.mobile.domain.model.items.Picture;
import com.velvarel.andy.mobile.domain.model.items.Product;
import com.velvarel.andy.mobile.domain.model.items.Room;
import com.velvarel.andy.mobile.presentation.common.model.CarInfoModel;
import com.velvarel.andy.mobile.presentation.common.model.PictureModel;
import com.velvarel.andy.mobile.presentation.navigation.model.items.HotelFacility;
import com.velvarel.andy.mobile.presentation.navigation.model.items.RoomType;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Transform {@link Product,Facility,Picture,Room}
 * to {@link com.velvarel.andy.mobile.presentation.common.model.PictureModel, CarInfoModel,
 * HotelFacility, RoomType}
 */
public abstract class ModelDataMapper {

    private static final String TAG = ModelDataMapper.class.getSimpleName();

    /**
     * These are the only rating strings parseRate recognises; any other string falls back to 5.
     */
    private static final String SIX_STAR = "SIX_STAR";
    private static final String FIVE_STAR = "FIVE_STAR";
    private static final String FOUR_STAR = "FOUR_STAR";
    private static final String THREE_STAR = "THREE_STAR";
    private static final String TWO_STAR = "TWO_STAR";

    /**
     * Transform a {@link List} of {@link Product} into a Collection of {@link CarInfoModel}.
     *
     * @param productList Object Collection to be transformed.
     * @return {@link CarInfoModel} list built from the given {@link Product} list.
     */
    public static List<CarInfoModel> transformProduct(List<Product> productList) {
        List<CarInfoModel> carInfoModelList = new ArrayList<>();
        // Iterating a null list throws NullPointerException, so callers must pass an empty list
        // when there are no products; this holds for every transform here.
        for (Product product : productList) {
            CarInfoModel fac = new CarInfoModel();
            fac.setCarId(product.getProductId());
            fac.setCarName(product.getProductName());
            fac.setCarInfo(product.getDescription());
            carInfoModelList.add(fac);
        }
        return carInfoModelList;
    }

    /**
     * Transform a {@link List} of {@link Picture} into a Collection of {@link PictureModel}.
     * Pictures without a usable path are skipped.
     *
     * @param picList Object Collection to be transformed.
     * @return {@link PictureModel} list built from the given {@link Picture} list.
     */
    public static List<PictureModel> transformPicture(List<Picture> picList) {
        List<PictureModel> picModelList = new ArrayList<>();
        PictureModel pictureModel;
        String path;
        for (Picture pic : picList) {
            path = pic.getPath();
            // Null, empty and the literal text "null" all count as no picture, and such entries
            // produce no model, so the output can be shorter than the input.
            if (TextUtils.isEmpty(path) || TextUtils.equals(path,
                "null")) {
                continue;
            }
            // The display Uri keeps the path exactly as given, so "/img/android/123/a.jpg" is
            // shown from the host plus that same path.
            Uri displayUri = Uri.parse("https://www.sample-host.example" + path);

            // Original picture path: drop numeric segments and map "android" to "productpackage"
            String[] orientList = path.split("/");
            StringBuilder sb = new StringBuilder();
            // The leading slash gives an empty first segment, which is skipped along with every
            // all-digit segment, so "/img/android/123/a.jpg" becomes "/img/productpackage/a.jpg".
            for (int i = 0; i < orientList.length; i++) {
                if (TextUtils.isEmpty(orientList[i]) || TextUtils.isDigitsOnly(orientList[i])) {
                    continue;
                }
                if (TextUtils.equals(orientList[i], "android")) {
                    sb.append("/").append("productpackage");
                } else {
                    sb.append("/").append(orientList[i]);
                }
            }
            // If every segment was skipped, sb is empty and the orient Uri is the bare host.
            Uri orientUri = Uri.parse("https://www.sample-host.example" + sb.toString());
            pictureModel = new PictureModel();
            pictureModel.setDisplayUri(displayUri);
            pictureModel.setOrientUri(orientUri);
            pictureModel.setTitle(pic.getDescription());
            picModelList.add(pictureModel);
        }
        return picModelList;
    }

    /**
     * Transform a {@link List} of {@link Facility} into a Collection of {@link HotelFacility}.
     *
     * @param facilityList Object Collection to be transformed.
     * @return {@link HotelFacility} list built from the given {@link Facility} list.
     */
    public static List<HotelFacility> transformFacility(List<Facility> facilityList) {
        List<HotelFacility> hotelFacilityList = new ArrayList<>();
        for (Facility facility : facilityList) {
            HotelFacility fac = new HotelFacility();
            fac.setName(facility.getFacname());
            // facid must be decimal digits; any other text makes Integer.parseInt throw
            // NumberFormatException, which ends the whole transform with no partial list.
            fac.setId(Integer.parseInt(facility.getFacid()));
            // The icon is looked up from the id just parsed, so the id and the icon always agree.
            fac.setIcon(getFacilityIconById(fac.getId()));
            hotelFacilityList.add(fac);
        }
        return hotelFacilityList;
    }

    /**
     * Ids 3 to 17 each select their own icon; any other id, including 0 and negatives, gets the
     * same icon as id 3.
     */
    public static int getFacilityIconById(int id) {
        int tempIcon;
        switch (id) {
            case 3:
                tempIcon = R.mipmap.img_item_hotel_facilities_003;
                break;
            case 4:
                tempIcon = R.mipmap.img_item_hotel_facilities_004;
                break;
            case 5:
                tempIcon = R.mipmap.img_item_hotel_facilities_005;
                break;
            case 6:
                tempIcon = R.mipmap.img_item_hotel_facilities_006;
                break;
            case 7:
                tempIcon = R.mipmap.img_item_hotel_facilities_007;
                break;
            case 8:
                tempIcon = R.mipmap.img_item_hotel_facilities_008;
                break;
            case 9:
                tempIcon = R.mipmap.img_item_hotel_facilities_009;
                break;
            case 10:
                tempIcon = R.mipmap.img_item_hotel_facilities_010;
                break;
            case 11:
                tempIcon = R.mipmap.img_item_hotel_facilities_011;
                break;
            case 12:
                tempIcon = R.mipmap.img_item_hotel_facilities_012;
                break;
            case 13:
                tempIcon = R.mipmap.img_item_hotel_facilities_013;
                break;
            case 14:
                tempIcon = R.mipmap.img_item_hotel_facilities_014;
                break;
            case 15:
                tempIcon = R.mipmap.img_item_hotel_facilities_015;
                break;
            case 16:
                tempIcon = R.mipmap.img_item_hotel_facilities_016;
                break;
            case 17:
                tempIcon = R.mipmap.img_item_hotel_facilities_017;
                break;
            default:
                tempIcon = R.mipmap.img_item_hotel_facilities_003;
                break;
        }
        return tempIcon;
    }

    /**
     * Transform a {@link List} of {@link Room} into a Collection of {@link RoomType}.
     *
     * @param roomList Object Collection to be transformed.
     * @return {@link RoomType} list built from the given {@link Room} list.
     */
    public static List<RoomType> transformRoomType(List<Room> roomList) {
        List<RoomType> roomTypeList = new ArrayList<>();
        RoomType roomType;
        List<Uri> picList;
        String path;
        Uri picUri;
        for (Room room : roomList) {
            roomType = new RoomType();
            roomType.setId(room.getRoomsid());
            roomType.setLayout(room.getRoomsname());
            roomType.setPrice(room.getUnitPrice());
            roomType.setPriceVip(room.getBasePrice());
            roomType.setHotelId(room.getHotelId());
            // extra data
            roomType.setHasBreakfast(room.getHasBreakfast());
            roomType.setBedType(room.getBedType());
            roomType.setPolicyDes(room.getPolicyDes());
            // Each room gets a new single-element list, so rooms never share a picture list.
            picList = new ArrayList<>();
            path = room.getPath();
            // Unlike transformPicture, the path is not checked: a null path is joined as the text
            // "null", and every room gets exactly one Uri.
            picUri = Uri.parse("https://www.sample-host.example" + path);
            picList.add(picUri);
            roomType.setPics(picList);
            roomTypeList.add(roomType);
        }
        return roomTypeList;
    }

    /**
     * Null or empty input returns "". The replacements run in order: a line break goes before each
     * <p> and two before each <h3> that follows a closing '>', then every "h3" substring becomes
     * "small" (closing tags too), paragraph tags become small tags, and the two Chinese labels are
     * bolded.
     */
    public static String handleHtml(String str) {
        return TextUtils.isEmpty(str) ? "" : str.replace("><p>", "><br><p>")
            .replace("><h3>", "><br><br><h3>")
            .replace("h3", "small")
            .replace("<p>", "<small>").replace("<p ", "<small ").replace("</p>", "</small>")
            .replace("电话", "<b>电话</b>")
            .replace("营业时间", "<b>营业时间</b>");
    }

    public static String handleAddress(String str) {
        String temp;
        if (TextUtils.isEmpty(str)) {
            temp = "";
        } else {
            // Only one trailing ';' is removed, so "A;B;" becomes "A\n\nB", while "A;;" becomes
            // "A;" and then "A\n\n".
            if (str.lastIndexOf(";") == str.length() - 1) {
                str = str.substring(0, str.length() - 1);
            }
            temp = str.replace(";", "\n\n");
        }
        return temp;
    }

    public static int parseRate(String s) {
        int temp;
        // A switch on a String throws NullPointerException when s is null, so a null rating does
        // not reach the default branch.
        switch (s) {
            case SIX_STAR:
                temp = 6;
                break;
            case FIVE_STAR:
                temp = 5;
                break;
            case FOUR_STAR:
                temp = 4;
                break;
            case THREE_STAR:
                temp = 3;
                break;
            case TWO_STAR:
                temp = 2;
                break;
            // Unknown rating strings map to 5, the same value as FIVE_STAR.
            default:
                temp = 5;
                break;
        }
        return temp;
    }


}
