package com.calraria.app.mvp.mine.message;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.List;

/**
 * One page of the message centre: a list of items of type T that attaches itself to a page of
 * MyMessageActivity, loads its rows through IMyMessage, and can enter an edit mode in which rows
 * are checked for deletion. Checked rows are kept in delMap under their key (the item's id, or its
 * position where the page keys it so).
 */
public abstract class IMyMessageViewOld<T> extends FrameLayout {

    private boolean edit = false;

    private final HashMap<Integer, T> delMap = new HashMap<>();

    public IMyMessageViewOld(Context context) {
        super(context);
    }

    public boolean getEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public HashMap<Integer, T> getDelMap() {
        return delMap;
    }

    /** Adds this page to group and starts its first load through iMyMessage. */
    public abstract void attachTo(ViewGroup group, IMyMessage iMyMessage);

    public abstract void initData();

    /** Receives one page of rows; page 1 replaces the list, later pages append. */
    public abstract void loadDatas(int page, List<T> datas);

    /** Enters (true) or leaves (false) the edit mode. */
    public abstract void edit(boolean edit);

    public abstract void selectedAll(boolean isAll);

    /** Sends the checked rows to be deleted. */
    public abstract void deleteSubmit();

    /** Removes the deleted rows, given by id, from the list. */
    public abstract void deleteDone(List<Integer> delList);
}
