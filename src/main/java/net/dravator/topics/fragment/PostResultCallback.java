package net.dravator.topics.fragment;

import com.dravator.basic.dao.model.response.strait.PostData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The roles of first and second depend on index. For 0, first is the FollowFragment and second the
 * StraitFriendData. Otherwise, first is the PostData and second the fragment. flag and position
 * pass through unchanged. Only indexes above 1 (ScPostListFragment's praise) act; FollowFragment
 * and PostListFragment handle their results inline.
 */
public final class PostResultCallback implements Function1 {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int position;
    public final int index;

    public PostResultCallback(boolean flag, Object first, Object second, int position, int index) {
        this.index = index;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.position = position;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.index) {
            case 0:
            case 1:
                return Unit.INSTANCE;
            default:
                // ScPostListFragment's praise result for the post at position.
                ScPostListFragment.Companion.onPraiseResult((ScPostListFragment) this.second, this.flag, (PostData) this.first, this.position, result);
                return Unit.INSTANCE;
        }
    }
}
