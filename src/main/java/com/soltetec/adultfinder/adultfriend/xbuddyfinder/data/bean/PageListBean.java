/*
 * Generic page of results holding the item list, page number, page size and total count. All four
 * are boxed and may be null, and totalPage derives a page count from total and size.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean;

import java.util.List;

public final class PageListBean<T> {
    private List<T> xb_list;
    private Integer xb_page = 1;
    private Integer xb_pageSize = 50;
    private Integer xb_total;

    public final List<T> getXb_list() {
        return xb_list;
    }

    public final Integer getXb_page() {
        return xb_page;
    }

    public final Integer getXb_pageSize() {
        return xb_pageSize;
    }

    public final Integer getXb_total() {
        return xb_total;
    }

    public final void setXb_list(List<T> list) {
        xb_list = list;
    }

    public final void setXb_page(Integer num) {
        xb_page = num;
    }

    public final void setXb_pageSize(Integer num) {
        xb_pageSize = num;
    }

    public final void setXb_total(Integer num) {
        xb_total = num;
    }

    /**
     * Truncating division, reading a null total as 0 and a null size as 50: a total of 120 with
     * size 50 gives 2, so a partial last page is not counted, and a size of 0 throws
     * ArithmeticException.
     */
    public final int totalPage() {
        int total = xb_total != null ? xb_total.intValue() : 0;
        return total / (xb_pageSize != null ? xb_pageSize.intValue() : 50);
    }
}
