package com.velvarel.andy.mobile.presentation.common.model;

/**
 * A product the member keeps in the favorites list: the stored row id, the product's id and type,
 * and the member's note.
 */
public class FavoriteModel {

    /**
     * The local database row id, null until the favorite has been stored.
     */
    private Long id;
    private String productId;   // 产品编号
    private String productType; // 产品类型
    private String note;        // 备注

    public FavoriteModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public String toString() {
        return "FavoriteModel{" +
                "id=" + id +
                ", productId='" + productId + '\'' +
                ", productType='" + productType + '\'' +
                ", note='" + note + '\'' +
                '}';
    }
}
