package com.calraria.architecture.dto;

import java.util.List;

/**
 * A list as the server sends it, in one of two forms: a whole answer whose data is the list,
 * {status, msg, data: [...]}; or one page of a list inside an answer's data, {content: [...],
 * total, page, pageSize}: total is the number of rows of the whole list, page the number of this
 * page (from 1) and pageSize the rows a full page has; page and pageSize are null when not sent.
 */
public class ListWrapperDto<T> extends BaseDto {
    private List<T> data;
    private List<T> content;
    private int total;
    private Integer page;
    private Integer pageSize;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
