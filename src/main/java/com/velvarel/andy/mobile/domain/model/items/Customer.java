package com.velvarel.andy.mobile.domain.model.items;

/**
 * The member who placed a package order. JavaBeanUtil copies it to and from CustomerEntity.
 */
public class Customer {

    private String no;

    private String name;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Customer{" +
                "no='" + no + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
