package com.velvarel.andy.mobile.domain.model.items;

import com.google.gson.Gson;

/**
 * One page of a package order list query: toString gives the JSON sent as the "data" query.
 */
public class OrderListQueryParams {

    private QueryParams queryParams;

    private int pageIndex;

    private int pageSize;

    private String resultType;

    public QueryParams getQueryParams() {
        return queryParams;
    }

    public void setQueryParams(QueryParams queryParams) {
        this.queryParams = queryParams;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    @Override
    public String toString() {
        // Sent as a query value, so the text is the JSON form; null fields are left out.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
