package net.dravator.topics.fragment;

import com.dravator.basic.dao.model.response.strait.PostData;
import com.dravator.basic.dao.model.response.strait.StraitFriendData;

import kotlin.jvm.functions.Function1;

import net.dravator.topics.base.Result;

/**
 * The roles of first and second depend on index. For 0, first is the FollowFragment and second the
 * StraitFriendData. Otherwise, first is the PostData and second the fragment. flag and position
 * pass through unchanged.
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
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return FollowFragment.onAttentionResult(this.flag, (FollowFragment) this.first, (StraitFriendData) this.second, this.position, (Result) obj);
            case 1:
                return PostListFragment.onPostActionResult(this.flag, (PostData) this.first, (PostListFragment) this.second, this.position, (Result) obj);
            default:
                return ScPostListFragment.onPostActionResult(this.flag, (PostData) this.first, (ScPostListFragment) this.second, this.position, (Result) obj);
        }
    }
}
