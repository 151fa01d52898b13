package com.brinoria.xrichtext;

import java.util.List;

public interface RichTextChangeListener {
    /**
     * Receives the edit entries as a list of RichTextEditor.EditData.
     */
    void onChange(List<RichTextEditor.EditData> editList);
}
