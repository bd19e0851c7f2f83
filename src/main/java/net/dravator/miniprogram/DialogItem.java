package net.dravator.miniprogram;

/** One row of a {@link BottomListDialog2}: the text it shows. */
public class DialogItem {
    public String text;

    public DialogItem(String text) {
        this.text = text;
    }
}
