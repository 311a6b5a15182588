package com.velvarel.andy.mobile.domain.model;

/**
 * One hotel offered by the one-stop travel request. Filled from HotelMapEntity by JavaBeanUtil.coverBean2Bean, so every property keeps the entity's name
 * and boxed type.
 */
public class HotelMap {

    private Integer id;

    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "HotelMap{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
