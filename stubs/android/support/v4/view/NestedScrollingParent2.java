// Stand-in for the support library's NestedScrollingParent2 (not in this androidx build): the interface that SmartRefreshLayout's served TwoLevelHeader 2.0.6 still declares; the header implements the nested-scroll methods itself.
package android.support.v4.view;

public interface NestedScrollingParent2 {
}
