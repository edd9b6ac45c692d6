// Stand-in for the LikeButton library, which no package registry serves: the callback for like/unlike taps.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
