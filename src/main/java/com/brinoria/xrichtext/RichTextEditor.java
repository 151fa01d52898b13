package com.brinoria.xrichtext;

/**
 * Holds the entry type of a rich text, as RichTextChangeListener names it.
 */
public class RichTextEditor {

    /**
     * One entry of the rich text: either inputStr (a paragraph) or imagePath (an image) is set.
     */
    public static class EditData {
        public String inputStr;
        public String imagePath;
    }
}
