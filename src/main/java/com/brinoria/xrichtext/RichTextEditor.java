package com.brinoria.xrichtext;

/**
 * Holds the entry type of a rich text, as RichTextChangeListener names it.
 */
public class RichTextEditor {

    /**
     * One entry of the rich text (a paragraph or an image).
     */
    public static class EditData {
    }
}
