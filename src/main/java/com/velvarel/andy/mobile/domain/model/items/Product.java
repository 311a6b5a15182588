/*
 * Plain mutable bean of three strings, an id, a name and a description, with a debug toString.
 */
package com.velvarel.andy.mobile.domain.model.items;

/**
 * One product bundled in a hotel package. Filled from the data Product by JavaBeanUtil.
 */
public class Product {

    /**
     * Kept as a string; nothing here checks that it is set or unique.
     */
    private String productId;

    private String productName;

    private String description;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // Each value is quoted, so a null field prints as productId='null'.
        return "Product{" +
                "productId='" + productId + '\'' +
                ", productName='" + productName + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
