// Stand-in for the DCloud uni-app / uniMP SDK (not served here): one item of the mini-program's menu.
package io.dcloud.feature.sdk;

public class MenuActionSheetItem {
    public String title;
    public String key;

    public MenuActionSheetItem(String title, String key) {
        this.title = title;
        this.key = key;
    }
}
