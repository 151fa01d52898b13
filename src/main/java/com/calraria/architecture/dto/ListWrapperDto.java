package com.calraria.architecture.dto;

import java.util.List;

/**
 * One page of a list as the server sends it inside data: the rows in content and the number of
 * rows of the whole list in total.
 */
public class ListWrapperDto<T> {
    private List<T> content;
    private int total;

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
}
