/*
 * Auto-plays video inside a RecyclerView through one shared ExoPlayer and one StyledPlayerView,
 * which are moved into whichever eligible row shows the most pixels on screen. init builds the
 * muted player and hooks three triggers: scrolling coming to rest calls updatePlayback, the
 * playing row leaving the window stops playback, and player state changes go to the current row's
 * hooks. updatePlayback picks a row with findMostVisibleItem and either plays or pauses the
 * current row, or detaches the view and offers it to a new row. The player, playerView and
 * currentItem fields are shared by all of these methods, and releasePlayer clears them until
 * resumePlayback rebuilds them.
 */
package autoplay.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.clevertap.android.sdk.inbox.CTInboxActivity;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.u_2;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import dd.f_2;

import rh.m_2;

import vc.s0_2;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class AutoPlayRecyclerView extends RecyclerView {

  // Holds the application context, which resumePlayback passes back into init to rebuild the
  // player.
  public Context context;

  // One view moved between rows; null after releasePlayer, which makes updatePlayback and
  // detachPlayerView return at once.
  public StyledPlayerView playerView;

  public ExoPlayer player;
  // The row that now hosts the player view, or null when no row does; detachPlayerView and
  // stopPlayback reset it to null.
  public f_2 currentItem;

  public AutoPlayRecyclerView(Context context) {
    super(context);
    init(context);
  }

  public final void init(Context context) {
    this.context = context.getApplicationContext();
    playerView = new StyledPlayerView(this.context);
    playerView.setBackgroundColor(Color.TRANSPARENT);
    if (CTInboxActivity.k == 2) {
      playerView.setResizeMode(3);
    } else {
      playerView.setResizeMode(0);
    }
    playerView.setUseArtwork(true);
    Drawable defaultArtwork = ResourcesCompat.getDrawable(
        context.getResources(),
        s0_2.a,
        null
    );
    playerView.setDefaultArtwork(defaultArtwork);
    rh.a_2.b_2 bandwidthMeter = new rh.a_2.b_2();
    m_2 dataSourceFactory = new m_2(this.context, bandwidthMeter);
    player = new ExoPlayer.c_2(context).l(dataSourceFactory).f();
    // The player starts muted.
    player.setVolume(0);
    playerView.setUseController(true);
    // The controller stays hidden until the ended-state branch below shows it.
    playerView.setControllerAutoShow(false);
    playerView.setPlayer(player);
    // Playback is re-checked only when scrolling settles to idle, not on every scroll frame;
    // onScrolled adds nothing beyond the superclass call.
    addOnScrollListener(new OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Check the scroll state
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          // User has stopped scrolling
          updatePlayback();
        }
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
      }
    });
    addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
      @Override
      public void onChildViewAttachedToWindow(@NonNull View view) {
      }

      @Override
      public void onChildViewDetachedFromWindow(@NonNull View view) {
        // When the playing row is scrolled off or recycled, playback stops and currentItem is
        // cleared, but the player view stays inside that row until detachPlayerView removes it.
        if (currentItem != null && currentItem.itemView.equals(view)) {
          stopPlayback();
        }
      }
    });
    player.addListener(new u_2.d_2() {
      @Override
      public void G(int state) {
        // States 3 and 2 are passed on to the current row's n() and m() hooks and are ignored when
        // no row is playing.
        switch (state) {
          case 3: {
            if (currentItem != null) {
              currentItem.n();
            }
            break;
          }

          case 2: {
            if (currentItem != null) {
              currentItem.m();
            }
            break;
          }

          // In state 4 the player rewinds to position 0 and stays paused, so the next start begins
          // from the top; the controller is shown because auto-show is off.
          case 4: {
            if (player != null) {
              player.seekTo(0);
              player.setPlayWhenReady(false);
              if (playerView != null) { // player view is to show the play button to replay
                playerView.showController();
              }
            }
            break;
          }
        }
      }
    });
  }

  // Walks the visible adapter positions, reads each row's holder from its view tag and counts only
  // holders whose l() is true, keeping the one with the tallest on-screen height. Rows showing
  // 120, 540 and 300 pixels return the second; ties keep the upper row because the comparison is
  // strict. Returns null when no row qualifies or every qualifying row has zero visible height.
  // The layout manager must be a LinearLayoutManager.
  public final f_2 findMostVisibleItem() {
    int firstVisiblePosition = ((LinearLayoutManager)getLayoutManager()).findFirstVisibleItemPosition();
    int lastVisiblePosition = ((LinearLayoutManager)getLayoutManager()).findLastVisibleItemPosition();
    int maxVisibleHeight = 0;
    f_2 mostVisibleItem = null;
    for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
      // The child index is the position minus the first visible position, so children must be
      // ordered by position from the first visible one.
      View view = getChildAt(i - firstVisiblePosition);
      if (view != null) {
        f_2 holder = (f_2)view.getTag();
        if (holder != null && holder.l()) {
          Rect bounds = new Rect();
          int visibleHeight = 0;
          // getGlobalVisibleRect returns false for a fully clipped row, which leaves a height of 0
          // that can never win.
          if (holder.itemView.getGlobalVisibleRect(bounds)) {
            visibleHeight = bounds.height();
          }
          if (visibleHeight > maxVisibleHeight) {
            maxVisibleHeight = visibleHeight;
            mostVisibleItem = holder;
          }
        }
      }
    }
    return mostVisibleItem;
  }

  public void pausePlayback() {
    if (player != null) {
      player.setPlayWhenReady(false);
    }
  }

  // Does something only after releasePlayer has nulled playerView: it rebuilds everything through
  // init and then picks a row. In every other case it does nothing, so a pause set by
  // pausePlayback is not undone here.
  public void resumePlayback() {
    if (playerView == null) {
      init(context);
      updatePlayback();
    }
  }

  /**
   * Find the most visible item and start playing. Stop and detach the player if nothing playable is visible
   */
  public void updatePlayback() {
    // Check if playerView is null, in which case return.
    if (playerView == null) {
      // After releasePlayer nothing happens until resumePlayback rebuilds the player.
      return;
    }
    f_2 mostVisibleItem = findMostVisibleItem();
    // If there is no visible item that can be played, stop playback and detach playerView.
    if (mostVisibleItem == null) {
      stopPlayback();
      detachPlayerView();
      return;
    }
    // Check if the currently playing item is the same as mostVisibleItem.
    if (currentItem != null && currentItem.itemView.equals(mostVisibleItem.itemView)) {
      // If the currently playing item is the same, check its visibility.
      Rect bounds = new Rect();
      int visibleHeight = 0;
      if (((ViewHolder)currentItem).itemView.getGlobalVisibleRect(bounds)) {
        visibleHeight = bounds.height();
      }

      // Play only while at least 400 pixels of the item are visible; otherwise pause.
      if (player != null) {
        // The same row keeps the player: at 620 visible pixels it plays if q() allows it, and
        // otherwise the play flag is left unchanged; at 350 pixels it pauses.
        boolean isFullyVisible = visibleHeight >= 400;
        // Check if the view is visible enough for playback.
        if (isFullyVisible) {
          // Only start playback if the item allows it.
          if (currentItem.q()) {
            player.setPlayWhenReady(true);
          }
        } else {
          player.setPlayWhenReady(false);
        }
      }
      return;
    }
    // A different row won. Detaching stops the player and clears currentItem, and the view is then
    // offered through b(). currentItem is set only if b() returns true, so after a refusal it
    // stays null.
    detachPlayerView();
    if (mostVisibleItem.b(playerView)) {
      currentItem = mostVisibleItem;
    }
  }

  // After this, updatePlayback returns early until resumePlayback builds a new player and view.
  public void releasePlayer() {
    if (player != null) {
      player.stop();
      player.release();
      player = null;
    }
    currentItem = null;
    playerView = null;
  }

  public final void detachPlayerView() {
    if (playerView == null) {
      return;
    }
    ViewParent parent = playerView.getParent();
    if (parent == null) {
      return;
    }
    // The player, the o() hook and currentItem are touched only if the view really sits in that
    // parent.
    int playerIndex = ((ViewGroup)parent).indexOfChild(playerView);
    if (playerIndex >= 0) {
      ((ViewGroup)parent).removeViewAt(playerIndex);
      if (player != null) {
        player.stop();
      }
      if (currentItem != null) {
        currentItem.o();
        currentItem = null;
      }
    }
  }

  // The player view stays in its row; a later updatePlayback that picks another row still detaches
  // it first.
  public void stopPlayback() {
    if (player != null) {
      player.stop();
    }
    currentItem = null;
  }
}
